// Stand-in for profileinstaller's Handler28Impl (private there; profileinstaller is not in this build): an asynchronous handler on a looper (API 28+).
package profile;

import android.os.Handler;
import android.os.Looper;

import androidx.core.os.HandlerCompat;

public final class Handler28Impl {
    private Handler28Impl() {
    }

    public static Handler createAsync(Looper looper) {
        return HandlerCompat.createAsync(looper);
    }
}
