// Stand-in for Room's InvalidationTracker under the name TaskRunnable kind 4 uses: room.RoomInvalidationTracker (TargetTaskRunnable's name for the same tracker) with its observer map as j.
package n1;

import room.RoomDatabase;

public abstract class l_2 extends room.RoomInvalidationTracker {
    /** The observers by their wrappers. */
    public final Observers j = observers;

    public l_2(RoomDatabase database) {
        super(database);
    }
}
