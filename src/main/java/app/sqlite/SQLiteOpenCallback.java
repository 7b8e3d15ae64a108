/*
 * Base for database open callbacks. Subclasses supply the configure, create, downgrade, open and
 * upgrade hooks, and the stored version is the schema version they work with. A static helper
 * deletes a database file but skips in-memory and blank paths.
 */
package app.sqlite;

import android.database.sqlite.SQLiteDatabase;

import java.io.File;

import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class SQLiteOpenCallback {
    public final int version;

    public SQLiteOpenCallback(int version) {
        this.version = version;
    }

    public abstract void onConfigure(SupportSQLiteDatabase db);

    public abstract void onCreate(SupportSQLiteDatabase db);

    public abstract void onDowngrade(SupportSQLiteDatabase db, int oldVersion, int newVersion);

    public abstract void onOpen(SupportSQLiteDatabase db);

    public abstract void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion);

    /**
     * A null path fails with NullPointerException before anything is deleted.
     */
    public static void deleteDatabase(String path) {
        // ":memory:" in any letter case names an in-memory database that has no file.
        boolean in_memory = StringsKt.equals(path, ":memory:", true);
        if (in_memory) {
            return;
        }

        // The loop trims characters at or below the space code from both ends. It first moves
        // start past leading ones, then moves end back past trailing ones. For "  a.db " (length
        // 7), start stops at 2 and end goes from 6 to 5, which leaves "a.db".
        int start = 0;
        int end = path.length() - 1;

        boolean startChecked = false;

        while (start <= end) {
            char curr;

            if (!startChecked) {
                curr = path.charAt(start);
            } else {
                curr = path.charAt(end);
            }

            int padStart = Intrinsics.compare(curr, ' ');
            boolean isPad = padStart <= 0;

            if (!startChecked) {
                if (!isPad) {
                    startChecked = true;
                } else {
                    start++;
                }
            } else {
                if (!isPad) {
                    break;
                }
                end--;
            }
        }

        boolean isEmpty = false;

        // An empty or all-blank path leaves start past end. For "  ", start reaches 2 and end
        // stays at 1, so the subsequence is empty and nothing is deleted.
        if (path.subSequence(start, end + 1).toString().length() == 0) {
            isEmpty = true;
        }

        if (isEmpty) {
            return;
        }

        //noinspection ResultOfMethodCallIgnored
        try {
            // The untrimmed path is the one deleted, and any failure is ignored.
            SQLiteDatabase.deleteDatabase(new File(path));
        } catch (Exception ignored) {
        }
    }
}
