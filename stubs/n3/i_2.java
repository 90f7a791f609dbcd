// Stand-in for datatransport's TransportContext: backend name, extras and priority.
package n3;

public final class i_2 {
    public final String backendName;
    public final byte[] extras;
    public final k3.c_2 priority;

    public i_2(String backendName, byte[] extras, k3.c_2 priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    /** The same context with another priority (withPriority). */
    public i_2 c(k3.c_2 newPriority) {
        return new i_2(backendName, extras, newPriority);
    }
}
