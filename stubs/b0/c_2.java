// Stand-in for androidx.core's Insets under the name the first commit uses: the served insets it stands for.
package b0;

import androidx.core.graphics.Insets;

public final class c_2 {
    public final Insets insets;

    private c_2(Insets insets) {
        this.insets = insets;
    }

    /** Insets.of. */
    public static c_2 b(int left, int top, int right, int bottom) {
        return new c_2(Insets.of(left, top, right, bottom));
    }
}
