package app.share

import android.app.Activity
import android.content.Intent
import android.net.Uri

/** Offers saved media to other apps. */
object ShareIntents {
    /** Opens the system chooser with an ACTION_SEND of uri, readable by the app that is chosen. */
    @JvmStatic
    fun share(uri: Uri, activity: Activity, mimeType: String) {
        val send = Intent(Intent.ACTION_SEND)
            .setType(mimeType)
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(Intent.createChooser(send, null))
    }
}
