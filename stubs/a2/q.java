// Stand-in for WorkManager's Logger.tagWithPrefix under the name WorkManager's scheduling code (work.scheduling) uses; app.uri.LogTag is that logger.
package a2;

import app.uri.LogTag;

public final class q {
    private q() {
    }

    /** tagWithPrefix. */
    public static String f(String tag) {
        return LogTag.of(tag);
    }
}
