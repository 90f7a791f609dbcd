// Stand-in for the parent-handle slot of kotlinx.coroutines' JobSupport (private there).
package jobs;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class ChildRegistry {
    public static final AtomicReferenceFieldUpdater<ChildRegistry, Object> PARENT_HANDLE =
            AtomicReferenceFieldUpdater.newUpdater(ChildRegistry.class, Object.class, "parentHandle");

    /** The handle linking this job to its parent, if any. */
    public volatile Object parentHandle;
}
