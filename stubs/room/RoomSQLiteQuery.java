// Stand-in for Room's RoomSQLiteQuery: SQL and its bind arguments.
package room;

public final class RoomSQLiteQuery {
    public final String sql;
    /** Bind arguments by 1-based index; null binds SQL NULL. */
    public final Object[] bindArgs;

    private RoomSQLiteQuery(String sql, int argCount) {
        this.sql = sql;
        this.bindArgs = new Object[argCount + 1];
    }

    public static RoomSQLiteQuery acquire(int argCount, String sql) {
        return new RoomSQLiteQuery(sql, argCount);
    }

    public void bindNull(int index) {
        bindArgs[index] = null;
    }

    public void bindString(int index, String value) {
        bindArgs[index] = value;
    }

    /** Drops the bound arguments. */
    public void release() {
        // Unlike Room, there is no pool: acquire always builds a new query, and release only
        // clears it.
        java.util.Arrays.fill(bindArgs, null);
    }
}
