// Stand-in for androidx.core's ViewCompat.isLaidOut under the name the first commit uses.
package j0;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class g0_2 {
    private g0_2() {
    }

    public static boolean c(View view) {
        return ViewCompat.isLaidOut(view);
    }
}
