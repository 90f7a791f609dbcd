// Stand-in for androidx.core's ViewCompat.Api20Impl.onApplyWindowInsets under the name the first commit uses.
package j0;

import android.view.View;
import android.view.WindowInsets;

public final class h0_2 {
    private h0_2() {
    }

    public static WindowInsets b(View view, WindowInsets insets) {
        return view.onApplyWindowInsets(insets);
    }
}
