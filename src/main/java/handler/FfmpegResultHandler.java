package handler;

import android.content.Context;

/** The application context and package name the voice changer's media work runs under. */
public class FfmpegResultHandler {
    public final Context context;
    public final String packageName;

    public FfmpegResultHandler(Context context, String packageName) {
        this.context = context;
        this.packageName = packageName;
    }
}
