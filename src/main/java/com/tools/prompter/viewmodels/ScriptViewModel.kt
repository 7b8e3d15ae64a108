/*
 * Exposes script storage to the UI. Writes are queued on a private single-thread executor as
 * ScriptTask jobs over the injected repository. Reads return a Room LiveData that reruns the query
 * when the ScriptModel table changes.
 */
package com.tools.prompter.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.room.RoomDatabase
import app.imaging.ScriptRepository
import androidx.room.RoomSQLiteQuery
import app.storage.QueryCallable
import app.tasks.ScriptTask
import com.tools.prompter.database.ScriptDatabase
import com.tools.prompter.model.ScriptModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.Executors
import javax.inject.Inject

@HiltViewModel
class ScriptViewModel @Inject constructor(val repository: ScriptRepository) : ViewModel() {
    private val executor = Executors.newSingleThreadExecutor()

    /**
     * All calls share one single-thread executor, so a save, update and delete issued in quick
     * succession run in the order they were issued.
     */
    fun saveScript(scriptModel: ScriptModel?) {
        // Task code 2 is used for saves, 1 for updates and 0 for deletes, and the task works on
        // the repository.
        executor.execute(ScriptTask(repository, scriptModel, 2))
    }

    /**
     * Returns null when the repository has no ScriptDatabase or the database gives no DAO, so
     * callers must handle a missing LiveData.
     */
    fun getScriptByCreatedAt(created: Long): LiveData<*>? {
        val database = repository.database as ScriptDatabase?
        if (database != null) {
            val dao = database.scriptDao()
            if (dao != null) {
                // The query is acquired with one argument slot, and bindLong fills it at index 1
                // because binding indices start at 1.
                val query = RoomSQLiteQuery.acquire("SELECT * FROM ScriptModel WHERE created_at =?", 1)
                query.bindLong(1, created)
                // Observable query that re-runs whenever the ScriptModel table changes
                return (dao.host as RoomDatabase).invalidationTracker
                    .createLiveData(arrayOf("ScriptModel"), QueryCallable(1, dao, query))
            }
        }
        return null
    }

    fun updateScript(scriptModel: ScriptModel?) {
        executor.execute(ScriptTask(repository, scriptModel, 1))
    }

    fun deleteScript(scriptModel: ScriptModel?) {
        executor.execute(ScriptTask(repository, scriptModel, 0))
    }
}
