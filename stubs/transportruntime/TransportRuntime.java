// Stand-in for datatransport's TransportRuntime, which this build never initialises (Firebase is not in it).
package transportruntime;

public final class TransportRuntime {
    private static volatile TransportRuntime instance;

    /** Uploads the events of a context. */
    public final Uploader uploader;

    public TransportRuntime(Uploader uploader) {
        this.uploader = uploader;
    }

    /** The runtime; it throws as datatransport does when the runtime was not initialised. */
    public static TransportRuntime getInstance() {
        // Nothing in this stub sets instance, so this always throws; datatransport's
        // initialize(Context) sets it.
        TransportRuntime runtime = instance;
        if (runtime == null) {
            throw new IllegalStateException("Not initialized!");
        }
        return runtime;
    }

    public abstract static class Uploader {
        /** Uploads the pending events of the context. */
        public abstract void logAndUpdateState(TransportContext transportContext, int attemptNumber);
    }
}
