package app.billing;

import billingapi.AcknowledgeParams;
import billingapi.BillingConnection;

import com.android.billingclient.api.Purchase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import support.ResultCallback;
import app.util.Preconditions;

/**
 * Acknowledges one purchase. Every outcome goes to its ResultCallback, and the body returns Unit.
 */
public final class AcknowledgePurchaseJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Purchase purchase;
    public final BillingManager viewModel;

    public AcknowledgePurchaseJob(Purchase purchase, BillingManager billingManager, Continuation completion) {
        super(2, completion);
        this.purchase = purchase;
        this.viewModel = billingManager;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each call builds a fresh job bound to the given completion and runs it at once.
        AcknowledgePurchaseJob job = (AcknowledgePurchaseJob) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new AcknowledgePurchaseJob(purchase, viewModel, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj2) {
        Preconditions.throwOnFailure(obj2);
        // The token is the purchase's "token", or else its "purchaseToken".
        String purchaseToken = this.purchase.getPurchaseToken();
        AcknowledgeParams acknowledgePurchaseParams2 = AcknowledgeParams.newBuilder().setPurchaseToken(purchaseToken).build();
        BillingConnection client = this.viewModel.client;
        ResultCallback acknowledgePurchaseResponseListener = new ResultCallback(2);
        // The client answers the listener: NOT_CONNECTED when not connected, BAD_REQUEST for an
        // empty or unknown token, OK once acknowledged.
        client.acknowledgePurchase(acknowledgePurchaseParams2, acknowledgePurchaseResponseListener);
        return Unit.INSTANCE;
    }
}
