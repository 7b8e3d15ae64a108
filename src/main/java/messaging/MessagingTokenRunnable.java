/*
 * Runnable that forwards a FirebaseMessaging instance and a TaskCompletionSource to one of three
 * static FirebaseMessaging methods, picked by the action fixed at construction. The completion
 * source is passed on unchanged and is never completed by this class, so whoever holds its Task
 * depends on the called method to settle it.
 */
package messaging;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

public final class MessagingTokenRunnable implements Runnable {

    // Selects which FirebaseMessaging action is run.
    public final int action;
    public final FirebaseMessaging messaging;
    public final TaskCompletionSource taskCompletionSource;

    public MessagingTokenRunnable(FirebaseMessaging firebaseMessaging, TaskCompletionSource taskCompletionSource, int i) {
        this.action = i;
        this.messaging = firebaseMessaging;
        this.taskCompletionSource = taskCompletionSource;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        TaskCompletionSource taskCompletionSource = this.taskCompletionSource;
        FirebaseMessaging firebaseMessaging = this.messaging;
        // 0 selects e, 1 selects j, and any other value, such as 2 or -1, selects i.
        switch (i) {
            case 0:
                FirebaseMessaging.e(firebaseMessaging, taskCompletionSource);
                return;
            case 1:
                FirebaseMessaging.j(firebaseMessaging, taskCompletionSource);
                return;
            default:
                FirebaseMessaging.i(firebaseMessaging, taskCompletionSource);
                return;
        }
    }
}
