// Stand-in for Room's MultiInstanceInvalidationClient (Room is not in this build): the tracker it reports to.
package n1;

public final class q {
    public final room.RoomInvalidationTracker b;

    public q(room.RoomInvalidationTracker tracker) {
        this.b = tracker;
    }
}
