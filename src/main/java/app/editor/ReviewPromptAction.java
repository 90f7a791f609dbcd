package app.editor;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;

import com.eightbitlab.teo.App;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import app.uri.FragmentHelper;
import state.ReviewRequest;

/**
 * Has two behaviours chosen by kind. Kind 0 starts the review flow for the collected request. Any
 * other kind forwards the value to the payload.
 */
public final class ReviewPromptAction implements vb.d_2 {
    public final int kind;
    public final Object payload;

    public ReviewPromptAction(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object a(Object value, bb.d_2 continuation) {
        int kind = this.kind;
        Object unit = ya.h_2.a;
        Object payload = this.payload;
        switch (kind) {
            case 0: {
                ReviewRequest request = (ReviewRequest) value;
                Activity activity = (e.n_2) payload;
                j2.e_2 manager = request.manager;
                manager.getClass();
                m8.a_2 reviewInfo = (m8.a_2) request.reviewInfo;
                // When this flag is set, no dialog is launched and the task is completed at once.
                // Completing the same task twice throws.
                if (reviewInfo.E) {
                    androidx.emoji2.text.t_2 task = new androidx.emoji2.text.t_2(6);
                    synchronized (task.E) {
                        if (task.D) {
                            throw new IllegalStateException("Task is already complete");
                        }
                        task.D = true;
                        task.G = null;
                    }
                    ((d7.n_2) task.F).c(task);
                } else {
                    Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                    intent.putExtra("confirmation_intent", reviewInfo.D);
                    intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                    p8.g_2 resultTask = new p8.g_2();
                    intent.putExtra("result_receiver", new m8.b_2((Handler) manager.F, resultTask));
                    activity.startActivity(intent);
                }
                // Runs after both branches, so the flag is stored even when no dialog was shown.
                App app = App.instance;
                SharedPreferences.Editor edit = FragmentHelper.getInstance().preferences.edit();
                edit.putBoolean("teo_review", true);
                edit.apply();
                return unit;
            }
            default: {
                Object result = ((ub.n_2) payload).m(value, continuation);
                // Passes COROUTINE_SUSPENDED through so the caller suspends. Any other result is
                // reported as unit.
                return result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : unit;
            }
        }
    }
}
