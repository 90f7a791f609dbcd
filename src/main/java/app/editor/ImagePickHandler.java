/*
 * Handles the two steps of choosing an image on the main screen, selected by mode. Mode 0 receives
 * the picked Uri, tries to keep write access, replaces the activity's current screen state with a
 * new ImageContent bound to the main binding, and applies that state. Any other mode is a click
 * handler that logs a "pick" event and opens the image picker.
 */
package app.editor;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.eightbitlab.teo.ui.MainActivity;

import ads.PickResult;
import app.analytics.AnalyticsTracker;
import app.media.ui.MainScreenBinding;
import app.util.WindowHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ImagePickHandler extends Lambda implements Function1 {
    public final int mode;
    public final MainActivity activity;

    public ImagePickHandler(MainActivity mainActivity, int mode) {
        super(1);
        this.mode = mode;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int mode = this.mode;
        MainActivity mainActivity = this.activity;
        switch (mode) {
            case 0: {
                Uri uri = (Uri) obj;
                Intrinsics.checkNotNullParameter(uri, "imgUri");
                try {
                    // This asks for lasting write access. If the provider refuses, the exception
                    // is swallowed and the image still opens.
                    mainActivity.getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                } catch (Throwable ignored) {
                }
                ViewVisibilityState previousState = mainActivity.currentState;
                previousState.getClass();
                // The outgoing state gets bindActivity before it is replaced. The getClass() call
                // just above throws NullPointerException if currentState is null.
                previousState.bindActivity(mainActivity);
                ViewVisibilityState imageContent = mainActivity.currentState = new ImageContent(uri);
                MainScreenBinding binding = mainActivity.getBinding();
                Intrinsics.checkNotNullExpressionValue(binding, "binding");
                imageContent._views = binding;
                ViewVisibilityState viewVisibilityState = mainActivity.currentState;
                PickResult adsProvider = mainActivity.interstitialAdsProvider;
                // applyState needs the ads provider; if that was never set, this throws
                // UninitializedPropertyAccessException and the new state is never applied.
                if (adsProvider == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("interstitialAdsProvider");
                    throw null;
                }
                viewVisibilityState.applyState(mainActivity, adsProvider, false);
                return unit;
            }
            default:
                // The argument is the clicked view, which is used only for the null check.
                Intrinsics.checkNotNullParameter((View) obj, "it");
                AnalyticsTracker.logEvent("pick", null);
                WindowHelper.openImagePicker(mainActivity);
                return unit;
        }
    }
}
