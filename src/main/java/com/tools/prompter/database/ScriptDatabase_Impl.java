/*
 * Room database implementation with a single table, ScriptModel. It builds the SQLite open helper
 * around a VideoLifecycleAdapter delegate, tracks invalidation for that table, empties the table
 * on request and lazily creates one AppComponentHolder that serves as its DAO. It declares no
 * auto-migrations and maps the DAO class to an empty list of type converters.
 */
package com.tools.prompter.database;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;

import app.storage.AppComponentHolder;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import adapters.VideoLifecycleAdapter;

import androidx.room.RoomOpenHelper;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class ScriptDatabase_Impl extends ScriptDatabase {
    /**
     * Created on the first scriptDao() call and read without locking afterwards, which is why the
     * field is volatile.
     */
    public volatile AppComponentHolder scriptDao;

    // Static accessors for the inherited callback list and database field.
    public static List getCallbacks(ScriptDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List callbacks(ScriptDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List callbackList(ScriptDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List currentCallbacks(ScriptDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List registeredCallbacks(ScriptDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List databaseCallbacks(ScriptDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List storedCallbacks(ScriptDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static void setDatabase(ScriptDatabase_Impl impl, SupportSQLiteDatabase mDatabase) {
        impl.mDatabase = mDatabase;
    }

    public static List attachedCallbacks(ScriptDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List roomCallbacks(ScriptDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // RoomOpenHelper receives the delegate and the two fixed hash strings. It becomes the
        // callback that the SQLite helper invokes on create, open, upgrade and downgrade.
        RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new VideoLifecycleAdapter(this, 1, 1), "24d60f62f555121dae68d306e0af4b2b", "de3d2ce826d3498fa60e19574573bb8e");
        Context context = configuration.context;
        SupportSQLiteOpenHelper.Configuration helperConfig = new SupportSQLiteOpenHelper.Configuration(context, configuration.name, _openCallback, false, false);
        // The concrete helper comes from the factory held in the configuration, so whoever built
        // that configuration chooses the storage backend.
        SupportSQLiteOpenHelper build = configuration.sqliteOpenHelperFactory.create(helperConfig);
        return build;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables and no views, so observers are notified only of writes to
        // ScriptModel.
        HashMap shadowTablesMap = new HashMap(0);
        HashMap _viewTables = new HashMap(0);
        return new InvalidationTracker(this, shadowTablesMap, _viewTables, "ScriptModel");
    }

    @Override
    public final void clearAllTables() {
        // Throws on the main thread unless the database was built to allow main-thread queries.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `ScriptModel`");
            super.setTransactionSuccessful();
        } finally {
            // This block runs even if the DELETE throws. It closes the transaction and checkpoints
            // the WAL. VACUUM runs only when no outer transaction is still open, because SQLite
            // rejects VACUUM inside a transaction.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecsMap) {
        return Arrays.asList(new androidx.room.migration.Migration[0]);
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        Map _typeConvertersMap = new HashMap();
        _typeConvertersMap.put(AppComponentHolder.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final AppComponentHolder scriptDao() {
        // The unlocked read serves the common case. The recheck under the lock makes two racing
        // threads receive the same instance.
        if (scriptDao != null) {
            return scriptDao;
        } else {
            synchronized(this) {
                if(scriptDao == null) {
                    scriptDao = new AppComponentHolder(this);
                }
                return scriptDao;
            }
        }
    }
}
