// Stand-in for WorkManager's Logger (WorkManager is not in this build): its tag prefix and its debug log.
package androidx.work;

import android.util.Log;

public final class Logger {
    private static final Logger INSTANCE = new Logger();

    private Logger() {
    }

    /** The logger WorkManager's classes write through. */
    public static Logger get() {
        return INSTANCE;
    }

    public void debug(String tag, String message) {
        // Always logs; WorkManager's logger drops debug messages unless its logging level is DEBUG
        // or lower.
        Log.d(tag, message);
    }

    /** "WM-" followed by the tag, cut so the whole stays within Android's 23-character log tags. */
    public static String tagWithPrefix(String tag) {
        StringBuilder withPrefix = new StringBuilder(23);
        withPrefix.append("WM-");
        withPrefix.append(tag.length() >= 20 ? tag.substring(0, 20) : tag);
        return withPrefix.toString();
    }
}
