/*
 * Flow collector with two behaviours chosen by kind. Kind 0 takes a ReviewRequest, launches the
 * review flow on the activity held in payload, and sets the "teo_review" preference to true. Any
 * other kind forwards each value into the SendChannel held in payload.
 */
package app.editor;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;

import com.eightbitlab.teo.App;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import app.uri.FragmentHelper;
import state.ReviewRequest;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.appcompat.app.AppCompatActivity;
import kotlinx.coroutines.channels.SendChannel;
import kotlinx.coroutines.flow.FlowCollector;

public final class ReviewPromptAction implements FlowCollector {
    public final int kind;
    public final Object payload;

    public ReviewPromptAction(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        int kind = this.kind;
        Object unit = Unit.INSTANCE;
        Object payload = this.payload;
        switch (kind) {
            case 0: {
                ReviewRequest request = (ReviewRequest) value;
                Activity activity = (AppCompatActivity) payload;
                request.manager.launchReviewFlow(activity, request.reviewInfo);
                App app = App.instance;
                // The flag is written right after the review flow is launched, without waiting for
                // any result from it.
                SharedPreferences.Editor edit = FragmentHelper.getStore().prefs.edit();
                edit.putBoolean("teo_review", true);
                // apply() commits in the background, so the collector is not blocked on disk.
                edit.apply();
                return unit;
            }
            default: {
                Object result = ((SendChannel) payload).send(value, continuation);
                // If send suspends, the COROUTINE_SUSPENDED marker is passed back so the caller
                // suspends too; otherwise the result is Unit.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
        }
    }
}
