package app.tasks

import app.imaging.ScriptRepository
import com.tools.prompter.model.ScriptModel

/** One write to the script table: kind 0 delete, 1 update, 2 insert. */
class ScriptTask(val repository: ScriptRepository, val script: ScriptModel?, val kind: Int) : Runnable {
    override fun run() {
        val dao = repository.database?.scriptDao() ?: return
        when (kind) {
            0 -> dao.deleteScript(script)
            1 -> dao.updateScript(script)
            else -> dao.insertScript(script)
        }
    }
}
