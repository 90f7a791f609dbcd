// Stand-in for androidx.sqlite's SimpleSQLiteQuery: SQL without bind arguments.
package sqlite;

public final class SimpleSqliteQuery {
    public final String sql;

    public SimpleSqliteQuery(String sql) {
        this.sql = sql;
    }
}
