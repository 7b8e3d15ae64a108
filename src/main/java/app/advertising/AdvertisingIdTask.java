/*
 * Builds a Runnable that passes its context to h_2.C and reports the two returned strings through
 * listener.a under the keys "gaid" and "lat". Whatever happens during the lookup, it finishes by
 * calling set(false) on the listener's b_3.
 */
package app.advertising;

import android.content.Context;
import android.text.TextUtils;

import com.ironsource.environment.h_2;

public final class AdvertisingIdTask implements Runnable {
    public final com.ironsource.environment.c.a listener;
    public final Context context;

    public AdvertisingIdTask(com.ironsource.environment.c.a listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    @Override
    public final void run() {
        com.ironsource.environment.c.a listener = this.listener;
        try {
            Context context = this.context;
            // A null context skips the lookup but still reaches the reset below.
            if (context != null) {
                // Expected as [advertising id, limit-ad-tracking flag]
                String[] ids = h_2.C(context);
                if (ids != null && ids.length == 2) {
                    String gaid = ids[0];
                    // Boolean.valueOf yields true only for "true" in any letter case; "1", "yes"
                    // or null all give false.
                    boolean lat = Boolean.valueOf(ids[1]).booleanValue();
                    // A null or empty id reports neither key, so "lat" is never sent without
                    // "gaid".
                    if (!TextUtils.isEmpty(gaid)) {
                        listener.a("gaid", gaid);
                        listener.a("lat", Boolean.valueOf(lat));
                    }
                }
            }
        } catch (Exception ignored) {
        }
        listener.b_3.set(false);
    }
}
