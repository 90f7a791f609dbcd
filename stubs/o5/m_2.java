// Stand-in for ExoPlayer's Log.e under the name the first commit uses.
package o5;

import com.google.android.exoplayer2.util.Log;

public final class m_2 {
    private m_2() {
    }

    public static void d(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
