/*
 * Builds a main-looper handler whose messages are asynchronous where the platform allows, and
 * wraps it as a coroutine dispatcher. Any failure while building leaves the dispatcher null, so
 * object initialization does not throw.
 */
package main.dispatch

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerContext
import kotlinx.coroutines.android.HandlerDispatcher

object MainThreadHandler {
    private val dispatcher: HandlerDispatcher? = runCatching {
        HandlerContext(createHandler(Looper.getMainLooper()))
    }.getOrNull()

    fun createHandler(looper: Looper): Handler {
        // On API 28 and later, a reflection failure is not caught here and reaches the caller;
        // only the older branch falls back to a plain handler.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // API 28+: Handler.createAsync looked up by reflection
            Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        } else {
            // API < 28: reflection up to Handler(Looper, Callback?, boolean)
            try {
                Handler::class.java
                    .getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.javaPrimitiveType
                    )
                    .newInstance(looper, null, true)
            } catch (e: NoSuchMethodException) {
                Handler(looper) // fallback: no async
            }
        }
    }

    @Volatile
    private var choreographer: Choreographer? = null
}
