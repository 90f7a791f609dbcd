// Stand-in for Room's MultiInstanceInvalidationClient (Room is not in this build): the tracker it reports to.
package room;

public final class MultiInstanceInvalidationClient {
    public final RoomInvalidationTracker invalidationTracker;

    public MultiInstanceInvalidationClient(RoomInvalidationTracker tracker) {
        this.invalidationTracker = tracker;
    }
}
