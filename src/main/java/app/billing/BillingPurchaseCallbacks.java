/*
 * Receives billing connection callbacks for a BillingManager. A product-details load stores the
 * first product on the manager and refreshes its purchase flow from the client. A purchase update
 * passes its list on to the manager for processing.
 */
package app.billing;

import billingapi.BillingConnection;
import billingapi.BillingResponse;
import billingapi.ProductInfo;


import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class BillingPurchaseCallbacks implements BillingConnection.ProductDetailsListener, BillingConnection.PurchasesListener {
    public final BillingManager viewModel;

    public BillingPurchaseCallbacks(BillingManager billingManager) {
        this.viewModel = billingManager;
    }

    // Keeps the first returned product, or null when none came back
    public final void onPurchasesLoaded(BillingResponse result, ArrayList arrayList) {
        BillingManager billingManager = this.viewModel;
        Intrinsics.checkNotNullParameter(billingManager, "this$0");
        Intrinsics.checkNotNullParameter(result, "res");
        billingManager.productDetails = (ProductInfo) (arrayList.isEmpty() ? null : arrayList.get(0));
        // The flow is refreshed even when the list was empty and productDetails was just set to
        // null.
        billingManager.purchasesFlow.update(billingManager.client);
    }

    public final void onPurchasesChanged(BillingResponse result, List list) {
        BillingManager billingManager = this.viewModel;
        Intrinsics.checkNotNullParameter(billingManager, "this$0");
        Intrinsics.checkNotNullParameter(result, "<anonymous parameter 0>");
        // A null list is dropped without any action, and the response code is never consulted in
        // this method.
        if (list != null) {
            billingManager.processPurchases(list);
        }
    }
}
