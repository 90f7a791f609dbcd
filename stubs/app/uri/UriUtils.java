// Stand-in for the null check R8 left where it removed a library callback type.
package app.uri;

public final class UriUtils {
    private UriUtils() {
    }

    public static void requireType(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
