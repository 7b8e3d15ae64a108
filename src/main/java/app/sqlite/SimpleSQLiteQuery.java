package app.sqlite;

import net.fendabex.ChannelGetter;
import sqlbinding.SupportSQLiteProgram;
import util.Preconditions2;

/**
 * A fixed SQL string plus optional positional arguments. Only query is checked for null, so
 * bindArgs may be null.
 */
public final class SimpleSQLiteQuery implements SQLiteQuery {
    public final String query;
    public final Object[] bindArgs;

    public SimpleSQLiteQuery(String query, Object[] bindArgs) {
        Preconditions2.checkNotNullParameter(query, "query");
        this.query = query;
        this.bindArgs = bindArgs;
    }

    @Override
    public final void bind(SupportSQLiteProgram statement) {
        ChannelGetter.bind(statement, bindArgs);
    }

    @Override
    public final String getSql() {
        return query;
    }

    public SimpleSQLiteQuery(String query) {
        // The one-argument form binds no arguments.
        this(query, null);
    }
}
