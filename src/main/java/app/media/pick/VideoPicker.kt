/*
 * Holds the picker launcher that an activity registers, and starts the permission request and the
 * pick inside a coroutine.
 */
package app.media.pick

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.lifecycle.lifecycleScope
import app.editor.BaseActivity
import kotlinx.coroutines.launch

/** The video picker of a BaseActivity: getContent holds the launcher registered for it. */
class VideoPicker {
    @JvmField
    var getContent: ActivityResultLauncher<PickVisualMediaRequest>? = null

    /** Asks for read access to videos, then opens the video picker. */
    fun launch(activity: BaseActivity) {
        // The coroutine runs in the activity's lifecycleScope, so it is cancelled when the
        // activity is destroyed.
        activity.lifecycleScope.launch { VideoPermissionRequester(activity, this@VideoPicker).requestVideoAccess() }
    }
}
