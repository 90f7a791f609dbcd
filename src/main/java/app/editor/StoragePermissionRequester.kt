/*
 * Runs as a coroutine body. The permission request, when made, must finish before the save popup
 * is animated in, and an exception from it skips the popup.
 */
package app.editor

import android.Manifest
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import app.anim.ViewAnimations
import app.logging.CrashReporter
import app.permission.PermissionDenial
import app.util.WindowHelper
import com.github.florent37.runtimepermission.kotlin.PermissionException
import kotlinx.coroutines.CoroutineScope

/** The Save button: below API 33 asks for storage write access, then opens the save popup. */
class StoragePermissionRequester(
    private val host: AppCompatActivity,
    private val content: ImageContent,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                WindowHelper.askPermission(host, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
            ViewAnimations.animateVisibility(content.views.savePopupRoot.root, content.views.root, true)
        } catch (e: PermissionException) {
            CrashReporter.shared.log(e)
            PermissionDenial.handle()
        }
    }
}
