/*
 * Runs one Room job chosen by kind. Kind 0 maps every row of the payload query to a ScriptModel
 * list, kind 1 maps only the first row or yields null, and any other kind runs the payload as a
 * Runnable and returns null. Queries run on the RoomDatabase in the AppComponentHolder's host
 * slot, each cursor is closed in a finally block, and finalize releases the query for kinds 0 and
 * 1.
 */
package app.storage;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.tools.prompter.model.ScriptModel;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;


public final class QueryCallable implements Callable {

    public final int kind;

    /**
     * An AppComponentHolder built in its Room role; only its host slot is read.
     */
    public final Object holder;

    /**
     * RoomSQLiteQuery for kinds 0 and 1, Runnable for any other kind.
     */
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
                Cursor cursor = DBUtil.query((RoomDatabase) ((AppComponentHolder) owner).host, (RoomSQLiteQuery) this.payload, false);
                try {
                    // Columns are looked up by name, so the query must select all eight; a missing
                    // one makes getColumnIndexOrThrow throw before any row is read.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "scriptTittle");
                    int textIndex = CursorUtil.getColumnIndexOrThrow(cursor, "scriptText");
                    int favouriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFavourite");
                    int videoPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "scriptVideoPath");
                    int videoDurationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "scriptVideoDuration");
                    int colorCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "scriptColorCode");
                    // Sized to the row count; an empty result gives an empty list, never null.
                    scripts = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        ScriptModel item = new ScriptModel();
                        item.scriptId = cursor.getInt(idIndex);
                        item.createdAt = cursor.getLong(createdAtIndex);
                        item.title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        item.content = cursor.isNull(textIndex) ? null : cursor.getString(textIndex);
                        // Any nonzero stored value counts as starred.
                        item.starred = cursor.getInt(favouriteIndex) != 0;
                        item.videoPath = cursor.isNull(videoPathIndex) ? null : cursor.getString(videoPathIndex);
                        // updatedAt and type come from scriptVideoDuration and scriptColorCode,
                        // the same columns EntityUpdateAdapter writes them to, so the values
                        // round-trip.
                        item.updatedAt = cursor.getLong(videoDurationIndex);
                        item.type = cursor.getInt(colorCodeIndex);
                        scripts.add(item);
                    }
                } finally {
                    cursor.close();
                }
                return scripts;
            case 1:
                Cursor singleCursor = DBUtil.query((RoomDatabase) ((AppComponentHolder) owner).host, (RoomSQLiteQuery) this.payload, false);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(singleCursor, "id");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(singleCursor, "created_at");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(singleCursor, "scriptTittle");
                    int textIndex = CursorUtil.getColumnIndexOrThrow(singleCursor, "scriptText");
                    int favouriteIndex = CursorUtil.getColumnIndexOrThrow(singleCursor, "isFavourite");
                    int videoPathIndex = CursorUtil.getColumnIndexOrThrow(singleCursor, "scriptVideoPath");
                    int videoDurationIndex = CursorUtil.getColumnIndexOrThrow(singleCursor, "scriptVideoDuration");
                    int colorCodeIndex = CursorUtil.getColumnIndexOrThrow(singleCursor, "scriptColorCode");
                    // Only the first row is mapped; further rows are ignored, and an empty result
                    // returns null.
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
                    // Returning inside try still runs the finally block, so the cursor is closed
                    // before the caller gets the model.
                    return script;
                } finally {
                    singleCursor.close();
                }
            // The payload must be a Runnable here, or the cast throws ClassCastException.
            default:
                ((Runnable) this.payload).run();
                return null;
        }
    }

    /**
     * call() never releases the query, so kinds 0 and 1 release their RoomSQLiteQuery only when
     * this callable is collected, and repeated call() runs can reuse it until then; other kinds
     * defer to Object.finalize.
     */
    @Override // java.lang.Object
    public final void finalize() throws Throwable {
        int currentKind = this.kind;
        Object target = this.payload;
        switch (currentKind) {
            case 0:
                ((RoomSQLiteQuery) target).release();
                break;
            case 1:
                ((RoomSQLiteQuery) target).release();
                break;
            default:
                super.finalize();
                break;
        }
    }
}
