package app.util

import android.content.Context
import android.net.Uri
import java.io.File

/** Files of the app's own that screens of the app write to. */
object FileUris {
    /** A file in the app's cache named name.extension, replaced by each new write. */
    @JvmStatic
    fun createImageUri(context: Context, extension: String, name: String): Uri =
        Uri.fromFile(File(context.cacheDir, "$name.$extension"))
}
