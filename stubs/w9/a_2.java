// Stand-in for Firebase's Deferred.DeferredHandler: told once the provider is available.
package w9;

public interface a_2 {
    void d(c_2 provider);
}
