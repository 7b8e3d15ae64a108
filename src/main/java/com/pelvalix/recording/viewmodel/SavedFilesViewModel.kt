package com.pelvalix.recording.viewmodel

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.items.SavedFileItem
import com.pelvalix.recording.utils.VideoUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.Executors

/**
 * The saved-files list: loadFiles scans the app folders off the main thread (loadVideos) and
 * publishes the list through [videos]; delete removes the chosen files and publishes the rest
 * (drop only publishes the rest).
 */
class SavedFilesViewModel : ViewModel() {

    /** Holds the current list; setItems may be called from any thread. */
    class ItemStore {
        internal val liveItems = MutableLiveData<List<SavedFileItem>>()

        fun setItems(items: List<SavedFileItem>) {
            liveItems.postValue(items)
        }
    }

    val itemStore = ItemStore()

    val videos: LiveData<List<SavedFileItem>>
        get() = itemStore.liveItems

    private val loader = Executors.newSingleThreadExecutor()

    private val mainHandler = Handler(Looper.getMainLooper())

    fun loadFiles(context: Context) {
        val appContext = context.applicationContext
        loader.execute { loadVideos(this, appContext) }
    }

    /** Deletes each item's file; true when every file was removed. */
    suspend fun delete(items: List<SavedFileItem>): Boolean = withContext(Dispatchers.IO) {
        var allDeleted = true
        val deleted = ArrayList<SavedFileItem>()
        for (item in items) {
            val uri = item.fileUri
            if (uri != null && VideoUtils.deleteFile(uri)) {
                deleted.add(item)
            } else {
                allDeleted = false
            }
        }
        drop(deleted)
        allDeleted
    }

    /** Publishes the list without the given items (their files are gone). */
    fun drop(items: List<SavedFileItem>) {
        mainHandler.post {
            val current = itemStore.liveItems.value
            if (current != null) {
                itemStore.liveItems.value = current.filter { it !in items }
            }
        }
    }

    override fun onCleared() {
        loader.shutdown()
    }
}
