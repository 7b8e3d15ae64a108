/*
 * Runs one step for a work spec and reports through future. Unless workSpec.q is set and the SDK
 * level is below 31, it completes future with null straight away. Otherwise it creates future2 and
 * passes an m6.q_2 built from this runnable and future2 to the f executor of taskExecutor. It then
 * registers an o.j_2 built from the same pair on future2, using that same executor.
 */
package app.work;

import android.content.Context;
import android.os.Build;

import java.util.concurrent.Executor;

public final class WorkForegroundRunnable implements Runnable {

    public final androidx.work.impl.utils.futures.b future = new androidx.work.impl.utils.futures.b();
    public final Context context;
    public final w6.r_2 workSpec;
    public final n6.m_2 worker;
    public final n6.g_2 foregroundUpdater;
    public final z6.a taskExecutor;

    static {
        n6.n_2.b("WorkForegroundRunnable");
    }

    public WorkForegroundRunnable(
            Context context,
            w6.r_2 workSpec,
            n6.m_2 worker,
            n6.g_2 foregroundUpdater,
            z6.a taskExecutor) {

        this.context = context;
        this.workSpec = workSpec;
        this.worker = worker;
        this.foregroundUpdater = foregroundUpdater;
        this.taskExecutor = taskExecutor;
    }

    @Override
    public final void run() {
        // For example, on SDK 31 or later future is completed with null even when q is true.
        if (!workSpec.q || Build.VERSION.SDK_INT >= 31) {
            future.h(null);
            return;
        }

        final y6.g_2 future2 = new androidx.work.impl.utils.futures.b();
        // taskExecutor must be a w6.v_2, or the casts below throw ClassCastException.
        z6.a taskExecutor = this.taskExecutor;
        ((Executor) ((w6.v_2) taskExecutor).f).execute(new m6.q_2(3, this, future2));
        future2.addListener(new o.j_2(14, this, future2),
                (Executor) ((w6.v_2) taskExecutor).f);
    }
}
