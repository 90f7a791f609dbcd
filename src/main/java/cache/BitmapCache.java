/*
 * Keeps bitmaps in an LruCache whose size limit is counted in bytes.
 */
package cache;

import android.graphics.Bitmap;
import android.util.LruCache;

/** Filter thumbnails by key, bounded by their size in bytes. */
public final class BitmapCache {
    private static final int MAX_BYTES = 16 * 1024 * 1024;

    public final LruCache<String, Bitmap> lruCache = new LruCache<String, Bitmap>(MAX_BYTES) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            // A 512x512 ARGB_8888 bitmap counts as 1 MiB, so sixteen of them fill the cache.
            return value.getByteCount();
        }
    };
}
