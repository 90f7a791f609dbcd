/*
 * Dispatches clicks for the video screen's controls; the branch fixed at construction picks one
 * action on the shared VideoActivity. Branches 0 to 3, branch 7 and the default branch open or
 * close the open and save popups through ViewAnimations.animateVisibility against the activity's
 * root layout. Branches 4 and 5 switch the controls mode, and branch 6 toggles the player's volume
 * and mute icon. Every branch that touches the layout reads activity.binding and throws
 * UninitializedPropertyAccessException if it is unassigned, so these listeners must not fire
 * before the activity sets binding.
 */
package app.editor;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.eightbitlab.teo.R;
import com.eightbitlab.teo.ui.VideoActivity;

import app.analytics.AnalyticsTracker;
import app.anim.ViewAnimations;
import app.billing.GoProDialog;
import popup.SavePopupBinding;
import app.core.PopupOpenBinding;
import kotlinx.coroutines.BuildersKt;
import app.media.ui.ServiceGraph;
import com.google.android.exoplayer2.SimpleExoPlayer;
import androidx.lifecycle.LifecycleOwnerKt;
import app.uri.FragmentHelper;
import kotlin.jvm.internal.Intrinsics;
import app.util.WindowHelper;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class VideoControlsClickListener implements View.OnClickListener {
    /**
     * 0 and 1 act and then close the open popup; 2 opens it; 3 opens the save popup; 4 and 5
     * select controls modes 2 and 1; 6 toggles volume; 7 closes the save popup and shares or
     * gates; any other value closes the save popup and shows GoProDialog.
     */
    public final int branch;
    public final VideoActivity activity;

    public VideoControlsClickListener(VideoActivity activity, int branch) {
        this.branch = branch;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.branch;
        // Starts at 1 and is cleared only when the volume is non-zero, so in branch 6 a value of 1
        // means the player is currently at zero volume.
        int i2 = 1;
        VideoActivity videoActivity = this.activity;
        switch (i) {
            case 0:
                int i3 = VideoActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(videoActivity, "this$0");
                // The image picker is requested first, and the popup is then closed whatever the
                // picker's outcome.
                WindowHelper.openImagePicker(videoActivity);
                // binding is read and checked again before each use rather than cached, and any
                // read throws if the activity has not assigned it yet.
                ServiceGraph binding = videoActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                LinearLayout linearLayout = (LinearLayout) ((PopupOpenBinding) binding.getPopupOpen()).root;
                Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.popupOpen.root");
                ServiceGraph binding2 = videoActivity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ConstraintLayout constraintLayout = (ConstraintLayout) binding2.getRoot();
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
                // false here matches the close in branch 1 and is the opposite of branch 2, which
                // passes true for this same popup.
                ViewAnimations.animateVisibility(linearLayout, constraintLayout, false);
                return;
            case 1:
                int i4 = VideoActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(videoActivity, "this$0");
                // resultLauncher is launched with the activity itself as its input; the popup is
                // then closed the same way as in branch 0.
                videoActivity.resultLauncher.launch(videoActivity);
                ServiceGraph binding3 = videoActivity.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                LinearLayout linearLayout2 = (LinearLayout) ((PopupOpenBinding) binding3.getPopupOpen()).root;
                Intrinsics.checkNotNullExpressionValue(linearLayout2, "binding.popupOpen.root");
                ServiceGraph binding4 = videoActivity.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ConstraintLayout constraintLayout2 = (ConstraintLayout) binding4.getRoot();
                Intrinsics.checkNotNullExpressionValue(constraintLayout2, "binding.root");
                ViewAnimations.animateVisibility(linearLayout2, constraintLayout2, false);
                return;
            case 2:
                int i5 = VideoActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(videoActivity, "this$0");
                ServiceGraph binding5 = videoActivity.binding;
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                LinearLayout linearLayout3 = (LinearLayout) ((PopupOpenBinding) binding5.getPopupOpen()).root;
                Intrinsics.checkNotNullExpressionValue(linearLayout3, "binding.popupOpen.root");
                ServiceGraph binding6 = videoActivity.binding;
                if (binding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ConstraintLayout constraintLayout3 = (ConstraintLayout) binding6.getRoot();
                Intrinsics.checkNotNullExpressionValue(constraintLayout3, "binding.root");
                // true here, where branches 0 and 1 pass false for the same popup root.
                ViewAnimations.animateVisibility(linearLayout3, constraintLayout3, true);
                return;
            case 3:
                int i6 = VideoActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(videoActivity, "this$0");
                ServiceGraph binding7 = videoActivity.binding;
                if (binding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                LinearLayout linearLayout4 = ((SavePopupBinding) binding7.getSavePopupRoot()).getRoot();
                Intrinsics.checkNotNullExpressionValue(linearLayout4, "binding.savePopupRoot.root");
                ServiceGraph binding8 = videoActivity.binding;
                if (binding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ConstraintLayout constraintLayout4 = (ConstraintLayout) binding8.getRoot();
                Intrinsics.checkNotNullExpressionValue(constraintLayout4, "binding.root");
                // Opens the save popup; branch 7 and the default branch close this same view by
                // passing false.
                ViewAnimations.animateVisibility(linearLayout4, constraintLayout4, true);
                return;
            case 4:
                int i7 = VideoActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(videoActivity, "this$0");
                // Branches 4 and 5 differ only in the mode number passed to setControlsMode.
                videoActivity.setControlsMode(2);
                return;
            case 5:
                int i8 = VideoActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(videoActivity, "this$0");
                videoActivity.setControlsMode(1);
                return;
            case 6:
                int i9 = VideoActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(videoActivity, "this$0");
                SimpleExoPlayer videoPlayer = videoActivity.player;
                // With no player the click does nothing, and the mute icon is left unchanged.
                if (videoPlayer != null) {
                    if (videoPlayer.getVolume() != 0.0f) {
                        i2 = 0;
                    }
                    // Only a volume of exactly 0.0 counts as muted. From 0.0 the volume goes to
                    // 1.0 with the sound-on icon; from any other value, for example 0.5, it goes
                    // to 0.0 with the mute icon. Unmuting therefore always sets 1.0, not the
                    // earlier level.
                    if (i2 != 0) {
                        videoPlayer.setVolume(1.0f);
                        ServiceGraph binding9 = videoActivity.binding;
                        if (binding9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((ImageView) binding9.getMute()).setImageResource(R.drawable.ic_sound_on);
                    } else {
                        videoPlayer.setVolume(0.0f);
                        ServiceGraph binding10 = videoActivity.binding;
                        if (binding10 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((ImageView) binding10.getMute()).setImageResource(R.drawable.ic_mute);
                    }
                }
                return;
            case 7:
                int i10 = VideoActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(videoActivity, "this$0");
                ServiceGraph binding11 = videoActivity.binding;
                if (binding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                LinearLayout linearLayout5 = ((SavePopupBinding) binding11.getSavePopupRoot()).getRoot();
                Intrinsics.checkNotNullExpressionValue(linearLayout5, "binding.savePopupRoot.root");
                ServiceGraph binding12 = videoActivity.binding;
                if (binding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ConstraintLayout constraintLayout5 = (ConstraintLayout) binding12.getRoot();
                Intrinsics.checkNotNullExpressionValue(constraintLayout5, "binding.root");
                // The save popup is closed before either outcome, so it also closes when
                // GoProDialog appears instead of the share.
                ViewAnimations.animateVisibility(linearLayout5, constraintLayout5, false);
                // The videoshare event is logged on every tap of this control, including taps that
                // end in GoProDialog.
                AnalyticsTracker.logEvent("videoshare", null);
                // When isPreviewEnabled returns true, GoProDialog is shown with argument 2 and the
                // method returns before any coroutine starts.
                if (videoActivity.isPreviewEnabled()) {
                    int i11 = GoProDialog.SOURCE_DEFAULT;
                    FragmentManager supportFragmentManager = videoActivity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(
                            supportFragmentManager, "supportFragmentManager");
                    FragmentHelper.showGoProDialog(2, supportFragmentManager);
                    return;
                }
                // The share work runs as a coroutine in the activity's lifecycleScope with default
                // start, so it is scheduled at once and is cancelled when the activity's lifecycle
                // is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(videoActivity), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, new VideoShareLambda(videoActivity));
                return;
            default:
                int i12 = VideoActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(videoActivity, "this$0");
                ServiceGraph binding13 = videoActivity.binding;
                if (binding13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                LinearLayout linearLayout6 = ((SavePopupBinding) binding13.getSavePopupRoot()).getRoot();
                Intrinsics.checkNotNullExpressionValue(linearLayout6, "binding.savePopupRoot.root");
                ServiceGraph binding14 = videoActivity.binding;
                if (binding14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ConstraintLayout constraintLayout6 = (ConstraintLayout) binding14.getRoot();
                Intrinsics.checkNotNullExpressionValue(constraintLayout6, "binding.root");
                // Unlike branch 7 there is no isPreviewEnabled check: this branch always closes
                // the save popup, logs nothing, and shows GoProDialog with argument 2.
                ViewAnimations.animateVisibility(linearLayout6, constraintLayout6, false);
                int i13 = GoProDialog.SOURCE_DEFAULT;
                FragmentManager supportFragmentManager2 = videoActivity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(
                        supportFragmentManager2, "supportFragmentManager");
                FragmentHelper.showGoProDialog(2, supportFragmentManager2);
                return;
        }
    }
}
