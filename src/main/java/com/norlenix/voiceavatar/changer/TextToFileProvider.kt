package com.norlenix.voiceavatar.changer

import android.content.Context
import android.os.Bundle
import android.speech.tts.TextToSpeech
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import speech.listener.TtsUtteranceListener
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

class TextToFileProvider(
    val context: Context,
    val tts: TextToSpeech,
    var isReady: Boolean,
    val scope: CoroutineScope
) {
    /** The engine of this provider: it is ready once its initialisation succeeded. */
    private class InitListener : TextToSpeech.OnInitListener {
        var provider: TextToFileProvider? = null
        var status: Int? = null
        override fun onInit(status: Int) {
            this.status = status
            provider?.isReady = status == TextToSpeech.SUCCESS
        }
    }

    private constructor(context: Context, listener: InitListener) : this(
        context, TextToSpeech(context.applicationContext, listener),
        false, CoroutineScope(SupervisorJob() + Dispatchers.IO)
    ) {
        listener.provider = this
        listener.status?.let { isReady = it == TextToSpeech.SUCCESS }
    }

    /** Creates its own engine and IO scope. */
    constructor(context: Context) : this(context, InitListener())

    val textToSpeech: TextToSpeech get() = tts
    val coroutineScope: CoroutineScope get() = scope

    private val synthesisLock = Mutex()

    suspend fun synthesizeToFile(text: String): String? = getAudioFile(text)

    suspend fun getAudioFile(text: String): String? {
        // When the engine is not ready, returns null without writing any file.
        if (!isReady) {
            return null
        }
        val completableResult = CompletableDeferred<String?>()
        synthesisLock.lock()
        completableResult.invokeOnCompletion { synthesisLock.unlock() }
        scope.launch {
            val directory = File(context.cacheDir, "TXT_TO_SPEECH")
            if (!directory.exists()) {
                directory.mkdirs()
            }
            val timestamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
            // A random suffix keeps the names of calls within the same second distinct.
            val filePath = "${directory.absolutePath}/TTS_${timestamp}_${UUID.randomUUID()}.mp3"
            val bundle = Bundle()
            bundle.putString(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, text)
            // The listener is set before synthesis starts, so the end of a fast utterance is
            // not missed.
            tts.setOnUtteranceProgressListener(
                TtsUtteranceListener(filePath) {
                    completableResult.complete(it)
                }
            )
            if (tts.synthesizeToFile(text, bundle, File(filePath), text) != TextToSpeech.SUCCESS) {
                completableResult.complete(null)
            }
        }
        // Suspends until the listener's callback completes the deferred with a path, or a
        // rejected request completes it with null; otherwise this call never returns.
        return completableResult.await()
    }
}
