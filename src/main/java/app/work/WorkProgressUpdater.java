/*
 * Only stores the database and task executor given to its constructor, in final fields set once.
 */
package app.work;

import androidx.work.impl.WorkDatabase;

public final class WorkProgressUpdater implements n6.w_2 {

    public final WorkDatabase database;
    public final z6.a taskExecutor;

    static {
        n6.n_2.b("WorkProgressUpdater");
    }

    public WorkProgressUpdater(
            WorkDatabase workDatabase,
            z6.a executorAware) {

        this.database = workDatabase;
        this.taskExecutor = executorAware;
    }
}
