/*
 * Handles clicks in the main editor with one listener class, where mode picks the action. Mode 0
 * shows dialog 3 and restarts the ad job when content needs unlocking, and otherwise switches
 * content to settings mode 2. Mode 1 switches to settings mode 1. Mode 2 opens the image picker,
 * and any other mode launches resultLauncher. Both of those then run the same animateVisibility
 * call on the popupOpen root. Both constructors fill the same three fields and differ only in
 * argument order.
 */
package app.editor;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import app.billing.GoProDialog;
import app.uri.FragmentHelper;

import com.eightbitlab.teo.ui.MainActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.Job;
import androidx.lifecycle.LifecycleCoroutineScope;
import app.anim.ViewAnimations;
import app.util.WindowHelper;
import kotlin.jvm.internal.Intrinsics;

public final class MainActivityClickListener implements View.OnClickListener {

    /**
     * Fixed when the listener is built; any value other than 0, 1 or 2 takes the default branch.
     */
    public final int mode;

    public final ImageContent imageContent;

    public final MainActivity activity;

    public MainActivityClickListener(MainActivity mainActivity, ImageContent imageContent, int mode) {
        this.mode = mode;
        this.activity = mainActivity;
        this.imageContent = imageContent;
    }

    /**
     * Takes the same values as the other constructor in swapped order, so callers can pass either
     * order.
     */
    public MainActivityClickListener(ImageContent imageContent, MainActivity mainActivity, int mode) {
        this.mode = mode;
        this.imageContent = imageContent;
        this.activity = mainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int currentMode = this.mode;
        MainActivity mainActivity = this.activity;
        ImageContent content = this.imageContent;
        // Each branch reads only the local copies, so all of them act on the content and activity
        // given at construction.
        switch (currentMode) {
            case 0:
                Intrinsics.checkNotNullParameter(content, "this$0");
                Intrinsics.checkNotNullParameter(mainActivity, "$this_setClickListeners");
                // When unlock is required, dialog 3 is shown and the ad job is restarted. Any
                // earlier adJob goes to cancel(null) first, so content.adJob refers to the newest job.
                if (content.requiresUnlock()) {
                    int flag = GoProDialog.SOURCE_DEFAULT;
                    FragmentManager fragmentManager = mainActivity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
                    FragmentHelper.showGoProDialog(3, fragmentManager);
                    Job previousJob = content.adJob;
                    if (previousJob != null) {
                        previousJob.cancel(null);
                    }
                    LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(mainActivity);
                    AdShower adShower = new AdShower(content, mainActivity);
                    // launchWhenStarted runs the block only while the activity is at least
                    // STARTED; the returned Job is kept so the next click can cancel it.
                    content.adJob = scope.launchWhenStarted(adShower);
                } else {
                    // The mode is written before updateModeViews so the refresh reads the new
                    // value.
                    content.settingsMode = 2;
                    content.updateModeViews(mainActivity);
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(content, "this$0");
                Intrinsics.checkNotNullParameter(mainActivity, "$this_setClickListeners");
                content.settingsMode = 1;
                content.updateModeViews(mainActivity);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(mainActivity, "$this_setClickListeners");
                Intrinsics.checkNotNullParameter(content, "this$0");
                // The picker is opened before the popup animation starts; the default branch
                // follows the same order with resultLauncher.
                WindowHelper.openImagePicker(mainActivity);
                LinearLayout linearLayout = (LinearLayout) content.getViews().popupOpen.root;
                Intrinsics.checkNotNullExpressionValue(linearLayout, "views.popupOpen.root");
                ConstraintLayout constraintLayout = content.getViews().root;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "views.root");
                ViewAnimations.animateVisibility(linearLayout, constraintLayout, false);
                return;
            default:
                Intrinsics.checkNotNullParameter(mainActivity, "$this_setClickListeners");
                Intrinsics.checkNotNullParameter(content, "this$0");
                // The activity itself is the launch input, and the popup is animated only after
                // the launch call returns.
                mainActivity.resultLauncher.launch(mainActivity);
                LinearLayout linearLayout2 = (LinearLayout) content.getViews().popupOpen.root;
                Intrinsics.checkNotNullExpressionValue(linearLayout2, "views.popupOpen.root");
                ConstraintLayout constraintLayout2 = content.getViews().root;
                Intrinsics.checkNotNullExpressionValue(constraintLayout2, "views.root");
                ViewAnimations.animateVisibility(linearLayout2, constraintLayout2, false);
                return;
        }
    }
}
