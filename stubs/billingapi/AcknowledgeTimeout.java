// Stand-in for Play Billing's acknowledgement timeout: tells the listener that the Play service did not answer in time.
package billingapi;

public final class AcknowledgeTimeout implements Runnable {
    private final BillingConnection.AcknowledgeListener listener;

    public AcknowledgeTimeout(BillingConnection client, BillingConnection.AcknowledgeListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onAcknowledgePurchaseResponse(BillingResponses.SERVICE_TIMEOUT);
    }
}
