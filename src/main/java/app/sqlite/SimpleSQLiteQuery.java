/*
 * Query made of fixed SQL text and an optional argument array. bind hands the array to the
 * androidx SimpleSQLiteQuery helper, which binds it onto the statement.
 */
package app.sqlite;

import androidx.sqlite.db.SupportSQLiteProgram;
import kotlin.jvm.internal.Intrinsics;

public final class SimpleSQLiteQuery implements SQLiteQuery {
    public final String query;
    public final Object[] bindArgs;

    public SimpleSQLiteQuery(String query, Object[] bindArgs) {
        // The SQL must not be null, while bindArgs may be.
        Intrinsics.checkNotNullParameter(query, "query");
        this.query = query;
        this.bindArgs = bindArgs;
    }

    @Override
    public final void bind(SupportSQLiteProgram statement) {
        androidx.sqlite.db.SimpleSQLiteQuery.bind(statement, bindArgs);
    }

    @Override
    public final String getSql() {
        return query;
    }

    /**
     * Form without arguments, so bindArgs stays null.
     */
    public SimpleSQLiteQuery(String query) {
        this(query, null);
    }
}
