package app.editor;

import com.eightbitlab.teo.ui.MainActivity;

import app.ui.UiController;

/**
 * Job that, when hideViews is set, hides the root view of the state's bound views; otherwise it
 * updates the UI controller for the activity.
 */
public final class ViewVisibilityJob extends db.g_2 implements ib.p_2 {
    public final MainActivity $activity;
    public final boolean $hideViews;
    public final ViewVisibilityState this$0;

    public ViewVisibilityJob(boolean hideViews, ViewVisibilityState viewVisibilityState, MainActivity mainActivity, bb.d_2 completion) {
        this.$hideViews = hideViews;
        this.this$0 = viewVisibilityState;
        this.$activity = mainActivity;
        super(2, completion);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((ViewVisibilityJob) k((sb.v_2) obj, (bb.d_2) obj2)).o(ya.h_2.a);
    }

    @Override
    public final bb.d_2 k(Object obj, bb.d_2 completion) {
        // Builds a new job with the same three captured values and the given completion. The first
        // argument is ignored.
        return new ViewVisibilityJob(this.$hideViews, this.this$0, this.$activity, completion);
    }

    @Override
    public final Object o(Object obj) {
        cb.a_2 coroutineSuspended = cb.a_2.COROUTINE_SUSPENDED;
        a9.p_2.K(obj);
        if (this.$hideViews) {
            // 8 is View.GONE, so the root view also gives up its layout space. This fails while no
            // views are bound.
            this.this$0.getViews().rootView.setVisibility(8);
        } else {
            vb.b0_2 state = UiController.state;
            UiController.update(this.$activity);
        }
        return ya.h_2.a;
    }
}
