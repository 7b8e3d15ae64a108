/*
 * Positional parameter binding for a statement that is closed when done.
 */
package app.sqlite;

import java.io.Closeable;

public interface SQLiteProgram extends Closeable {
	void bindBlob(int index, byte[] value);

	void bindLong(int index, long value);

	void bindString(int index, String value);

	void bindNull(int index);
}
