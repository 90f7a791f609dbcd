/*
 * Requests READ_MEDIA_VIDEO on API 33 and later, or READ_EXTERNAL_STORAGE before that, through
 * WindowHelper.askPermission on the given activity. It then launches the VideoPicker's getContent
 * launcher with a video-only request. A PermissionException is logged and passed to
 * PermissionDenial.handle() instead.
 */
package app.media.pick

import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import app.contract.VideoOnly
import app.logging.CrashReporter
import app.permission.PermissionDenial
import androidx.appcompat.app.AppCompatActivity
import app.util.WindowHelper
import com.github.florent37.runtimepermission.kotlin.PermissionException

// Ask for video read access, then launch the video picker.
class VideoPermissionRequester(
    private val permissionHost: AppCompatActivity,
    private val resultLauncher: VideoPicker,
) {
    suspend fun requestVideoAccess() {
        try {
            val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                "android.permission.READ_MEDIA_VIDEO"
            } else {
                "android.permission.READ_EXTERNAL_STORAGE"
            }
            WindowHelper.askPermission(permissionHost, permission)

            // A null getContent becomes UninitializedPropertyAccessException. The
            // PermissionException catch does not take it, so it propagates out of
            // requestVideoAccess.
            val launcher: ActivityResultLauncher<PickVisualMediaRequest> = resultLauncher.getContent
                ?: throw UninitializedPropertyAccessException("getContent")
            PickVisualMediaRequest().also {
                it.mediaType = VideoOnly
                launcher.launch(it)
            }
        } catch (e: PermissionException) {
            CrashReporter.shared.log(e)
            PermissionDenial.handle()
        }
    }
}
