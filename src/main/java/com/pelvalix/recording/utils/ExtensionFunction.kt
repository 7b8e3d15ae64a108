/*
 * Watermarks selected saved items in parallel and collects the ones to keep. Each item gets an
 * async child. Selected .mp4 videos are suspended on until the FFmpeg overlay reports back through
 * AddWaterMarkOnVideoSuspendCallback. Selected .png and .mp3 items pass unchanged. All children
 * share newList, so each add is synchronized. After every child finishes, the callback receives
 * newList on the main thread.
 */
package com.pelvalix.recording.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import app.items.SavedFileItem
import app.media2.Result2
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.applyAllFileWaterMark(
    files: List<SavedFileItem>,
    newList: MutableList<SavedFileItem>,
    context: Context,
    callback: (MutableList< SavedFileItem>) -> Unit
) {
    val list = files.map { file ->
        async {
            if (file.selected && file.fileUri?.path?.endsWith(".mp4") == true) {
                val videoFile = File(file.fileUri?.path ?: "")
                val result = suspendCoroutine<Result2?> { continuation ->
                    val call = AddWaterMarkOnVideoSuspendCallback(continuation)
                    val callbackimpl = AddWaterMarkOnVideoCallback(context, videoFile, call)
                    try {
                        val drawable = context.getDrawable(R.drawable.ic_screen_recorder_watermark_icon)
                        if(drawable is BitmapDrawable){
                            val bitmap=(drawable).bitmap
                            // createTempFile inserts a unique part between prefix and suffix, so
                            // parallel videos each write their own PNG into cacheDir.
                            val tempFile = File.createTempFile("screen_recorder_watermark",".png",context.cacheDir)
                            tempFile.outputStream().use {
                                bitmap.compress(Bitmap.CompressFormat.PNG,100,it)
                            }
                            callbackimpl.invoke(File(tempFile.absolutePath))
                        }
                    }catch (e:Exception){
                        e.printStackTrace()
                        continuation.resume(null)
                    }
                }
                // Only successful conversions are kept, with the item's Uri replaced by the
                // watermarked output; a false or null result leaves the item out of newList.
                if (result?.isSuccess == true) {
                    file.fileUri = Uri.fromFile(File(result.outputPath))
                    synchronized(newList) { newList.add(file) }
                }
            } else if (file.selected && file.fileUri?.path?.endsWith(".png") == true) {
                synchronized(newList) { newList.add(file) }
            } else if (file.selected && file.fileUri?.path?.endsWith(".mp3") == true) {
                synchronized(newList) { newList.add(file) }
            }
            Unit
        }
    }
    // Suspends until every child finishes; a failing child's exception is rethrown here.
    list.awaitAll()
    // The callback runs on the main dispatcher.
    withContext(Dispatchers.Main) {
        callback(newList)
    }
    newList.toString()
}
