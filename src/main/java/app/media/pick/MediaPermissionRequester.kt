/*
 * Asks for image read access through WindowHelper.askPermission, then launches the getContent
 * picker with an image-only request. A PermissionException raised in these steps skips any launch
 * not yet made and is logged and passed to PermissionDenial.handle().
 */
package app.media.pick

import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import app.contract.ImageOnly
import app.editor.BaseActivity
import app.logging.CrashReporter
import app.permission.PermissionDenial
import app.util.WindowHelper
import com.github.florent37.runtimepermission.kotlin.PermissionException

class MediaPermissionRequester {
    /**
     * Must be assigned before requestMediaAccess gets past the permission step. Reading it while
     * unset throws UninitializedPropertyAccessException, which the PermissionException catch does
     * not take.
     */
    lateinit var getContent: ActivityResultLauncher<PickVisualMediaRequest>

    // Ask for image read access (READ_MEDIA_IMAGES on 33+, else READ_EXTERNAL_STORAGE),
    // then launch the image picker.
    suspend fun requestMediaAccess(activity: BaseActivity) {
        try {
            val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                "android.permission.READ_MEDIA_IMAGES" else
                "android.permission.READ_EXTERNAL_STORAGE"
            WindowHelper.askPermission(activity, permission)

            val launcher = getContent
            val request = PickVisualMediaRequest()
            request.mediaType = ImageOnly
            launcher.launch(request)
        } catch (e: PermissionException) {
            CrashReporter.shared.log(e)
            PermissionDenial.handle()
        }
    }
}
