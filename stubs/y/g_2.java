// Stand-in for the class-initialisation lock of androidx.core's ContextCompat (a private member the
// first commit touches before each ContextCompat call); nothing else uses it.
package y;

public final class g_2 {
    public static final Object a = new Object();

    private g_2() {
    }
}
