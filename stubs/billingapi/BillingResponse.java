// Stand-in for Play Billing's BillingResult (the Play service can't be had here): a response code and message.
package billingapi;

public final class BillingResponse {
    public final int responseCode;
    public final String debugMessage;

    public BillingResponse(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }
}
