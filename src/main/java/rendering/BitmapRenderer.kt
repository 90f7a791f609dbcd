/*
 * Scales the bitmap to the requested size when it differs, then draws it once through the given
 * filter on a new GPUImage built from the app context, returning the drawn copy.
 */
package rendering

import android.graphics.Bitmap
import app.uri.FragmentHelper
import jp.co.cyberagent.android.gpuimage.GPUImage
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter

/** Off-screen rendering of a bitmap through a GPU filter. */
object BitmapRenderer {
    /** The bitmap drawn through the filter at width × height. */
    @JvmStatic
    fun render(bitmap: Bitmap, filter: GPUImageFilter, width: Int, height: Int): Bitmap {
        // When the size already matches, the caller's own bitmap goes to the filter and no scaled
        // copy is made.
        val source = if (bitmap.width == width && bitmap.height == height) bitmap
        else Bitmap.createScaledBitmap(bitmap, width, height, true)
        val gpuImage = GPUImage(FragmentHelper.getContext())
        gpuImage.setFilter(filter)
        return gpuImage.getBitmapWithFilterApplied(source)
    }
}
