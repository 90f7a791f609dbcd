// Stand-in for Room's InvalidationTracker.ObserverWrapper: tells its observer which of its tables changed.
package room;

import java.util.Set;

public abstract class TableObserverWrapper implements n1.k_2 {
    /** Notifies the observer if any of the invalidated table ids is one of its tables. */
    public abstract void notifyInvalidated(Set invalidatedTableIds);
}
