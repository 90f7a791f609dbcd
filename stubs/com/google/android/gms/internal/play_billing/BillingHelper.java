// Stand-in for Play Billing's internal log helper: warnings go to the log.
package com.google.android.gms.internal.play_billing;

import android.util.Log;

public final class BillingHelper {
    private BillingHelper() {
    }

    public static void logWarn(String tag, String message) {
        Log.w(tag, message);
    }
}
