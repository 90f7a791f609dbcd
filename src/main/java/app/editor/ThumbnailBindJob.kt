/*
 * Binds a filter thumbnail to a favourite's view holder. It looks up a rendered thumbnail in the
 * adapter's cache and, when none is found, renders one through ThumbnailLoader on the default
 * dispatcher. The result is then set on the preview view.
 */
package app.editor

import android.graphics.Bitmap
import app.filter.FavoriteItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ThumbnailBindJob(
    private val adapter: FilterListAdapter,
    private val item: FavoriteItem,
    private val holder: FavoriteViewHolder
) : suspend (CoroutineScope) -> Unit {
    /**
     * The coroutine-body form ignores its scope and delegates to the no-argument invoke.
     */
    override suspend fun invoke(p1: CoroutineScope) = invoke()


    suspend fun invoke(): Unit {
        val filterId = item.lutResource
        val baseBitmap = adapter.previewBitmap

        // Cached thumbnails are reused, others are rendered on a background dispatcher
        val finalBitmap = if (filterId != null) {
            // The key combines the preview bitmap's string form with the filter id, so thumbnails
            // are cached per preview bitmap.
            val cacheKey = "$baseBitmap$filterId"
            // On a miss, ThumbnailLoader receives the cache key along with the filter id, and runs
            // with the withContext scope as its receiver.
            adapter.bitmapCache.lruCache.get(cacheKey) as Bitmap? ?: withContext(Dispatchers.Default) {
                (ThumbnailLoader(adapter, filterId, cacheKey, null) as suspend CoroutineScope.() -> Bitmap)(this)
            }
        } else {
            // An item without a filter id shows the unfiltered preview.
            baseBitmap
        }

        // This runs back on the caller's context after withContext, so the view is updated there.
        holder.previewView.setImageBitmap(finalBitmap)
    }
}
