// Stand-in for Crashlytics' ReportQueue: the transport it sends reports with.
package l9;

public final class c_2 {
    public final n3.o_2 h;

    public c_2(n3.o_2 transport) {
        this.h = transport;
    }
}
