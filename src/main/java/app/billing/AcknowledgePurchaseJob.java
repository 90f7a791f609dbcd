/*
 * Runs one purchase acknowledgement as a coroutine body. It reads the purchase token from the
 * purchase's JSON, then checks the manager's billing connection in a fixed order. The first
 * failing check logs an entry and hands a ready-made error response to a new ResultCallback. When
 * every check passes, the callback goes to a submitted AcknowledgeTask and an AcknowledgeTimeout,
 * and those report the outcome instead.
 */
package app.billing;

import android.text.TextUtils;

import billingapi.AcknowledgeParams;
import billingapi.AcknowledgeTask;
import billingapi.AcknowledgeTimeout;
import billingapi.BillingConnection;
import billingapi.BillingResponse;
import billingapi.BillingResponses;

import kotlin.coroutines.jvm.internal.SuspendLambda;


import com.android.billingclient.api.Purchase;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import billingapi.BillingLogger;

import kotlin.Unit;

import org.json.JSONObject;

import kotlinx.coroutines.CoroutineScope;

import support.ResultCallback;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

/**
 * Acknowledges one purchase. Every outcome goes to the ResultCallback it created, and the body
 * returns Unit in all branches.
 */
public final class AcknowledgePurchaseJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Purchase purchase;
    public final BillingManager manager;

    /**
     * Arity 2 matches the (scope, continuation) pair that invoke receives.
     */
    public AcknowledgePurchaseJob(Purchase purchase, BillingManager billingManager, Continuation completion) {
        super(2, completion);
        this.purchase = purchase;
        this.manager = billingManager;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each call builds a fresh job through create: purchase and manager carry over and only
        // the continuation is new. The body then runs at once, and Unit is returned whichever
        // branch was taken.
        AcknowledgePurchaseJob job = (AcknowledgePurchaseJob) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The scope value is ignored; copies differ only in their completion.
        return new AcknowledgePurchaseJob(purchase, manager, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any billing work starts.
        ResultKt.throwOnFailure(result);
        JSONObject json = this.purchase.c;
        // Prefers the "token" key and falls back to "purchaseToken". When both are absent the
        // result is an empty string, which the empty-token check below answers with BAD_REQUEST.
        String purchaseToken = json.optString("token", json.optString("purchaseToken"));
        if (purchaseToken == null) {
            throw new IllegalArgumentException("Purchase token must be set");
        }
        AcknowledgeParams acknowledgePurchaseParams = new AcknowledgeParams(null);
        acknowledgePurchaseParams.purchaseToken = purchaseToken;
        BillingConnection client = this.manager.client;
        ResultCallback acknowledgePurchaseResponseListener = new ResultCallback(2);
        // The order of checks matters: connection first, then token, then feature support. A
        // disconnected client therefore reports NOT_CONNECTED even when the token is empty.
        if (!client.isReady()) {
            BillingLogger logger = client.logger;
            BillingResponse response = BillingResponses.NOT_CONNECTED;
            logger.log(BillingLogger.entry(2, 3, response));
            acknowledgePurchaseResponseListener.onAcknowledgePurchaseResponse(response);
        } else if (TextUtils.isEmpty(acknowledgePurchaseParams.purchaseToken)) {
            com.google.android.gms.internal.play_billing.BillingHelper.logWarn("BillingClient", "Please provide a valid purchase token.");
            BillingLogger logger2 = client.logger;
            BillingResponse response2 = BillingResponses.BAD_REQUEST;
            logger2.log(BillingLogger.entry(26, 3, response2));
            acknowledgePurchaseResponseListener.onAcknowledgePurchaseResponse(response2);
        } else if (!client.acknowledgeSupported) {
            BillingLogger logger3 = client.logger;
            BillingResponse response3 = BillingResponses.NOT_SUPPORTED;
            logger3.log(BillingLogger.entry(27, 3, response3));
            acknowledgePurchaseResponseListener.onAcknowledgePurchaseResponse(response3);
        } else if (client.submit(new AcknowledgeTask(client, acknowledgePurchaseParams, acknowledgePurchaseResponseListener, 3), 30000L,
                new AcknowledgeTimeout(client, acknowledgePurchaseResponseListener), client.mainHandler()) == null) {
            // A null return from submit counts as a failed submission, so the connection's own
            // failure result is logged and delivered. Otherwise the task, or the timeout after
            // 30000 ms (30 s) run on the main handler, answers the callback.
            BillingResponse failure = client.failureResult();
            client.logger.log(BillingLogger.entry(25, 3, failure));
            acknowledgePurchaseResponseListener.onAcknowledgePurchaseResponse(failure);
        }
        return Unit.INSTANCE;
    }
}
