// Stand-in for datatransport's TransportImpl: its transport context.
package n3;

public final class o_2 {
    public final i_2 a;

    public o_2(i_2 transportContext) {
        this.a = transportContext;
    }
}
