/*
 * Database interface with the support library's set of operations: transactions, statement
 * compilation, inserts, updates and deletes, raw SQL and queries. It also covers settings such as
 * page size, locale, version and foreign keys. Overloaded names are spelled out in full, as in
 * execSQLWithArgs, queryWithQuery and queryWithSignal, and queries take SQLiteQuery objects from
 * this package.
 */
package app.sqlite;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.CancellationSignal;

import java.io.Closeable;
import java.util.List;
import java.util.Locale;

public interface SupportSQLiteDatabase extends Closeable {
    void beginTransaction();

    void beginTransactionNonExclusive();

    void endTransaction();

    SQLiteStatement compileStatement(String sql);

    int delete(String table, String whereClause, Object[] whereArgs);

    void execSQL(String sql);

    void execSQLWithArgs(String sql, Object[] bindArgs);

    List getAttachedDbs();

    long getMaximumSize();

    long getPageSize();

    String getPath();

    int getVersion();

    long insert(String table, int conflictAlgorithm, ContentValues values);

    boolean isDatabaseIntegrityOk();

    boolean isOpen();

    boolean isWriteAheadLoggingEnabled();

    Cursor query(String query);

    Cursor queryWithQuery(SQLiteQuery query);

    /**
     * The signal lets a caller cancel the query while it runs.
     */
    Cursor queryWithSignal(SQLiteQuery query, CancellationSignal cancellationSignal);

    boolean isDbLockedByCurrentThread();

    void setForeignKeyConstraintsEnabled(boolean enabled);

    void setLocale(Locale locale);

    void setMaxSqlCacheSize(int cacheSize);

    void setPageSize(long size);

    void setTransactionSuccessful();

    void setVersion(int version);

    long setMaximumSize(long numBytes);

    int updateWithOnConflict(String table, int conflictAlgorithm, ContentValues values, String whereClause, Object[] whereArgs);

    boolean yieldIfContendedSafely();

    boolean isReadOnly();

    boolean needUpgrade(int newVersion);

    boolean inTransaction();
}
