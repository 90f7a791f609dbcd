// Stand-in for androidx.core's ViewCompat.animate under the name the first commit uses.
package j0;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class u0_2 {
    private u0_2() {
    }

    public static d1_2 a(View view) {
        return new d1_2(ViewCompat.animate(view));
    }
}
