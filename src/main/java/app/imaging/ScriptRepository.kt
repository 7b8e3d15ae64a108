/*
 * Hands every repository the same Room ScriptDatabase for the whole process, building it on the
 * first request.
 */
package app.imaging

import android.content.Context
import androidx.room.Room
import com.tools.prompter.database.ScriptDatabase

/** Opens the teleprompter's script database (one instance per process). */
class ScriptRepository(context: Context) {
    @JvmField
    var database: ScriptDatabase? = getDatabase(context)

    companion object {
        @Volatile
        private var instance: ScriptDatabase? = null

        @JvmStatic
        fun getDatabase(context: Context): ScriptDatabase {
            // The volatile read skips the lock once the database exists. The second check inside
            // synchronized stops two threads from each building one. The application context keeps
            // the singleton from holding an activity.
            return instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(
                    context.applicationContext,
                    ScriptDatabase::class.java,
                    ScriptDatabase.NAME
                ).build().also { instance = it }
            }
        }
    }
}
