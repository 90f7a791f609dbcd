// Stand-in for datatransport's LogUtil: its log tag prefix.
package g9;

public final class g_2 {
    private g_2() {
    }

    public static String v(String tag) {
        return "TRuntime." + tag;
    }
}
