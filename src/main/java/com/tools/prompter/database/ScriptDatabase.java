package com.tools.prompter.database;

import androidx.room.RoomDatabase;

import app.storage.AppComponentHolder;

/**
 * The teleprompter's Room database: one table, ScriptModel. ScriptDatabase_Impl is its
 * implementation (written by hand, no annotation processor runs).
 */
public abstract class ScriptDatabase extends RoomDatabase {
    public static final String NAME = "script_database";

    public abstract AppComponentHolder scriptDao();

    /** Lets the schema delegate start table tracking once the database is open. */
    public final void initInvalidationTracker(androidx.sqlite.db.SupportSQLiteDatabase db) {
        internalInitInvalidationTracker(db);
    }
}
