// Stand-in for datatransport's TransportImpl: its transport context.
package transportruntime;

public final class TransportImpl {
    public final TransportContext transportContext;

    public TransportImpl(TransportContext transportContext) {
        this.transportContext = transportContext;
    }
}
