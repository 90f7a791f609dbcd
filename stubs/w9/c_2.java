// Stand-in for Firebase's inject.Provider.
package w9;

public interface c_2 {
    Object get();
}
