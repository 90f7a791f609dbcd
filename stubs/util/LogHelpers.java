// Stand-in for static helpers R8 merged into one class: datatransport's error log and Play Billing's log-entry builder.
package util;

import android.util.Log;

import billing.BillingResponse;

public final class LogHelpers {
    private LogHelpers() {
    }

    public static void logError(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    /** A billing log entry: the failure reason, the operation and the result. */
    public static Object buildLogEntry(int reason, int operation, BillingResponse result) {
        return "billing operation " + operation + " failed (reason " + reason + "): "
                + result.responseCode + " " + result.debugMessage;
    }
}
