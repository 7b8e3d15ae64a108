/*
 * Runnable that invokes one of two static FirebaseMessaging methods on the instance given at
 * construction, with the stored action choosing which one; run returns nothing and keeps nothing
 * afterwards.
 */
package messaging;

import com.google.firebase.messaging.FirebaseMessaging;

public final class MessagingActionRunnable implements Runnable {

    // Selects which FirebaseMessaging action is run.
    public final int action;
    public final FirebaseMessaging messaging;

    public MessagingActionRunnable(FirebaseMessaging firebaseMessaging, int i) {
        this.action = i;
        this.messaging = firebaseMessaging;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        FirebaseMessaging firebaseMessaging = this.messaging;
        // Action 0 calls h; every other value, negatives included, calls c.
        switch (i) {
            case 0:
                FirebaseMessaging.h(firebaseMessaging);
                return;
            default:
                FirebaseMessaging.c(firebaseMessaging);
                return;
        }
    }
}
