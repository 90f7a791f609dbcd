/*
 * Reacts to a filter chosen in the preview strip. It pushes the filter's settings into the filter
 * control provider and makes the provider's strength control the one under the slider. It then
 * refreshes the reset button, the slider and the strip, and redraws the GPU view. Every step needs
 * the provider to exist, and reading it before it is set throws an
 * UninitializedPropertyAccessException.
 */
package app.editor;

import android.opengl.GLSurfaceView;

import androidx.recyclerview.widget.RecyclerView;

import com.eightbitlab.teo.ui.MainActivity;

import app.anim.ViewAnimations;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.appcompat.app.AppCompatActivity;
import app.analytics.AnalyticsTracker;
import app.filter.FavoriteItem;
import app.filter.FilterEditor;
import app.filter.Settings;
import kotlin.jvm.internal.Intrinsics;

/**
 * Receives the chosen filter and its list position. It updates the provider, the editing controls
 * and the list scroll.
 */
public final class PhotoFilterSelectHandler extends Lambda implements Function2 {
    public final ImageContent viewModel;
    public final AppCompatActivity activity;

    /**
     * Lambda is given arity 2, matching the (filter, position) pair that invoke receives.
     */
    public PhotoFilterSelectHandler(ImageContent imageContent, MainActivity mainActivity) {
        super(2);
        this.viewModel = imageContent;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FavoriteItem filter = (FavoriteItem) obj;
        // The position arrives boxed as any Number and is reduced to an int, so both an Integer
        // and a Long work.
        int intValue = ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(filter, "filter");
        // Only pro presets log the event: CLEARSKY or WARMTH does, AUTUMN does not.
        if (filter.pro) {
            AnalyticsTracker.logEvent("proselected", null);
        }
        ImageContent imageContent = this.viewModel;
        Settings settings = filter.settings;
        // A filter with settings applies them. Otherwise any saved defaults are restored and then
        // cleared along with the settings, so they are restored only once.
        if (settings != null) {
            FilterEditor provider = imageContent.filterControlProvider;
            if (provider != null) {
                FilterEditor.applySettings(provider, settings);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("filterControlProvider");
                throw null;
            }
        } else {
            FilterEditor provider = imageContent.filterControlProvider;
            if (provider != null) {
                Settings defaults = provider.defaults;
                if (defaults != null) {
                    FilterEditor.applySettings(provider, defaults);
                    // If defaults are set, picking ORIGINAL restores them. A second ORIGINAL then
                    // skips this block, because both fields are now null.
                    provider.defaults = null;
                    provider.settings = null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("filterControlProvider");
                throw null;
            }
        }
        FilterEditor provider = imageContent.filterControlProvider;
        if (provider != null) {
            // Settings are applied before setFilter, and the strength control goes back under the
            // slider.
            imageContent.filterUnderControl = provider.strength;
            provider.setFilter(filter);
            imageContent.updateResetVisibility();
            imageContent.updateSliderVisibility();
            imageContent.refreshFilterItems();
            // requestRender only asks the GL view for a new frame; the draw itself happens later
            // on the GL thread.
            imageContent.getViews().gpuImageView.requestRender();
            RecyclerView recyclerView = imageContent.getViews().filterPreviews;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "views.filterPreviews");
            // Uses the position passed in, not one looked up from the filter.
            ViewAnimations.scrollToItem(this.activity, recyclerView, intValue);
            // Returning Unit lets Kotlin callers treat this as a (FavoriteItem, Int) -> Unit
            // function.
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("filterControlProvider");
        throw null;
    }
}
