/*
 * Collects values from a flow and acts on each one according to kind, reading its three Object
 * fields as different types in each branch. Kind 0 takes a number and asks the image content to
 * save the image for the given activity and export action. Kind 1 takes a boolean and launches a
 * visibility job in the given coroutine scope. Any other kind handles save results for a progress
 * dialog: a failure is logged and shown as a message, progress moves the indicator, and a finished
 * URI closes the dialog, counts the save and may show an interstitial ad.
 */
package app.editor;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.eightbitlab.teo.App;
import com.eightbitlab.teo.R;
import com.eightbitlab.teo.ui.MainActivity;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import java.io.FileNotFoundException;
import java.util.concurrent.CancellationException;

import ads.PickResult;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import app.billing.BillingManager;
import app.settings.FavoritesStore;
import app.uri.FragmentHelper;
import app.video.save.FailureResult;
import app.video.save.ProgressResult;
import app.video.save.SaveResult;
import app.video.save.UriResult;
import app.video.save.VideoSaveViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import toasts.ToastMaker;
import androidx.appcompat.app.AppCompatActivity;
import app.logging.CrashReporter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

public final class ExportResultHandler implements FlowCollector {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * kind is the last argument but chooses the branch in emit, and first, second and third must
     * match the types that branch casts them to.
     */
    public ExportResultHandler(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        // i2 starts at 1 and ends as 1 only when an ad should be shown; the checks below reset it
        // to 0.
        int i2 = 1;
        if (i != 0) {
            if (i != 1) {
                SaveResult saveResult = (SaveResult) obj;
                if (saveResult instanceof FailureResult) {
                    Exception exc = ((FailureResult) saveResult).error;
                    // Cancellations go to the plain log instead of the error log, so they are not
                    // reported as errors.
                    if (!(exc instanceof CancellationException)) {
                        CrashReporter.shared.logError(exc);
                    } else {
                        CrashReporter.shared.log(exc);
                    }
                    // A missing file gets its own message, and every other failure, cancellation
                    // included, is shown as an unsupported video.
                    if (((FailureResult) saveResult).error instanceof FileNotFoundException) {
                        ((TextView) this.first).setText(((ProgressDialogFragment) this.second).getString(R.string.file_not_found));
                    } else {
                        ((TextView) this.first).setText(((ProgressDialogFragment) this.second).getString(R.string.unsupported_video));
                    }
                } else if (saveResult instanceof ProgressResult) {
                    ((LinearProgressIndicator) this.third).setProgress((int) (((ProgressResult) saveResult).progress * 100.0f));
                } else if (saveResult instanceof UriResult) {
                    ProgressDialogFragment progressDialogFragment = (ProgressDialogFragment) this.second;
                    // dismissAllowingStateLoss lets the dialog close even after the activity has
                    // saved its state, which plain dismiss does not allow.
                    progressDialogFragment.dismissAllowingStateLoss();
                    App app = App.instance;
                    Context context = FragmentHelper.getContext();
                    Typeface typeface = ToastMaker.typeface;
                    ToastMaker.success(context, context.getString(R.string.saved)).show();
                    FavoritesStore store = FragmentHelper.getStore();
                    SharedPreferences.Editor edit = store.prefs.edit();
                    // The saved-video counter is read, incremented and written back. A missing
                    // value counts as 0, so the first save stores 1.
                    edit.putLong("teo_saved_videos", store.prefs.getLong("teo_saved_videos", 0) + 1);
                    edit.apply();
                    // Offer an ad on every second saved video unless ads are disabled.
                    if (FragmentHelper.getStore().prefs.getLong("teo_saved_videos", 0) % 2 == 0) {
                        FragmentHelper.getBilling().getClass();
                        if (BillingManager.isAdFreeEnabled()) {
                            i2 = 0;
                        }
                    } else {
                        i2 = 0;
                    }
                    if (i2 != 0) {
                        // No ad is shown once the dialog is no longer attached to an activity.
                        FragmentActivity fragmentActivity = progressDialogFragment.getActivity();
                        if (fragmentActivity != null) {
                            PickResult adController = ((VideoSaveViewModel) progressDialogFragment.viewModelLazy.getValue()).adController;
                            // The hosting activity must be an AppCompatActivity, or this cast throws.
                            ComponentActivity hostActivity = (AppCompatActivity) fragmentActivity;
                            adController.getClass();
                            // The interstitial is shown only while the host is at least CREATED,
                            // and a null interstitial is skipped.
                            if (hostActivity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
                                InterstitialAd interstitial = adController.interstitial;
                                if (interstitial != null) {
                                    interstitial.show(hostActivity);
                                }
                            }
                        }
                    }
                }
                return unit;
            }
            // Each boolean is handed to a new visibility job in the given scope, and emit returns
            // without waiting for that job.
            boolean booleanValue = ((Boolean) obj).booleanValue();
            BuildersKt.launch((CoroutineScope) this.first, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewVisibilityJob(booleanValue, (ViewVisibilityState) this.second, (MainActivity) this.third, null));
            return Unit.INSTANCE;
        }
        ((Number) obj).intValue();
        ((ImageContent) this.first).saveImage((AppCompatActivity) this.second, (ExportAction) this.third, true);
        return Unit.INSTANCE;
    }
}
