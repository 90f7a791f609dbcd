/*
 * Renders one filter's thumbnail as the body of a coroutine. It applies the filter's lookup table
 * at full intensity to the adapter's preview bitmap, puts the result in the adapter's bitmap cache
 * under the given key, and returns that bitmap. The body never suspends, so all of the work runs
 * on the dispatcher the coroutine was launched on.
 */
package app.editor;

import kotlin.jvm.internal.Intrinsics;
import android.content.res.Resources;
import android.graphics.Bitmap;

import java.util.Objects;

import app.filter.FilterLibrary;
import lookup.TwoInputLookupFilter;
import rendering.BitmapRenderer;
import cache.BitmapCache;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class ThumbnailLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FilterListAdapter adapter;
    public final int filterId;
    /**
     * Key under which the rendered bitmap is cached; an existing entry under the same key is
     * replaced.
     */
    public final String cacheKey;

    public ThumbnailLoader(FilterListAdapter adapter, int i, String str, Continuation continuation) {
        super(2, continuation);
        this.adapter = adapter;
        this.filterId = i;
        this.cacheKey = str;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ThumbnailLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored, and the three fields are copied into a new instance bound
        // to the continuation.
        return new ThumbnailLoader(this.adapter, this.filterId, this.cacheKey, continuation);
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        FilterListAdapter adapter = this.adapter;
        // The thumbnail is rendered at the preview bitmap's full width and height.
        Bitmap originalPreview = adapter.previewBitmap;
        Resources resources = adapter.activity.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "activity.resources");
        Integer filterResource = Integer.valueOf(this.filterId);
        Objects.requireNonNull(adapter.filterProvider);
        // An intensity of 1.0 applies the lookup table fully.
        TwoInputLookupFilter lookupFilter = new TwoInputLookupFilter(1.0f);
        Bitmap lutBitmap = FilterLibrary.decodeBitmap(filterResource, resources);
        // A recycled LUT bitmap is not set, so the filter renders without it.
        if (!lutBitmap.isRecycled()) {
            lookupFilter.setBitmap(lutBitmap);
        }
        Bitmap it = BitmapRenderer.render(originalPreview, lookupFilter, originalPreview.getWidth(), originalPreview.getHeight());
        Intrinsics.checkNotNullExpressionValue(it, "it");
        BitmapCache cache = adapter.bitmapCache;
        Objects.requireNonNull(cache);
        String str = this.cacheKey;
        Intrinsics.checkNotNullParameter(str, "key");
        cache.lruCache.put(str, it);
        // The returned bitmap is the same object that the cache now holds.
        return it;
    }
}
