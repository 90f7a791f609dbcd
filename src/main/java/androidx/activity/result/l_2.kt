package androidx.activity.result

import androidx.lifecycle.lifecycleScope
import app.editor.BaseActivity
import app.media.pick.VideoPermissionRequester
import kotlinx.coroutines.launch

/**
 * kind 0: a picker request being built, D holds its media type. kind 15: the video picker of a
 * BaseActivity, D holds the launcher registered for it.
 */
class l_2(@JvmField val kind: Int) {
    @JvmField
    var D: Any? = null

    /** Asks for read access to videos, then opens the video picker. */
    fun launch(activity: BaseActivity) {
        activity.lifecycleScope.launch { VideoPermissionRequester(activity, this@l_2).requestVideoAccess() }
    }
}
