/*
 * Serves as a two-argument callback whose meaning depends on kind. Kind 0 handles a filter chosen
 * for a video activity: it logs pro picks, applies either no filter or a lookup filter built from
 * the filter's LUT resource to the player and the edit view model, refreshes the seekbar, and
 * scrolls the list to the chosen position. Any other kind is an accumulating step over coroutine
 * context elements: it counts elements that match a held context, and for the flow key it checks
 * that emission comes from the expected coroutine.
 */
package app.editor;

import android.content.res.Resources;
import android.graphics.BitmapFactory;

import androidx.recyclerview.widget.RecyclerView;

import com.daasuu.gpuv.player.GPUPlayerView;
import com.eightbitlab.teo.App;
import com.eightbitlab.teo.ui.VideoActivity;
import jp.co.cyberagent.android.gpuimage.util.OpenGlUtils;

import app.analytics.AnalyticsTracker;
import app.anim.ViewAnimations;
import app.filter.FavoriteItem;
import app.media.ui.ServiceGraph;
import app.uri.FragmentHelper;
import app.video.save.VideoSaveViewModel;
import collectors.ContextHolder;
import kotlin.Unit;
import coroutines.Element;
import coroutines.Key;
import lookup.LookupFilter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import jobs.ChildHandle;
import jobs.ChildRegistry;
import jobs.CoroutineContext;
import keys.CoroutineKeys;
import kotlin.jvm.internal.Lambda;
import scopes.SafeCollector;

public final class FilterSelectHandler extends Lambda implements Function2 {
    public final int kind;
    public final Object target;

    /**
     * super(2) declares that the callback takes two arguments.
     */
    public FilterSelectHandler(int i, Object obj) {
        super(2);
        this.kind = i;
        this.target = obj;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        // Stays null unless the parent walk below stops on a non-null context.
        CoroutineContext coroutineContext = null;
        if (i != 0) {
            int intValue = ((Number) obj).intValue();
            Element element = (Element) obj2;
            // The held context is searched by the element's key, so element2 is null when it holds
            // nothing under that key.
            Key key = element.getKey();
            Element element2 = ((ContextHolder) this.target).context.get(key);
            // For the flow key, the walk starts at the emitting context and climbs through the
            // parent handles of SafeCollector entries. It stops at the expected context, at any
            // entry that is not a SafeCollector, or at null.
            if (key == CoroutineKeys.FLOW_KEY) {
                CoroutineContext coroutineContext2 = (CoroutineContext) element2;
                CoroutineContext coroutineContext3 = (CoroutineContext) element;
                while (true) {
                    if (coroutineContext3 == null) {
                        break;
                    } else if (coroutineContext3 == coroutineContext2 || !(coroutineContext3 instanceof SafeCollector)) {
                        coroutineContext = coroutineContext3;
                        break;
                    } else {
                        ChildHandle childHandle = (ChildHandle) ChildRegistry.PARENT_HANDLE.get((ChildRegistry) coroutineContext3);
                        coroutineContext3 = childHandle != null ? childHandle.getParent() : null;
                    }
                }
                // If the walk ends anywhere but the expected context, the emission came from
                // another coroutine and an exception is thrown; two nulls count as a match.
                if (coroutineContext != coroutineContext2) {
                    throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + coroutineContext + ", expected child of " + coroutineContext2 + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                } else if (coroutineContext2 != null) {
                    return Integer.valueOf(intValue + 1);
                } else {
                    return Integer.valueOf(intValue);
                }
            } else if (element != element2) {
                return Integer.MIN_VALUE;
            } else {
                return Integer.valueOf(intValue + 1);
            }
        } else {
            FavoriteItem filter = (FavoriteItem) obj;
            int intValue2 = ((Number) obj2).intValue();
            Intrinsics.checkNotNullParameter(filter, "filter");
            // Only pro filters are logged when chosen.
            if (filter.pro) {
                AnalyticsTracker.logEvent("proselected", null);
            }
            Integer num = filter.lutResource;
            // A null lutResource means no filter: the player gets a null GL filter, and the view
            // model's current filter is cleared.
            if (num == null) {
                ServiceGraph binding = ((VideoActivity) this.target).binding;
                if (binding != null) {
                    ((GPUPlayerView) binding.getPlayerView()).setGlFilter(null);
                    // No preset is left for the save and the compare either.
                    ((VideoActivity) this.target).getEditViewModel().currentFilter = null;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                VideoActivity videoActivity = (VideoActivity) this.target;
                ServiceGraph binding2 = videoActivity.binding;
                if (binding2 != null) {
                    GPUPlayerView playerView = (GPUPlayerView) binding2.getPlayerView();
                    VideoSaveViewModel viewModel = videoActivity.getEditViewModel();
                    int resourceId = num.intValue();
                    // The filter holds the decoded LUT bitmap, starts with NO_TEXTURE as its
                    // texture id, and is marked as needing upload.
                    LookupFilter lookupFilter = new LookupFilter();
                    App app = App.instance;
                    Resources resources = FragmentHelper.getContext().getResources();
                    lookupFilter.index = resourceId;
                    lookupFilter.lutBitmap = BitmapFactory.decodeResource(resources, resourceId);
                    lookupFilter.lutTextureId = OpenGlUtils.NO_TEXTURE;
                    lookupFilter.needsUpload = true;
                    // The view model and the player get the same instance. The slider then shows
                    // its intensity rounded to a percentage, so 0.754 becomes 75.
                    viewModel.currentFilter = lookupFilter;
                    playerView.setGlFilter(lookupFilter);
                    // The strength slider shows the new filter's strength.
                    binding2.getFilterStrength().setValue(Math.round(lookupFilter.intensity * 100));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            VideoActivity videoActivity2 = (VideoActivity) this.target;
            int i2 = VideoActivity.DEFAULT_ZERO;
            // Runs after both branches: the seekbar visibility is refreshed for the new filter,
            // and then the list scrolls to the tapped position.
            videoActivity2.updateSeekbarVisibility();
            ServiceGraph binding3 = videoActivity2.binding;
            if (binding3 != null) {
                RecyclerView recyclerView = (RecyclerView) binding3.getFilters();
                Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.filters");
                ViewAnimations.scrollToItem(videoActivity2, recyclerView, intValue2);
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
