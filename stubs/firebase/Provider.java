// Stand-in for Firebase's inject.Provider.
package firebase;

public interface Provider {
    Object get();
}
