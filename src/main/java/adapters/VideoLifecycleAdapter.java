/*
 * Room's open helper calls this delegate to build, tear down and check the single ScriptModel
 * table of the script database. createAllTables writes that table plus room_master_table, whose
 * stored identity hash Room compares with the hash it expects, so a changed schema is noticed.
 * onOpen hands the open connection to the database object and starts its invalidation tracker.
 * onValidateSchema rebuilds the expected table description column by column and compares it with
 * what the file really holds.
 */
package adapters;

import androidx.annotation.NonNull;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.tools.prompter.database.ScriptDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Schema delegate of ScriptDatabase (version {@code version}): creates, drops and validates the
 * ScriptModel table with the columns the DAO statements (app.storage) use.
 */
public final class VideoLifecycleAdapter extends RoomOpenHelper.Delegate {
    public final ScriptDatabase_Impl database;
    public final int kind;

    public VideoLifecycleAdapter(ScriptDatabase_Impl database, int version, int kind) {
        // The version number is passed to Room's delegate base class, which keeps it for the open
        // helper.
        super(version);
        this.database = database;
        this.kind = kind;
    }

    @Override
    public void createAllTables(@NonNull SupportSQLiteDatabase db) {
        // Column names, types and nullability here must match the map in onValidateSchema, or
        // validation fails when the database opens; id is the only primary key and
        // auto-increments.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ScriptModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `created_at` INTEGER NOT NULL, `scriptTittle` TEXT, `scriptText` TEXT, `isFavourite` INTEGER NOT NULL, `scriptVideoPath` TEXT, `scriptVideoDuration` INTEGER NOT NULL, `scriptColorCode` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // OR REPLACE keeps one master row, overwriting whatever was stored before; the hash has to
        // change together with the schema.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '24d60f62f555121dae68d306e0af4b2b')");
    }

    @Override
    public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
        // Only ScriptModel is dropped; room_master_table is rewritten by the next createAllTables.
        db.execSQL("DROP TABLE IF EXISTS `ScriptModel`");
    }

    @Override
    public void onCreate(@NonNull SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(@NonNull SupportSQLiteDatabase db) {
        // The connection is given to the database object before the invalidation tracker is set up
        // on it.
        ScriptDatabase_Impl.setDatabase(database, db);
        database.initInvalidationTracker(db);
    }

    @Override
    public void onPreMigrate(@NonNull SupportSQLiteDatabase db) {
    }

    @Override
    public void onPostMigrate(@NonNull SupportSQLiteDatabase db) {
    }

    @NonNull
    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
        // Capacity 8 matches the eight columns below. The third Column argument is NOT NULL, the
        // fourth the primary-key position: 1 for id, 0 for every other column.
        HashMap<String, TableInfo.Column> columns = new HashMap<>(8);
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("scriptTittle", new TableInfo.Column("scriptTittle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("scriptText", new TableInfo.Column("scriptText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isFavourite", new TableInfo.Column("isFavourite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("scriptVideoPath", new TableInfo.Column("scriptVideoPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("scriptVideoDuration", new TableInfo.Column("scriptVideoDuration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("scriptColorCode", new TableInfo.Column("scriptColorCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The expected table has no foreign keys and no indices.
        TableInfo expected = new TableInfo("ScriptModel", columns, new HashSet<>(0), new HashSet<>(0));
        TableInfo existing = TableInfo.read(db, "ScriptModel");
        // Any difference in name, columns, foreign keys or indices gives the invalid result, whose
        // message holds both descriptions so the mismatch can be read from it.
        if (!expected.equals(existing)) {
            return new RoomOpenHelper.ValidationResult(false, "ScriptModel(com.tools.prompter.model.ScriptModel).\n Expected:\n" + expected + "\n Found:\n" + existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
