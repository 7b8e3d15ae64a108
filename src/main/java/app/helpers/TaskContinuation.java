/*
 * Play services Task continuation that passes the finished task, together with a stored
 * TaskCompletionSource, to one of three Utils helpers chosen by type. Type 0 calls Utils.d, type 1
 * calls Utils.b, and any other value calls Utils.a. The helper's return value becomes the
 * continuation's result.
 */
package app.helpers;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.Utils;

public final class TaskContinuation implements Continuation {
    public final int type;
    public final TaskCompletionSource completionSource;

    public TaskContinuation(int n, TaskCompletionSource taskCompletionSource) {
        this.type = n;
        this.completionSource = taskCompletionSource;
    }

    @Override
    public final Object then(Task task) {
        int n = type;
        Object v = completionSource;
        // The default label comes first but catches only values other than 0 and 1.
        switch (n) {
            default: {
                return Utils.a((TaskCompletionSource<?>)v, task);
            }
            case 1: {
                return Utils.b((TaskCompletionSource<?>)v, task);
            }
            case 0: {
                return Utils.d((TaskCompletionSource<?>)v, task);
            }
        }
    }
}
