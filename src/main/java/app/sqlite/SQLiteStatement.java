/*
 * Compiled statement that adds ways to run it on top of parameter binding.
 */
package app.sqlite;

public interface SQLiteStatement extends SQLiteProgram {
	int executeUpdateDelete();

	long executeInsert();

	void execute();

	String simpleQueryForString();

	long simpleQueryForLong();
}
