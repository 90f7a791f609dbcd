// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper.Callback (only the type).
package r1;

public abstract class c_2 {
}
