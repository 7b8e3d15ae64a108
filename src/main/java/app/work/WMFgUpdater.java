/*
 * Stores the given foreground processor and task executor, and keeps the object returned by the
 * database's h() as workSpecDao.
 */
package app.work;

import androidx.work.impl.WorkDatabase;

public final class WMFgUpdater implements n6.g_2 {

    public final v6.a foregroundProcessor;
    public final z6.a taskExecutor;
    public final w6.t_2 workSpecDao;

    static {
        n6.n_2.b("WMFgUpdater");
    }

    public WMFgUpdater(
            WorkDatabase workDatabase,
            v6.a foregroundProcessor,
            z6.a taskExecutor) {

        this.foregroundProcessor = foregroundProcessor;
        this.taskExecutor = taskExecutor;
        // Fetched once here, so one object serves for the life of this updater.
        this.workSpecDao = workDatabase.h();
    }
}
