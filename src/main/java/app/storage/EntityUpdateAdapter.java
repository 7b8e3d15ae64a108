/*
 * Room adapter that supplies both the SQL and the parameter binding for removing or rewriting one
 * ScriptModel row, as used by AppComponentHolder's delete and update.
 */
package app.storage;

import androidx.room.RoomDatabase;

import com.tools.prompter.model.ScriptModel;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * kind picks the statement. 0 deletes a ScriptModel by id, 1 updates every ScriptModel column.
 * bind and createQuery must agree on placeholder positions for each kind.
 */
public final class EntityUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public final int kind;
    public final Object owner;

    public EntityUpdateAdapter(Object owner, RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Any kind other than 0 takes the update branch and binds nine parameters. Positions 1 to 8
     * follow the SET column order, and 9 repeats scriptId for the WHERE clause, so the row keeps
     * its id. Example: positions 7 and 8 are scriptVideoDuration and scriptColorCode, so updatedAt
     * and type are written to the columns QueryCallable reads them from.
     */
    public final void bindModel(SupportSQLiteStatement statement, ScriptModel model) {
        switch (kind) {
            case 0:
                statement.bindLong(1, model.scriptId);
                return;
            default:
                statement.bindLong(1, model.scriptId);
                statement.bindLong(2, model.createdAt);
                String title = model.title;
                if (title == null) statement.bindNull(3);
                else statement.bindString(3, title);

                String content = model.content;
                if (content == null) statement.bindNull(4);
                else statement.bindString(4, content);

                // Stored as 1 or 0, and readers treat any nonzero value as true.
                statement.bindLong(5, model.starred ? 1 : 0);

                String videoPath = model.videoPath;
                if (videoPath == null) statement.bindNull(6);
                else statement.bindString(6, videoPath);

                statement.bindLong(7, model.updatedAt);
                statement.bindLong(8, model.type);
                statement.bindLong(9, model.scriptId);
                return;
        }
    }

    /**
     * Both branches call bindModel, which does the kind switch itself.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        switch (this.kind) {
            case 0:
                bindModel(statement, (ScriptModel) entity);
                return;
            default:
                bindModel(statement, (ScriptModel) entity);
                return;
        }
    }

    /**
     * Any nonzero kind gets the update statement; OR ABORT makes a constraint conflict abort the
     * statement.
     */
    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `ScriptModel` WHERE `id` = ?";
            default:
                return "UPDATE OR ABORT `ScriptModel` SET `id` = ?,`created_at` = ?,`scriptTittle` = ?,`scriptText` = ?,`isFavourite` = ?,`scriptVideoPath` = ?,`scriptVideoDuration` = ?,`scriptColorCode` = ? WHERE `id` = ?";
        }
    }
}
