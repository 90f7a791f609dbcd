// Stand-in for Firebase components' OptionalProvider: a handler waiting for a provider, then the provider.
package firebase;

public final class OptionalProvider {
    /** The provider in place until one is set; it gives null. */
    public static final Provider EMPTY_PROVIDER = () -> null;

    public DeferredHandler pendingHandler;
    public volatile Provider delegate;

    public OptionalProvider(DeferredHandler handler, Provider provider) {
        this.pendingHandler = handler;
        this.delegate = provider;
    }
}
