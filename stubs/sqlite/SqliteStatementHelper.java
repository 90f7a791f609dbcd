// Stand-in for androidx.sqlite's SupportSQLiteStatement (an interface).
package sqlite;

public interface SqliteStatementHelper {
    /** Runs the UPDATE or DELETE statement and returns the number of rows it changed. */
    int executeUpdateDelete();
}
