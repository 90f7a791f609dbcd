package app.editor;

import android.opengl.GLSurfaceView;

import androidx.recyclerview.widget.RecyclerView;

import com.eightbitlab.teo.ui.MainActivity;

import analytics.AnalyticsTracker;
import filters.Filter;
import filters.FilterControlProvider;
import filters.FilterSettings;
import scroll.ListScroller;

/**
 * Receives the chosen filter and its list position. It updates the provider, the editing controls
 * and the list scroll.
 */
public final class FilterSelectHandler2 extends jb.f_2 implements ib.p_2 {
    public final ImageContent viewModel;
    public final e.n_2 activity;

    public FilterSelectHandler2(ImageContent imageContent, MainActivity mainActivity) {
        this.viewModel = imageContent;
        this.activity = mainActivity;
        super(2);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        Filter filter = (Filter) obj;
        int intValue = ((Number) obj2).intValue();
        a9.p_2.j(filter, "filter");
        if (filter.pro) {
            AnalyticsTracker.logEvent("proselected", null);
        }
        ImageContent imageContent = this.viewModel;
        FilterSettings settings = filter.settings;
        // A filter with settings applies them. Otherwise any saved defaults are restored and then
        // cleared along with the settings, so they are restored only once.
        if (settings != null) {
            FilterControlProvider provider = imageContent.filterControlProvider;
            if (provider != null) {
                FilterControlProvider.applySettings(provider, settings);
            } else {
                a9.p_2.L("filterControlProvider");
                throw null;
            }
        } else {
            FilterControlProvider provider = imageContent.filterControlProvider;
            if (provider != null) {
                FilterSettings defaults = provider.defaults;
                if (defaults != null) {
                    FilterControlProvider.applySettings(provider, defaults);
                    provider.defaults = null;
                    provider.settings = null;
                }
            } else {
                a9.p_2.L("filterControlProvider");
                throw null;
            }
        }
        FilterControlProvider provider = imageContent.filterControlProvider;
        if (provider != null) {
            // Settings are applied before setFilter, and the strength control goes back under the
            // slider.
            imageContent.filterUnderControl = provider.strength;
            provider.setFilter(filter);
            imageContent.updateResetVisibility();
            imageContent.updateSliderVisibility();
            imageContent.refreshFilterItems();
            GLSurfaceView glSurfaceView = imageContent.getViews().gpuImageView.E;
            // Rendering is requested only when the view holds a GLSurfaceView.
            if (glSurfaceView instanceof GLSurfaceView) {
                glSurfaceView.requestRender();
            }
            RecyclerView recyclerView = imageContent.getViews().listView;
            a9.p_2.i(recyclerView, "views.filterPreviews");
            // Uses the position passed in, not one looked up from the filter.
            ListScroller.scrollToPosition(this.activity, recyclerView, intValue);
            return ya.h_2.a;
        }
        a9.p_2.L("filterControlProvider");
        throw null;
    }
}
