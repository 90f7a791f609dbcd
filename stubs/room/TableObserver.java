// Stand-in for Room's InvalidationTracker.Observer: a remote one forwards to other processes and is not told of their changes.
package room;

public abstract class TableObserver {
    public boolean isRemote() {
        return false;
    }
}
