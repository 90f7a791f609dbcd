// Stand-in for Play Billing's acknowledgement timeout, which R8 moved into a shrunk appcompat class:
// tells the listener that the Play service did not answer in time.
package androidx.appcompat.widget;

import billingapi.BillingConnection;
import billingapi.BillingResponses;

public final class j_2 implements Runnable {
    private final BillingConnection.AcknowledgeListener listener;

    public j_2(BillingConnection client, BillingConnection.AcknowledgeListener listener, int kind) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onAcknowledgePurchaseResponse(BillingResponses.SERVICE_TIMEOUT);
    }
}
