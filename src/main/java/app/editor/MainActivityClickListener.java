package app.editor;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import app.billing.GoProDialog;
import app.uri.FragmentHelper;

import com.eightbitlab.teo.ui.MainActivity;

/**
 * mode 0 either asks for unlock or switches to settings mode 2, and mode 1 switches to settings
 * mode 1. Mode 2 and the default each run an action and then close the open popup the same way.
 */
public final class MainActivityClickListener implements View.OnClickListener {

    public final int mode;

    public final ImageContent imageContent;

    public final MainActivity activity;

    public MainActivityClickListener(MainActivity mainActivity, ImageContent imageContent, int mode) {
        this.mode = mode;
        this.activity = mainActivity;
        this.imageContent = imageContent;
    }

    /**
     * This constructor differs from the first only in parameter order and sets the same fields.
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
        switch (currentMode) {
            case 0:
                a9.p_2.j(content, "this$0");
                a9.p_2.j(mainActivity, "$this_setClickListeners");
                // When unlock is required, dialog 3 is shown and the ad job is restarted. Any
                // earlier adJob goes to b(null) first, so content.adJob refers to the newest job.
                if (content.requiresUnlock()) {
                    int flag = GoProDialog.sourceFlag;
                    FragmentManager fragmentManager = mainActivity.m();
                    a9.p_2.i(fragmentManager, "supportFragmentManager");
                    FragmentHelper.showDialog(3, fragmentManager);
                    sb.c1_2 previousJob = content.adJob;
                    if (previousJob != null) {
                        previousJob.b(null);
                    }
                    LifecycleCoroutineScopeImpl scope = lc.o_2.x(mainActivity);
                    AdShower adShower = new AdShower(content, mainActivity, null);
                    content.adJob = s8.b_2.A(scope, null, new androidx.lifecycle.t_2(scope, adShower, null), 3);
                } else {
                    // settingsMode is assigned before updateModeViews so the refresh sees the new
                    // mode.
                    content.settingsMode = 2;
                    content.updateModeViews(mainActivity);
                }
                return;
            case 1:
                a9.p_2.j(content, "this$0");
                a9.p_2.j(mainActivity, "$this_setClickListeners");
                content.settingsMode = 1;
                content.updateModeViews(mainActivity);
                return;
            case 2:
                a9.p_2.j(mainActivity, "$this_setClickListeners");
                a9.p_2.j(content, "this$0");
                // The popup call after the action matches the default branch, so changes to popup
                // closing must be made in both places.
                s6.a_2.A(mainActivity);
                LinearLayout linearLayout = (LinearLayout) content.getViews().popupOpen.root;
                a9.p_2.i(linearLayout, "views.popupOpen.root");
                ConstraintLayout constraintLayout = content.getViews().root;
                a9.p_2.i(constraintLayout, "views.root");
                g9.g_2.b(linearLayout, constraintLayout, false);
                return;
            default:
                a9.p_2.j(mainActivity, "$this_setClickListeners");
                a9.p_2.j(content, "this$0");
                mainActivity.resultLauncher.w(mainActivity);
                LinearLayout linearLayout2 = (LinearLayout) content.getViews().popupOpen.root;
                a9.p_2.i(linearLayout2, "views.popupOpen.root");
                ConstraintLayout constraintLayout2 = content.getViews().root;
                a9.p_2.i(constraintLayout2, "views.root");
                g9.g_2.b(linearLayout2, constraintLayout2, false);
                return;
        }
    }
}
