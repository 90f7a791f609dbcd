// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper (only the type).
package r1;

public interface f_2 {
}
