package app.storage;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.tools.prompter.model.ScriptModel;

import hi.n_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import t5.d0_2;

/**
 * kind picks the work. 0 returns every ScriptModel row as a list, 1 returns the first row or null,
 * and any other value runs payload as a Runnable and returns null.
 */
public final class QueryCallable implements Callable {

    public final int kind;

    public final Object holder;

    public final Object payload;

    public QueryCallable(int kind, Object holder, Object payload) {
        this.kind = kind;
        this.holder = holder;
        this.payload = payload;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        ArrayList scripts;
        ScriptModel script;
        int currentKind = this.kind;
        Object owner = this.holder;
        switch (currentKind) {
            case 0:
                // Column positions are looked up by name, so the column order of the query does
                // not matter.
                Cursor cursor = q7.b.v((RoomDatabase) ((AppComponentHolder) owner).host, (d0_2) this.payload, false);
                try {
                    int idIndex = n_2.t(cursor, "id");
                    int createdAtIndex = n_2.t(cursor, "created_at");
                    int titleIndex = n_2.t(cursor, "scriptTittle");
                    int textIndex = n_2.t(cursor, "scriptText");
                    int favouriteIndex = n_2.t(cursor, "isFavourite");
                    int videoPathIndex = n_2.t(cursor, "scriptVideoPath");
                    int videoDurationIndex = n_2.t(cursor, "scriptVideoDuration");
                    int colorCodeIndex = n_2.t(cursor, "scriptColorCode");
                    // Starts with room for every row the cursor reports.
                    scripts = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        ScriptModel item = new ScriptModel();
                        item.scriptId = cursor.getInt(idIndex);
                        item.createdAt = cursor.getLong(createdAtIndex);
                        // A null column stays null in the model.
                        item.title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        item.content = cursor.isNull(textIndex) ? null : cursor.getString(textIndex);
                        // Any non-zero value counts as starred, matching the 1 or 0 written on
                        // update.
                        item.starred = cursor.getInt(favouriteIndex) != 0;
                        item.videoPath = cursor.isNull(videoPathIndex) ? null : cursor.getString(videoPathIndex);
                        // scriptVideoDuration is read into updatedAt and scriptColorCode into
                        // type, the same pairing the update statement writes.
                        item.updatedAt = cursor.getLong(videoDurationIndex);
                        item.type = cursor.getInt(colorCodeIndex);
                        scripts.add(item);
                    }
                } finally {
                    // The cursor is closed even if reading a column throws.
                    cursor.close();
                }
                return scripts;
            case 1:
                Cursor singleCursor = q7.b.v((RoomDatabase) ((AppComponentHolder) owner).host, (d0_2) this.payload, false);
                try {
                    int idIndex = n_2.t(singleCursor, "id");
                    int createdAtIndex = n_2.t(singleCursor, "created_at");
                    int titleIndex = n_2.t(singleCursor, "scriptTittle");
                    int textIndex = n_2.t(singleCursor, "scriptText");
                    int favouriteIndex = n_2.t(singleCursor, "isFavourite");
                    int videoPathIndex = n_2.t(singleCursor, "scriptVideoPath");
                    int videoDurationIndex = n_2.t(singleCursor, "scriptVideoDuration");
                    int colorCodeIndex = n_2.t(singleCursor, "scriptColorCode");
                    // Only the first row is read, and an empty result gives null.
                    if (singleCursor.moveToFirst()) {
                        script = new ScriptModel();
                        script.scriptId = singleCursor.getInt(idIndex);
                        script.createdAt = singleCursor.getLong(createdAtIndex);
                        script.title = singleCursor.isNull(titleIndex) ? null : singleCursor.getString(titleIndex);
                        script.content = singleCursor.isNull(textIndex) ? null : singleCursor.getString(textIndex);
                        script.starred = singleCursor.getInt(favouriteIndex) != 0;
                        script.videoPath = singleCursor.isNull(videoPathIndex) ? null : singleCursor.getString(videoPathIndex);
                        script.updatedAt = singleCursor.getLong(videoDurationIndex);
                        script.type = singleCursor.getInt(colorCodeIndex);
                    } else {
                        script = null;
                    }
                    return script;
                } finally {
                    singleCursor.close();
                }
            default:
                ((Runnable) this.payload).run();
                return null;
        }
    }

    /**
     * For kinds 0 and 1, payload is the query and is released when this object is collected. Other
     * kinds hold a Runnable.
     */
    @Override // java.lang.Object
    public final void finalize() throws Throwable {
        int currentKind = this.kind;
        Object target = this.payload;
        switch (currentKind) {
            case 0:
                ((d0_2) target).release();
                break;
            case 1:
                ((d0_2) target).release();
                break;
            default:
                super.finalize();
                break;
        }
    }
}
