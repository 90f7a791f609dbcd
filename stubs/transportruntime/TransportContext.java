// Stand-in for datatransport's TransportContext: backend name, extras and priority.
package transportruntime;

import transport.Priority;

public final class TransportContext {
    public final String backendName;
    public final byte[] extras;
    public final Priority priority;

    public TransportContext(String backendName, byte[] extras, Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    /** The same context with another priority. */
    public TransportContext withPriority(Priority newPriority) {
        return new TransportContext(backendName, extras, newPriority);
    }
}
