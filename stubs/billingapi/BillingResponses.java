// Stand-in for Play Billing's BillingResponseCode (the Play service can't be had here): the answers the stand-in gives.
package billingapi;

public final class BillingResponses {
    public static final int OK_CODE = 0;

    public static final BillingResponse OK = new BillingResponse(OK_CODE, "");
    public static final BillingResponse NOT_CONNECTED = new BillingResponse(-1, "Service disconnected.");
    public static final BillingResponse UNAVAILABLE = new BillingResponse(3, "Billing service unavailable on device.");
    public static final BillingResponse SERVICE_TIMEOUT = new BillingResponse(-3, "Timeout communicating with service.");
    public static final BillingResponse NOT_SUPPORTED = new BillingResponse(-2, "Feature not supported.");
    public static final BillingResponse BAD_REQUEST = new BillingResponse(5, "Invalid purchase token.");
    /** What the service connection reports when the Play service disconnects. */
    public static final BillingResponse DISCONNECTED_RESULT = new BillingResponse(-1, "Service connection is disconnected.");

    private BillingResponses() {
    }
}
