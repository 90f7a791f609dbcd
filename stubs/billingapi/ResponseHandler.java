// Stand-in for Play Billing's service connection of BillingClientImpl: the client whose state it updates, and its listener.
package billingapi;

public abstract class ResponseHandler {
    public final Client client;

    public ResponseHandler(Client client) {
        this.client = client;
    }

    /** Hands the result to the client's setup listener. */
    public abstract void onResult(BillingResponse result);

    /** The billing client's connection state. */
    public static final class Client {
        /** 0 disconnected, 1 connecting, 2 connected, 3 closed. */
        public int connectionState;
        public Object service;
        public final BillingLogger logger;

        public Client(BillingLogger logger) {
            this.logger = logger;
        }
    }
}
