package app.util

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.editor.BaseActivity
import com.github.florent37.runtimepermission.kotlin.askPermission
import kotlinx.coroutines.launch

/** Runtime permissions and the pickers that need them. */
object WindowHelper {
    /** Returns once every permission is granted; throws PermissionException when one is denied. */
    @JvmStatic
    suspend fun askPermission(activity: FragmentActivity, vararg permissions: String) {
        activity.askPermission(*permissions)
    }

    /** Asks for read access to images, then opens the image picker of the activity. */
    @JvmStatic
    fun openImagePicker(activity: BaseActivity) {
        activity.lifecycleScope.launch { activity.pendingRequests.requestMediaAccess(activity) }
    }
}
