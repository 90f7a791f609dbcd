// Stand-in for Room's DBUtil.query: runs a query on the database.
package dbutil;

import android.database.Cursor;

import room.RoomDatabase;
import room.RoomSQLiteQuery;

public final class DbQueries {
    private DbQueries() {
    }

    public static Cursor query(RoomDatabase database, RoomSQLiteQuery query) {
        return database.query(query, null);
    }
}
