// Stand-in for kotlinx.coroutines' internal JobSupport: a job that keeps the handle to its parent.
package jobs;

public abstract class ChildRegistry {
    /** Reads a job's parent handle. */
    public static final Field PARENT_HANDLE = new Field();

    protected ChildHandle parentHandle;

    public static final class Field {
        public ChildHandle get(ChildRegistry job) {
            return job.parentHandle;
        }
    }
}
