// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper.
package r1;

public interface f_2 {
    /** Opens the database for writing, creating or upgrading it first if needed. */
    sqlite.SqliteDatabase getWritableDatabase();
}
