// Stand-in for the log of Google's measurement library: one channel per level, written to the Android log.
package measurement;

import android.util.Log;

public final class Logger {
    public final Channel debugLog = new Channel(Log.DEBUG);
    public final Channel warningLog = new Channel(Log.WARN);
    public final Channel verboseLog = new Channel(Log.VERBOSE);

    public static final class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, "FA", message);
        }

        public void logValue(Object value, String message) {
            Log.println(priority, "FA", message + ": " + value);
        }
    }
}
