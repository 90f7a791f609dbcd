/*
 * Connects to Play Billing when it is built and, once setup reports OK, asks for the pro product's
 * details. Purchase and query results arrive through one shared callbacks object. processPurchases
 * turns the reported purchases into the premium state and launches an acknowledgment on the main
 * scope for each paid purchase that is not yet acknowledged. Screens either read isPremium or
 * collect stateFlow. premium starts false and the shown code only ever sets it to true, so once a
 * paid purchase is seen the user stays premium for the life of this object.
 */
package app.billing;

import android.content.Context;

import app.uri.FragmentHelper;

import billingapi.BillingConnection;
import billingapi.BillingResponse;
import billingapi.BillingResponses;
import billingapi.ProductInfo;

import com.android.billingclient.api.Purchase;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The app's Play Billing side: the one-time "pro" product, its purchase and the premium state that
 * the screens read. Only a purchase that Play reports makes the user premium.
 */
public final class BillingManager {
    /** The one-time product that unlocks the pro presets and adjustments and removes the ads. */
    public static final String PRODUCT_ID = "teo_pro";

    /**
     * The Play connection; the product query, the purchase query and the purchase flow all go
     * through it.
     */
    public final BillingConnection client;
    /** The pro product as Play offers it; null until Play answers. */
    public ProductInfo productDetails;
    /** Re-reads the purchases that the user owns. */
    public final PurchasesFlow purchasesFlow = new PurchasesFlow();
    /** A purchase that is paid for later (cash, ...) is waiting. */
    public boolean pendingPurchase;
    /**
     * Written only by processPurchases; screens see it read-only as stateFlow.
     */
    private final MutableStateFlow<Boolean> premium = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    /** Whether the user is premium: the screens collect it to drop the locks, the upsell and the banner. */
    public final StateFlow<Boolean> stateFlow = premium;
    private final CoroutineScope scope = CoroutineScopeKt.MainScope();
    /**
     * Field initializers run before the constructor body, so this is ready when the connection is
     * built with it.
     */
    private final BillingPurchaseCallbacks callbacks = new BillingPurchaseCallbacks(this);

    public BillingManager(Context context) {
        client = new BillingConnection(context, callbacks);
        client.startConnection(new BillingConnection.StateListener() {
            @Override
            public void onBillingSetupFinished(BillingResponse result) {
                // On any other setup result productDetails stays null.
                if (result.responseCode == BillingResponses.OK_CODE) {
                    client.queryProductDetails(PRODUCT_ID, callbacks);
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    public boolean isPremium() {
        return premium.getValue();
    }

    /** The pro lock: pro content stays locked until the user is premium. */
    public boolean isProLocked(boolean pro) {
        // For example, pro true for a user who is not premium gives true; a non-pro item is never
        // locked.
        return pro && !isPremium();
    }

    /** No ads for premium users. */
    public static boolean isAdFreeEnabled() {
        // Reads the shared instance from the helper, not a particular object.
        return FragmentHelper.getBilling().isPremium();
    }

    /** Takes the purchases Play reports: a paid one makes the user premium and is acknowledged once. */
    public void processPurchases(List<Purchase> purchases) {
        for (Purchase purchase : purchases) {
            // Purchases of other products are skipped, so they never change the premium or pending
            // state.
            if (!purchase.getProducts().contains(PRODUCT_ID)) {
                continue;
            }
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                // When the list holds several entries for the product, the last one seen decides
                // pendingPurchase.
                pendingPurchase = false;
                premium.setValue(Boolean.TRUE);
                // Acknowledging runs as a coroutine on the main scope, and an already acknowledged
                // purchase is not sent again.
                if (!purchase.isAcknowledged()) {
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new AcknowledgePurchaseJob(purchase, this, null));
                }
            } else if (purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
                // A pending purchase does not grant premium; any other purchase state is ignored.
                pendingPurchase = true;
            }
        }
    }

    /** Asks Play for the owned purchases, which come back as purchase updates. */
    public final class PurchasesFlow {
        /**
         * Uses the connection it is given, which need not be client; the owned purchases come back
         * through the shared callbacks.
         */
        public void update(BillingConnection billingClient) {
            billingClient.queryPurchases(callbacks);
        }
    }
}
