// Stand-in for Play Billing's BillingResult constants.
package billing;

public final class BillingResults {
    /** SERVICE_DISCONNECTED (-1). */
    public static final BillingResponse DISCONNECTED_RESULT = new BillingResponse(-1, "Service connection is disconnected.");

    private BillingResults() {
    }
}
