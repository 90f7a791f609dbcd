// Stand-in for a static of androidx.core's ViewCompat that its inlined code reads (and does not use).
package views;

import java.util.WeakHashMap;

public final class ViewSupport {
    public static final WeakHashMap viewMap = new WeakHashMap();

    private ViewSupport() {
    }
}
