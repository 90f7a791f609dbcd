// Stand-in for Play Billing's ProductDetails.OneTimePurchaseOfferDetails (the Play service can't be had here).
package billingapi;

public final class PurchaseOffer {
    /** The price as Play shows it, e.g. "$2.99". */
    public final String formattedPrice;

    public PurchaseOffer(String formattedPrice) {
        this.formattedPrice = formattedPrice;
    }
}
