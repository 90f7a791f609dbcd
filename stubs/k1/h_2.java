// Stand-in for profileinstaller's Handler28Impl: an asynchronous handler on a looper (API 28+).
package k1;

import android.os.Handler;
import android.os.Looper;

import androidx.core.os.HandlerCompat;

public final class h_2 {
    private h_2() {
    }

    /** createAsync. */
    public static Handler a(Looper looper) {
        return HandlerCompat.createAsync(looper);
    }
}
