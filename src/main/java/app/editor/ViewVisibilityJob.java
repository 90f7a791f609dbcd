/*
 * Coroutine body that either hides the ads stub in a ViewVisibilityState's bound views or asks
 * UiController to update for the activity, chosen by hideViews. invoke makes a fresh instance via
 * create carrying the same flag, state and activity, then runs invokeSuspend with Unit. The body
 * never suspends and completes with Unit on either branch.
 */
package app.editor;

import android.view.View;

import com.eightbitlab.teo.ui.MainActivity;

import app.ui.UiController;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.ResultKt;

public final class ViewVisibilityJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity $activity;
    public final boolean $hideViews;
    public final ViewVisibilityState this$0;

    public ViewVisibilityJob(boolean hideViews, ViewVisibilityState viewVisibilityState, MainActivity mainActivity, Continuation completion) {
        super(2, completion);
        this.$hideViews = hideViews;
        this.this$0 = viewVisibilityState;
        this.$activity = mainActivity;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ViewVisibilityJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is ignored; the new instance only copies the captured flag, state and
        // activity.
        return new ViewVisibilityJob(this.$hideViews, this.this$0, this.$activity, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried in the resumed result before either branch runs.
        ResultKt.throwOnFailure(result);
        if (this.$hideViews) {
            // GONE, so the root view also gives up its layout space. This fails while no
            // views are bound.
            this.this$0.getViews().adsStub.setVisibility(View.GONE);
        } else {
            MutableStateFlow state = UiController.state;
            // This branch never calls getViews, so it does not depend on _views being set.
            UiController.update(this.$activity);
        }
        return Unit.INSTANCE;
    }
}
