// Stand-in for androidx.sqlite's SupportSQLiteDatabase (an interface: this build has no implementation of it).
package sqlite;

public interface SqliteDatabase {
    void beginTransaction();

    void setTransactionSuccessful();

    void endTransaction();

    boolean inTransaction();

    /** Runs one SQL statement with bind arguments. */
    void execSQL(String sql, Object[] bindArgs);

    void s(Object value);
}
