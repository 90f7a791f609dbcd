/*
 * Sends a uri to another app through the system chooser, with the given MIME type, and grants the
 * receiver read access to that uri.
 */
package app.share

import android.app.Activity
import android.content.Intent
import android.net.Uri

/** Offers a saved file to the other apps. */
object ShareIntents {
    @JvmStatic
    fun share(uri: Uri, activity: Activity, mimeType: String) {
        val send = Intent(Intent.ACTION_SEND)
            .setType(mimeType)
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(Intent.createChooser(send, null))
    }
}
