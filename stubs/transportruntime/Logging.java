// Stand-in for datatransport's Logging: its log tag prefix.
package transportruntime;

public final class Logging {
    private Logging() {
    }

    public static String getTag(String tag) {
        return "TRuntime." + tag;
    }
}
