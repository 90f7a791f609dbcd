// Stand-in for androidx.activity's PickVisualMedia contract (activity 1.6+, newer than the androidx
// that links with this build's aapt): opens the system document picker for the requested media type.
package app.contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContract

class PickVisualMedia : ActivityResultContract<PickVisualMediaRequest, Uri?>() {
    /**
     * Always uses ACTION_OPEN_DOCUMENT; androidx.activity prefers the system photo picker when the
     * device has one.
     */
    override fun createIntent(context: Context, input: PickVisualMediaRequest): Intent =
        Intent(Intent.ACTION_OPEN_DOCUMENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType(input.mediaType.mimeType)

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? =
        if (resultCode == Activity.RESULT_OK) intent?.data else null
}
