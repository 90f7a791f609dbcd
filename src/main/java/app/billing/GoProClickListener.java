/*
 * Handles the two action buttons of GoProDialog, chosen by mode. Mode 0 shows a rewarded ad; any
 * other value starts the purchase flow or, when billing is not ready, shows a toast. In every case
 * the dialog is dismissed after its action.
 */
package app.billing;

import ads.RewardedAds;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.uri.FragmentHelper;


import com.eightbitlab.teo.App;
import com.eightbitlab.teo.R;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.LifecycleOwnerKt;

import toasts.ToastMaker;
import kotlin.jvm.internal.Intrinsics;

public final class GoProClickListener implements View.OnClickListener {
    public final int mode;
    public final GoProDialog dialog;

    /**
     * GoProDialog passes 0 for the watch-ad button and 1 for the buy button.
     */
    public GoProClickListener(GoProDialog goProDialog, int i10) {
        this.mode = i10;
        this.dialog = goProDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // "Watch ad" button: show the rewarded ad
                int i11 = GoProDialog.SOURCE_DEFAULT;
                GoProDialog goProDialog2 = this.dialog;
                Intrinsics.checkNotNullParameter(goProDialog2, "this$0");
                RewardedAds rewardedAds = RewardedAds.INSTANCE;
                // requireActivity throws if the dialog is no longer attached, so the ad is shown
                // only while a host exists.
                RewardedAds.show(goProDialog2.requireActivity());
                goProDialog2.dismiss();
                return;
            default:
                // "Buy" button: start the purchase when billing is ready
                GoProDialog goProDialog3 = this.dialog;
                int i12 = GoProDialog.SOURCE_DEFAULT;
                Intrinsics.checkNotNullParameter(goProDialog3, "this$0");
                App app = App.instance;
                BillingManager billingManager = FragmentHelper.getBilling();
                // Needs both a ready connection and loaded product details. If either is missing,
                // the user gets the not-connected toast instead of a purchase attempt.
                if (billingManager.client.isReady() && billingManager.productDetails != null) {
                    BillingManager billingManager2 = FragmentHelper.getBilling();
                    // The host activity must be an AppCompatActivity; any other host throws
                    // ClassCastException here.
                    AppCompatActivity activity = (AppCompatActivity) goProDialog3.requireActivity();
                    // The job runs in the activity's lifecycle scope rather than the dialog's, so
                    // the dismiss right after does not cancel it; it lives as long as the
                    // activity.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE,
                            CoroutineStart.DEFAULT, new PurchaseFlowJob(billingManager2, activity, null));
                } else {
                    ToastMaker.create(FragmentHelper.getContext(), goProDialog3.getString(R.string.not_connected_to_billing)).show();
                }
                // Dismissed in both outcomes, after the job has been launched or the toast shown.
                goProDialog3.dismiss();
                return;
        }
    }
}
