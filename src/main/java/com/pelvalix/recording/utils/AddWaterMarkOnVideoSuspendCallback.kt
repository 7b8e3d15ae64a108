/*
 * Bridges the video watermark's success-and-path callback to a coroutine by resuming the stored
 * continuation with a Result2.
 */
package com.pelvalix.recording.utils

import kotlin.coroutines.Continuation
import app.media2.Result2

internal class AddWaterMarkOnVideoSuspendCallback(
    private val continuation: Continuation<Result2>,
) : (Boolean, String) -> Unit {
    override fun invoke(isSuccess: Boolean, outputPath: String) {
        val result = Result2(isSuccess, outputPath)
        continuation.resumeWith(Result.success(result))
    }
}
