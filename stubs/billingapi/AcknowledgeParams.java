// Stand-in for Play Billing's AcknowledgePurchaseParams (the Play service can't be had here).
package billingapi;

public final class AcknowledgeParams {
    /**
     * Stays null unless set directly, because the constructor here ignores its builder; in Play
     * Billing the token comes from AcknowledgePurchaseParams.Builder.
     */
    public String purchaseToken;

    /** An empty request; the argument is the builder Play passes, none here. */
    public AcknowledgeParams(Object builder) {
    }
}
