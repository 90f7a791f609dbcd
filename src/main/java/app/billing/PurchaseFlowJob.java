/*
 * A coroutine body, written as a suspend lambda, that asks the billing connection to show Play's
 * purchase screen for the product details held by the manager. create makes a fresh copy bound to
 * the given continuation, and invoke runs that copy at once. The work finishes in one step with no
 * suspension point, so invokeSuspend always returns Unit. If Play refuses to launch, the refusal
 * is only logged with its debug message; nothing is shown to the user and the manager's state is
 * left unchanged.
 */
package app.billing;

import androidx.appcompat.app.AppCompatActivity;

import app.logging.CrashReporter;

import billingapi.BillingResponse;
import billingapi.BillingResponses;

import com.eightbitlab.teo.inapp.BillingException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** Opens Play's purchase screen for the pro product; the purchase comes back as a purchase update. */
public final class PurchaseFlowJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BillingManager billingManager;
    public final AppCompatActivity activity;

    public PurchaseFlowJob(BillingManager billingManager, AppCompatActivity activity, Continuation completion) {
        super(2, completion);
        this.billingManager = billingManager;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PurchaseFlowJob) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new PurchaseFlowJob(billingManager, activity, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure delivered as the resume value before any work starts.
        ResultKt.throwOnFailure(result);
        // productDetails is whatever Play last returned, and it is null until the product query
        // has answered.
        BillingResponse response = billingManager.client.launchBillingFlow(activity, billingManager.productDetails);
        if (response.responseCode != BillingResponses.OK_CODE) {
            CrashReporter.shared.log(new BillingException("Purchase flow not started: " + response.debugMessage));
        }
        return Unit.INSTANCE;
    }
}
