// Stand-in for Play Billing's ProductDetails (the Play service can't be had here): the stand-in client never has any.
package billingapi;

public final class ProductInfo {
    private final PurchaseOffer purchaseOffer;

    public ProductInfo(PurchaseOffer purchaseOffer) {
        this.purchaseOffer = purchaseOffer;
    }

    /** The one-time purchase offer, null for a subscription. */
    public PurchaseOffer getPurchaseOffer() {
        return purchaseOffer;
    }
}
