package com.norlenix.voiceavatar.changer

import android.content.Context
import android.os.Bundle
import android.speech.tts.TextToSpeech
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import speech.listener.TtsUtteranceListener
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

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

    suspend fun synthesizeToFile(text: String): String? = getAudioFile(text)

    suspend fun getAudioFile(text: String): String? {
        // When the engine is not ready, returns null without writing any file.
        if (!isReady) {
            return null
        }
        val completableResult = CompletableDeferred<String?>()
        scope.launch {
            val directory = File(context.cacheDir, "TXT_TO_SPEECH")
            if (!directory.exists()) {
                directory.mkdirs()
            }
            val timestamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
            // The name changes only once per second, so calls within the same second share one
            // path.
            val filePath = "${directory.absolutePath}/TTS_$timestamp.mp3"
            val bundle = Bundle()
            bundle.putString(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, text)
            // The listener is set before synthesis starts, so the end of a fast utterance is
            // not missed.
            tts.setOnUtteranceProgressListener(
                TtsUtteranceListener(filePath) {
                    completableResult.complete(it)
                }
            )
            tts.synthesizeToFile(text, bundle, File(filePath), text)
        }
        // Suspends until the listener's callback completes the deferred with a path; if that
        // callback never runs, this call never returns.
        return completableResult.await()
    }
}
