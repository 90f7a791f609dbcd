// Stand-in for Play Billing's log-entry builder, which R8 moved into a shrunk helper class.
package helpers;

import billingapi.BillingResponse;

public final class AnimationUtils2 {
    private AnimationUtils2() {
    }

    /** A billing log entry: the failure reason, the operation and the result. */
    public static Object logEntry(int reason, int operation, BillingResponse result) {
        return "billing operation " + operation + " failed (reason " + reason + "): "
                + result.responseCode + " " + result.debugMessage;
    }
}
