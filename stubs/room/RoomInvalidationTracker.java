// Stand-in for Room's InvalidationTracker (Room is not in this build): its database, pending flag, observers and cleanup statement.
package room;

import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class RoomInvalidationTracker {
    public final RoomDatabase database;
    /** Set when a refresh is wanted; the refresh clears it. */
    public final AtomicBoolean pending = new AtomicBoolean(false);
    public final Observers observers = new Observers();
    /** Resets the invalidated rows of the modification log; null until the tracker is set up. */
    public sqlite.SqliteStatementHelper statementHelper;

    public RoomInvalidationTracker(RoomDatabase database) {
        this.database = database;
    }

    /** True once the database is open and the tracker's table and triggers exist. */
    public abstract boolean ensureInitialized();

    /** The observers by their wrappers, in the order they were added. */
    public static final class Observers {
        public final LinkedHashMap<Object, TableObserverWrapper> map = new LinkedHashMap<>();

        public arch.MapEntryIterator iterator() {
            return new arch.MapEntryIterator(map.entrySet().iterator());
        }
    }
}
