/*
 * Creates a support open helper from one OpenHelperConfig bundle.
 */
package app.sqlite;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public interface SQLiteOpenHelperFactory {
	SupportSQLiteOpenHelper create(OpenHelperConfig config);
}
