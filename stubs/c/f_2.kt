// Stand-in for androidx.activity's PickVisualMedia contract (activity 1.6+, newer than the androidx
// that links with this build's aapt): opens the system document picker for the requested media type.
package c

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.m_2

class f_2 : ActivityResultContract<m_2, Uri?>() {
    override fun createIntent(context: Context, input: m_2): Intent =
        Intent(Intent.ACTION_OPEN_DOCUMENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType(input.a.mimeType)

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? =
        if (resultCode == Activity.RESULT_OK) intent?.data else null
}
