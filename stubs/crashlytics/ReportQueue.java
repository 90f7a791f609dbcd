// Stand-in for Crashlytics' ReportQueue: the transport it sends reports with.
package crashlytics;

public final class ReportQueue {
    public final transportruntime.TransportImpl reportTransport;

    public ReportQueue(transportruntime.TransportImpl transport) {
        this.reportTransport = transport;
    }
}
