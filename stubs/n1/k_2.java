// Stand-in for Room's InvalidationTracker.ObserverWrapper under the name TaskRunnable kind 4 uses (room.TableObserverWrapper is that wrapper).
package n1;

public interface k_2 {
    /** Notifies the observer if any of the named tables is one of its tables. */
    void notifyByTableNames(String[] tables);
}
