/*
 * Pairs SQL text with a step that binds its arguments onto a program.
 */
package app.sqlite;

import androidx.sqlite.db.SupportSQLiteProgram;

public interface SQLiteQuery {
	String getSql();

	void bind(SupportSQLiteProgram statement);
}
