// Stand-in for datatransport's TransportRuntime, which this build never initialises (Firebase is not in it).
package n3;

public final class q {
    private static volatile q instance;

    /** Uploads the events of a context. */
    public final Uploader d;

    public q(Uploader uploader) {
        this.d = uploader;
    }

    /** The runtime; it throws as datatransport does when the runtime was not initialised. */
    public static q a() {
        q runtime = instance;
        if (runtime == null) {
            throw new IllegalStateException("Not initialized!");
        }
        return runtime;
    }

    public abstract static class Uploader {
        /** Uploads the pending events of the context (logAndUpdateState). */
        public abstract void a(i_2 transportContext, int attemptNumber);
    }
}
