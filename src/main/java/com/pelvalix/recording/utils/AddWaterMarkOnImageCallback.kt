/*
 * Acts as a File-taking callback that asks FilePaths for an image watermark path, passing no
 * context and the current time in milliseconds.
 */
package com.pelvalix.recording.utils

import app.export.FilePaths
import java.io.File

internal class AddWaterMarkOnImageCallback: (File) -> Unit {
    override fun invoke(stickerPath: File) {
        stickerPath.toString()
        val filePath = FilePaths.getWatermarkFilePath(
            null,
            "IMAGE",
            System.currentTimeMillis().toString()
        )
        throw NullPointerException()
    }

}
