// Stand-in for ExoPlayer's Assertions.checkState under the name the first commit uses.
package i9;

import com.google.android.exoplayer2.util.Assertions;

public final class b1_2 {
    private b1_2() {
    }

    public static void e(boolean expression) {
        Assertions.checkState(expression);
    }
}
