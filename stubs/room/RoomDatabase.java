// Stand-in for Room's RoomDatabase (Room is not in this build): its close lock, open helper and query calls.
package room;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public abstract class RoomDatabase {
    /** Held for reading while the database is used, for writing while it closes. */
    public final ReentrantReadWriteLock closeLock = new ReentrantReadWriteLock();

    public abstract androidx.sqlite.db.SupportSQLiteOpenHelper getOpenHelper();

    public abstract Cursor query(sqlite.SimpleSqliteQuery query, CancellationSignal signal);

    public abstract Cursor query(RoomSQLiteQuery query, CancellationSignal signal);

    /** Throws if called inside a suspending transaction. */
    public abstract void assertNotSuspendingTransaction();
}
