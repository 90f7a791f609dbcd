// Stand-in for datatransport's runtime log (datatransport is not in this build): errors go to the log.
package transportruntime;

import android.util.Log;

public final class TransportLogging {
    private TransportLogging() {
    }

    public static void logError(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
