// Stand-in for Mobile Ads' log helper.
package adslog;

import android.util.Log;

public final class AdsLogger {
    private AdsLogger() {
    }

    public static void logError(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
