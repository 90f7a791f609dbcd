// Stand-in for the EXIF reader inside androidx ExifInterface (not linked here), over the
// framework's android.media.ExifInterface, which reads the tags.
package exif

import android.media.ExifInterface
import java.io.InputStream
import java.nio.ByteOrder

class ExifReader(input: InputStream) {
    private val exif = ExifInterface(input)

    /** The byte order tag values are read in; the framework reader has already applied it. */
    val data: ByteOrder = ByteOrder.nativeOrder()

    fun findTag(name: String): Tag? = exif.getAttribute(name)?.let { Tag(it) }

    class Tag(private val text: String) {
        /** The tag's integer value; throws NumberFormatException for a value that is not one. */
        fun readInt(order: ByteOrder): Int = text.trim().toInt()
    }
}
