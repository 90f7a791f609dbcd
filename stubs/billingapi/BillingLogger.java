// Stand-in for Play Billing's logger and its log-entry builder (the Play service can't be had here): entries go to the log.
package billingapi;

import android.util.Log;

public final class BillingLogger {
    /** Writes the entry to the log. */
    public void log(Object logEntry) {
        Log.i("BillingLogger", String.valueOf(logEntry));
    }

    /** A billing log entry: the failure reason, the operation and the result. */
    public static Object entry(int reason, int operation, BillingResponse result) {
        return "billing operation " + operation + " failed (reason " + reason + "): "
                + result.responseCode + " " + result.debugMessage;
    }
}
