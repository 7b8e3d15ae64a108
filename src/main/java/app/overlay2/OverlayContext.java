package app.overlay2;

import android.content.Context;

/** Keeps the context the recorder settings were made with (used to stop its services). */
public final class OverlayContext {
    public final Context context;

    public OverlayContext(Context context) {
        this.context = context;
    }
}
