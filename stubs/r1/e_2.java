// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper.Factory (androidx.sqlite is not in this build).
package r1;

public interface e_2 {
    /** Creates an open helper for the configuration. */
    f_2 n(d_2 configuration);
}
