/*
 * Supplies a value on demand from one of two static library calls, picked by which constructor was
 * used. The FirebaseApp constructor sets kind 0 and the String constructor sets kind 1, and get
 * passes the stored value and the context to the matching call.
 */
package app.firebase2;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;

public final class HeartBeatProvider implements com.google.firebase.inject.Provider {
    /**
     * 0 for the FirebaseApp form and 1 for the String form; value holds the matching argument.
     */
    public final int kind;

    public final Context context;
    public final Object value;

    public HeartBeatProvider(FirebaseApp firebaseApp, Context context) {
        this.kind = 0;
        this.value = firebaseApp;
        this.context = context;
    }

    public HeartBeatProvider(Context context, String str) {
        this.kind = 1;
        this.context = context;
        this.value = str;
    }

    @Override // com.google.firebase.inject.Provider
    public final Object get() {
        int kind = this.kind;

        Context context = this.context;
        Object obj = this.value;

        // Any kind other than 0 takes the String branch, so value must be a String there or the
        // cast throws ClassCastException.
        switch (kind) {
            case 0:
                return FirebaseApp.b((FirebaseApp)obj, context);
            default:
                return DefaultHeartBeatController.c(context, (String)obj);
        }
    }
}
