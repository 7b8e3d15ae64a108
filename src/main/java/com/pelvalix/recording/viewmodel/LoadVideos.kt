/*
 * Builds the saved-files list for the view model by scanning three folders under the app's
 * external files directory and turning each matching file into a SavedFileItem. MP4 files in
 * ScreenRecording and Video, and MP3 files in the root folder, have their duration read through
 * MediaMetadataRetriever and a frame taken with VideoUtils.getVideoFrame. PNG files in
 * ScreenRecording get no thumbnail and a zero duration. All items are then sorted newest first and
 * passed to viewModel.itemStore in a single setItems call.
 */
package com.pelvalix.recording.viewmodel

import com.pelvalix.recording.helper.ModuleType
import com.pelvalix.recording.utils.VideoUtils
import app.items.SavedFileItem
import app.overlay2.RecordingHelper
import java.io.File

/**
 * Runs synchronously and does file and metadata I/O for every file. Only IllegalArgumentException
 * is swallowed per file; any other exception escapes and ends the whole scan before setItems is
 * reached. The sort is stable, so items with equal lastModified values keep their scan order.
 */
internal fun loadVideos(viewModel: SavedFilesViewModel, context: android.content.Context) {
    val items = mutableListOf<SavedFileItem>()
    
    // Get screen recordings
    val recordingsDir = File(context.getExternalFilesDir("ScreenRecording")?.absolutePath ?: "")
    // The exists check and the ?. on listFiles skip a folder that is missing or cannot be listed,
    // and the list is simply built without its entries.
    if (recordingsDir.exists()) {
        recordingsDir.listFiles()?.forEach { file ->
            when {
                // Extensions are compared case-sensitively, so a file ending in .MP4 matches
                // neither branch and is left out.
                file.isFile && file.extension == "mp4" -> {
                    try {
                        val retriever = android.media.MediaMetadataRetriever()
                        // If setDataSource fails, the retriever is released before the exception
                        // is rethrown. An IllegalArgumentException then reaches the catch below
                        // and the file is skipped.
                        try { retriever.setDataSource(file.path) } catch (e: RuntimeException) { retriever.release(); throw e }
                        // A missing duration becomes 0 and a value such as "12345" is read as
                        // 12345 ms. A non-numeric value throws NumberFormatException, a subclass
                        // of IllegalArgumentException, so that file is skipped too.
                        val duration = retriever.extractMetadata(android.media.MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong() ?: 0L
                        
                        val nameWithoutExtension = file.nameWithoutExtension
                        
                        // Get video thumbnail using VideoUtils
                        val lastModified = file.lastModified()
                        val screenRecorderString = context.getString(com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R.string.screen_recorder)
                        val videoPath = file.path
                        val videoFrame = VideoUtils.getVideoFrame(videoPath)
                        
                        // The retriever is only needed for the duration, and on the success path
                        // it is released once per file.
                        retriever.release()
                        
                        items.add(
                            SavedFileItem(
                                videoFrame, // Use VideoUtils.getVideoFrame for thumbnail
                                nameWithoutExtension,
                                RecordingHelper.formatDuration(duration),
                                screenRecorderString,
                                android.net.Uri.fromFile(file),
                                false,
                                ModuleType.SCREEN_RECORDING,
                                lastModified
                            )
                        )
                    } catch (e: IllegalArgumentException) {
                        // Files whose metadata can't be read are skipped
                    }
                }
                // Screenshots need no metadata, so no retriever is opened, and they share the
                // screen recording label and module type.
                file.isFile && file.extension == "png" -> {
                    // Handle screenshot files
                    try {
                        val nameWithoutExtension = file.nameWithoutExtension
                        val screenRecorderString = context.getString(com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R.string.screen_recorder)
                        
                        items.add(
                            SavedFileItem(
                                null, // No thumbnail for screenshots
                                nameWithoutExtension,
                                RecordingHelper.formatDuration(0L), // Format duration using RecordingHelper
                                screenRecorderString,
                                android.net.Uri.fromFile(file),
                                false,
                                ModuleType.SCREEN_RECORDING,
                                file.lastModified()
                            )
                        )
                    } catch (e: IllegalArgumentException) {
                        // Files that can't be read are skipped
                    }
                }
            }
        }
    }
    
    // Get voice changer videos
    val voiceChangerVideosDir = File(context.getExternalFilesDir("Video")?.absolutePath ?: "")
    if (voiceChangerVideosDir.exists()) {
        // Follows the same steps as the ScreenRecording mp4 branch, but items get the
        // voice_changer label and the VOICE_CHANGER type, and files of any other type here are
        // ignored.
        voiceChangerVideosDir.listFiles()?.forEach { file ->
            if (file.isFile && file.extension == "mp4") {
                try {
                    val retriever = android.media.MediaMetadataRetriever()
                    try { retriever.setDataSource(file.path) } catch (e: RuntimeException) { retriever.release(); throw e }
                    val duration = retriever.extractMetadata(android.media.MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong() ?: 0L
                    
                    val nameWithoutExtension = file.nameWithoutExtension
                    
                    // Get video thumbnail using VideoUtils
                    val voiceChangerString = context.getString(com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R.string.voice_changer)
                    val videoPath = file.path
                    val videoFrame = VideoUtils.getVideoFrame(videoPath)
                    
                    retriever.release()
                    
                    items.add(
                        SavedFileItem(
                            videoFrame, // Use VideoUtils.getVideoFrame for thumbnail
                            nameWithoutExtension,
                            RecordingHelper.formatDuration(duration), // Format duration using RecordingHelper
                            voiceChangerString, // Voice changer video
                            android.net.Uri.fromFile(file),
                            false,
                            ModuleType.VOICE_CHANGER,
                            file.lastModified()
                        )
                    )
                } catch (e: IllegalArgumentException) {
                    // Files whose metadata can't be read are skipped
                }
            }
        }
    }
    
    // Get audio files from the root of the external files directory
    val audioDir = File(context.getExternalFilesDir("")?.absolutePath ?: "")
    // listFiles is not recursive and only plain files pass the check, so the ScreenRecording and
    // Video subfolders and their contents are not scanned again here.
    if (audioDir.exists()) {
        audioDir.listFiles()?.forEach { file ->
            if (file.isFile && file.extension == "mp3") {
                try {
                    val retriever = android.media.MediaMetadataRetriever()
                    try { retriever.setDataSource(file.path) } catch (e: RuntimeException) { retriever.release(); throw e }
                    val duration = retriever.extractMetadata(android.media.MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong() ?: 0L
                    
                    val nameWithoutExtension = file.nameWithoutExtension
                    
                    // Get thumbnail using VideoUtils
                    val voiceChangerString = context.getString(com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R.string.voice_changer)
                    val videoPath = file.path
                    // MP3 paths go through the same VideoUtils.getVideoFrame call as the videos,
                    // and these items get the VOICE_CHANGER type and the voice_changer label.
                    val videoFrame = VideoUtils.getVideoFrame(videoPath)
                    
                    retriever.release()
                    
                    items.add(
                        SavedFileItem(
                            videoFrame, // Use VideoUtils.getVideoFrame for thumbnail
                            nameWithoutExtension,
                            RecordingHelper.formatDuration(duration), // Format duration using RecordingHelper
                            voiceChangerString, // Voice changer audio file
                            android.net.Uri.fromFile(file),
                            false,
                            ModuleType.VOICE_CHANGER,
                            file.lastModified()
                        )
                    )
                } catch (e: IllegalArgumentException) {
                    // Files whose metadata can't be read are skipped
                }
            }
        }
    }
    
    // Sort all items by timestamp, newest first
    items.sortWith(compareByDescending { it.lastModification })
    
    // Set items in state holder
    viewModel.itemStore.setItems(items)
}
