package app.dispatch

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Runs a three-step job: pre on the main thread, background on a worker thread, then post on the
 * main thread with background's result (TtsInitListener: show the overlay, synthesize, listen).
 */
object AsyncTasks {
    private val mainHandler = Handler(Looper.getMainLooper())
    private val worker: ExecutorService = Executors.newSingleThreadExecutor()

    @JvmStatic
    fun execute(pre: (Any?) -> Any?, background: (Any?) -> Any?, post: (Any?) -> Any?) {
        mainHandler.post {
            pre(null)
            worker.execute {
                val result = background(null)
                mainHandler.post { post(result) }
            }
        }
    }
}
