// Stand-in for Room's InvalidationTracker.ObserverWrapper: tells its observer which of its tables changed.
package room;

import java.util.Set;

public abstract class TableObserverWrapper {
    /** Notifies the observer if any of the invalidated table ids is one of its tables. */
    public abstract void notifyInvalidated(Set invalidatedTableIds);

    /** Notifies the observer if any of the named tables is one of its tables. */
    public abstract void notifyByTableNames(String[] tables);
}
