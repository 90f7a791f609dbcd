// Stand-in for two do-nothing callbacks R8 stored in a shrunk androidx.lifecycle class.
package androidx.lifecycle;

import functions.Action;

public final class c1_2 {
    public static final Action K = () -> {
    };
    public static final Action L = () -> {
    };

    private c1_2() {
    }
}
