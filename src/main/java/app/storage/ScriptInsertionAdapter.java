/*
 * Binds a ScriptModel to Room's insert statement for the script table, matching fields to columns
 * by position only. EntityInsertionAdapter compiles createQuery and then calls bind once per
 * entity. INSERT OR ABORT makes a constraint clash fail that insert instead of replacing the
 * existing row.
 */
package app.storage;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tools.prompter.model.ScriptModel;

/**
 * Insert statement of the script DAO (AppComponentHolder.insertScript). The columns are those of
 * the ScriptModel table; an id of 0 becomes NULL so SQLite assigns the next id.
 */
public final class ScriptInsertionAdapter extends EntityInsertionAdapter<ScriptModel> {
    public final AppComponentHolder dao;
    public final int kind;

    public ScriptInsertionAdapter(AppComponentHolder dao, RoomDatabase database, int kind) {
        super(database);
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        // The eight placeholders are numbered from 1 and must follow the same order as bind. For
        // example, a scriptId of 5 is stored as 5.
        return "INSERT OR ABORT INTO `ScriptModel` (`id`,`created_at`,`scriptTittle`,`scriptText`,`isFavourite`,`scriptVideoPath`,`scriptVideoDuration`,`scriptColorCode`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, ScriptModel model) {
        statement.bindLong(1, model.scriptId);
        statement.bindLong(2, model.createdAt);
        // A null title is bound as SQL NULL, because bindString does not accept null.
        if (model.title == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, model.title);
        }
        if (model.content == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, model.content);
        }
        // SQLite has no boolean type, so starred is stored as 1 or 0.
        statement.bindLong(5, model.starred ? 1 : 0);
        if (model.videoPath == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, model.videoPath);
        }
        // Position decides the column: updatedAt fills scriptVideoDuration and type fills
        // scriptColorCode.
        statement.bindLong(7, model.updatedAt);
        statement.bindLong(8, model.type);
    }
}
