// Stand-in for the holder of Google's measurement service.
package measurement;

public final class ServiceHolder {
    public final Object service;

    public ServiceHolder(Object service) {
        this.service = service;
    }
}
