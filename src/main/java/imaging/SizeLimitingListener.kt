/*
 * Sets a decode target size when the image's long side exceeds maxSize, and always requests a
 * mutable bitmap.
 */
package imaging

import android.graphics.ImageDecoder
import android.os.Build
import androidx.annotation.RequiresApi

/** Decodes an image no larger than maxSize on its long side, keeping its aspect ratio. */
@RequiresApi(Build.VERSION_CODES.P)
class SizeLimitingListener(private val maxSize: Int) : ImageDecoder.OnHeaderDecodedListener {
    override fun onHeaderDecoded(decoder: ImageDecoder, info: ImageDecoder.ImageInfo, source: ImageDecoder.Source) {
        val width = info.size.width
        val height = info.size.height
        val longSide = maxOf(width, height)
        if (longSide > maxSize) {
            // For example, 4000x3000 with a maxSize of 2048 scales by 0.512 to 2048x1536, and
            // maxOf(1, ...) stops a very thin side from shrinking to 0.
            val scale = maxSize.toFloat() / longSide
            decoder.setTargetSize(maxOf(1, (width * scale).toInt()), maxOf(1, (height * scale).toInt()))
        }
        decoder.isMutableRequired = true
    }
}
