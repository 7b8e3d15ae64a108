/*
 * Immutable bundle of the settings for opening a database helper: a context, a database name, an
 * open callback and two flags. SQLiteOpenHelperFactory.create receives it.
 */
package app.sqlite;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class OpenHelperConfig {
    public final Context context;

    public final String name;

    public final SQLiteOpenCallback callback;

    public final boolean multiThreaded;
    public final boolean useNoBackupDirectory;

    public OpenHelperConfig(Context context,
                            String name,
                            SQLiteOpenCallback callback,
                            boolean multiThreaded,
                            boolean useNoBackupDirectory) {
        // Only the context is checked and throws here if null; the other references are stored
        // without a check.
        Intrinsics.checkNotNullParameter(context, "context");

        this.context = context;
        this.name = name;
        this.callback = callback;
        this.multiThreaded = multiThreaded;
        this.useNoBackupDirectory = useNoBackupDirectory;
    }
}
