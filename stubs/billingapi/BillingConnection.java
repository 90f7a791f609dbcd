// Stand-in for Play Billing's BillingClient (the Play service can't be had here): it never connects, finds no product and
// owns no purchase, so the user stays unpaid; only a test's own call to reportPurchaseForTest makes it report a purchase.
package billingapi;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BillingConnection {
    /** Answers a connection request. */
    public interface StateListener {
        void onBillingSetupFinished(BillingResponse result);

        void onBillingServiceDisconnected();
    }

    /** Answers a product details query (Play's ProductDetailsResponseListener). */
    public interface ProductDetailsListener {
        void onPurchasesLoaded(BillingResponse result, ArrayList products);
    }

    /** Hears of purchases: new ones, and the owned ones when asked (Play's PurchasesUpdatedListener). */
    public interface PurchasesListener {
        void onPurchasesChanged(BillingResponse result, List purchases);
    }

    /** Answers an acknowledgement (Play's AcknowledgePurchaseResponseListener). */
    public interface AcknowledgeListener {
        void onAcknowledgePurchaseResponse(BillingResponse result);
    }

    /** Play Billing's log. */
    public final BillingLogger logger = new BillingLogger();
    /** Whether the Play service takes acknowledgements; every version here does. */
    public boolean acknowledgeSupported = true;
    private final PurchasesListener purchasesListener;
    private final List<Purchase> owned = new ArrayList<>();
    /**
     * Only reportPurchaseForTest sets this; startConnection never does, whereas Play's client is
     * ready once setup succeeds.
     */
    private boolean ready;

    public BillingConnection(Context context, PurchasesListener purchasesListener) {
        this.purchasesListener = purchasesListener;
    }

    public boolean isReady() {
        return ready;
    }

    /** There is no Play service to connect to. */
    public void startConnection(StateListener listener) {
        listener.onBillingSetupFinished(BillingResponses.UNAVAILABLE);
    }

    public void queryProductDetails(String productId, ProductDetailsListener listener) {
        // Even when ready, this always answers with an empty list, while Play returns the details
        // of the products that exist.
        listener.onPurchasesLoaded(ready ? BillingResponses.OK : BillingResponses.NOT_CONNECTED, new ArrayList<>());
    }

    public void queryPurchases(PurchasesListener listener) {
        listener.onPurchasesChanged(ready ? BillingResponses.OK : BillingResponses.NOT_CONNECTED, new ArrayList<>(owned));
    }

    /** Play's purchase screen can't be shown here: no purchase starts. */
    public BillingResponse launchBillingFlow(Activity activity, ProductInfo product) {
        return ready ? BillingResponses.UNAVAILABLE : BillingResponses.NOT_CONNECTED;
    }

    public void acknowledgePurchase(AcknowledgeParams params, AcknowledgeListener listener) {
        if (!ready) {
            listener.onAcknowledgePurchaseResponse(BillingResponses.NOT_CONNECTED);
            return;
        }
        for (int i = 0; i < owned.size(); i++) {
            Purchase purchase = owned.get(i);
            if (!params.purchaseToken.isEmpty() && purchase.getPurchaseToken().equals(params.purchaseToken)) {
                owned.set(i, copy(purchase, true));
                listener.onAcknowledgePurchaseResponse(BillingResponses.OK);
                return;
            }
        }
        listener.onAcknowledgePurchaseResponse(BillingResponses.BAD_REQUEST);
    }

    /**
     * Runs a request for the Play service on the handler's thread; onTimeout runs instead when it
     * has not finished within timeoutMs.
     */
    public Future<?> submit(Callable<?> request, long timeoutMs, Runnable onTimeout, Handler handler) {
        FutureTask<?> task = new FutureTask<>(request);
        handler.post(task);
        handler.postDelayed(() -> {
            if (!task.isDone()) {
                task.cancel(true);
                onTimeout.run();
            }
        }, timeoutMs);
        return task;
    }

    public Handler mainHandler() {
        return new Handler(Looper.getMainLooper());
    }

    /** The answer to a request that could not be sent. */
    public BillingResponse failureResult() {
        return ready ? BillingResponses.UNAVAILABLE : BillingResponses.NOT_CONNECTED;
    }

    /**
     * Test only: Play reports that the user has just bought productId (connected, the purchase completed and
     * not yet acknowledged), as it does after a payment. Nothing else in the app makes a purchase.
     */
    public Purchase reportPurchaseForTest(String productId) {
        ready = true;
        try {
            JSONObject json = new JSONObject()
                    .put("orderId", "TEST.0000-" + owned.size())
                    .put("productIds", new JSONArray().put(productId))
                    .put("purchaseState", Purchase.PurchaseState.PURCHASED)
                    .put("purchaseToken", "test-token-" + owned.size())
                    .put("acknowledged", false);
            Purchase purchase = new Purchase(json.toString(), "");
            owned.add(purchase);
            List<Purchase> update = new ArrayList<>();
            update.add(purchase);
            purchasesListener.onPurchasesChanged(BillingResponses.OK, update);
            return purchase;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Purchase copy(Purchase purchase, boolean acknowledged) {
        try {
            return new Purchase(new JSONObject(purchase.getOriginalJson()).put("acknowledged", acknowledged).toString(), "");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
