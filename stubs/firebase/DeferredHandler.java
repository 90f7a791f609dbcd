// Stand-in for Firebase's Deferred.DeferredHandler: told once the provider is available.
package firebase;

public interface DeferredHandler {
    void handle(Provider provider);
}
