// Stand-in for androidx.sqlite's SupportSQLiteDatabase (an interface: this build has no implementation of it).
package r1;

public interface b_2 {
    /** Runs one SQL statement with bind arguments (execSQL). */
    void K(String sql, Object[] bindArgs);

    void s(Object value);
}
