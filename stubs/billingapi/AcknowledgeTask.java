// Stand-in for Play Billing's acknowledgement request (the Play service can't be had here): the
// stand-in client acknowledges and answers the listener.
package billingapi;

import java.util.concurrent.Callable;

public final class AcknowledgeTask implements Callable<Void> {
    private final BillingConnection client;
    private final AcknowledgeParams params;
    private final BillingConnection.AcknowledgeListener listener;

    public AcknowledgeTask(BillingConnection client, AcknowledgeParams params,
            BillingConnection.AcknowledgeListener listener, int kind) {
        this.client = client;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public Void call() {
        client.acknowledgePurchase(params, listener);
        return null;
    }
}
