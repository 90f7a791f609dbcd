// Stand-in for the null check on a library callback type that is not in this build.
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
