/*
 * Overlays a sticker image onto a video with FFmpegKit without blocking the caller. invoke builds
 * the output path, formats the command, wraps the caller's callback in VideoConversionCallback,
 * and submits an AsyncSessionTask to FFmpegKit's shared executor. It returns before encoding
 * finishes.
 */
package com.pelvalix.recording.utils

import android.content.Context
import com.arthenica.ffmpegkit.FFmpegKitConfig
import app.export.FilePaths
import java.io.File
import app.media2.VideoConversionCallback
import app.tasks.AsyncSessionTask
import app.session.SessionResult

internal class AddWaterMarkOnVideoCallback(
    private val context: Context,
    private val file: File,
    private val callback: (Boolean, String) -> Unit,
) : (File) -> Unit {
    override fun invoke(stickerPath: File,) {
            stickerPath.toString()
            val filePath = FilePaths.getWatermarkFilePath(
                context,
                "VIDEO",
                System.currentTimeMillis().toString()
            )
            // Overlay the sticker 20px from the right edge and 60px from the top
            val term = "-i %s -i %s -filter_complex overlay=W-w-20:60 -codec:a copy %s"

            // The placeholders take the source video, then the sticker, then the output path;
            // "-codec:a copy" copies the audio stream without re-encoding.
            val formattedCmd = String.format(term, file, stickerPath, filePath)
            val finishCallBack = VideoConversionCallback( filePath, callback)
            val session = FFmpegKitConfig.parseArguments(formattedCmd)
            val sessionResult = SessionResult(
                session,
                finishCallBack,
                null,
                null,
                FFmpegKitConfig.globalLogRedirectionStrategy
            )
            // The submitted future is stored on the SessionResult so the running task stays tied
            // to its session.
            sessionResult.future = FFmpegKitConfig.asyncExecutorService.submit(
                AsyncSessionTask(
                    sessionResult
                )
            )
    }
}
