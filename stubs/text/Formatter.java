// Stand-in for ExoPlayer's Util.formatInvariant under the name the code uses; it calls the real one.
package text;

import com.google.android.exoplayer2.util.Util;

public final class Formatter {
    private Formatter() {
    }

    public static String format(String format, Object... args) {
        return Util.formatInvariant(format, args);
    }
}
