/*
 * Wraps runtime permission requests and media work for the app's screens. askPermission suspends
 * on the library's request. openImagePicker starts the activity's media request in its lifecycle
 * scope. runTask inserts a MediaStore video row and hands its uri and a writable descriptor to a
 * VideoCopyTask. If the descriptor cannot be opened, or invoke throws, runTask closes whatever
 * descriptor it got before rethrowing the same exception.
 */
package app.util

import android.content.ContentValues
import android.content.Context
import android.os.Build
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.editor.BaseActivity
import app.video.save.VideoCopyTask
import com.github.florent37.runtimepermission.kotlin.askPermission
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileNotFoundException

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
        // Launched in lifecycleScope, so the request is cancelled if the activity is destroyed
        // first.
        activity.lifecycleScope.launch { activity.pendingRequests.requestMediaAccess(activity) }
    }

    /**
     * Makes an entry for a new video in the device's Movies, with its duration when known, and lets
     * the task write the video into it. The entry stays pending (on Android 10 and later) until the
     * task finishes it; an entry the task could not start on is removed.
     */
    @JvmStatic
    fun runTask(context: Context, durationMs: Long?, task: VideoCopyTask) {
        val resolver = context.contentResolver
        val name = "teo_" + System.currentTimeMillis() + ".mp4"
        val values = ContentValues()
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name)
        values.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4")
        if (durationMs != null) {
            values.put(MediaStore.Video.VideoColumns.DURATION, durationMs)
        }
        // From Android 10 the row is placed by RELATIVE_PATH and hidden by IS_PENDING; older
        // versions need the folder created and the absolute file path stored in DATA.
        val collection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_MOVIES + "/Teo")
            values.put(MediaStore.MediaColumns.IS_PENDING, 1)
            MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
        } else {
            val folder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "Teo")
            folder.mkdirs()
            @Suppress("DEPRECATION")
            values.put(MediaStore.MediaColumns.DATA, File(folder, name).path)
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        }
        // When insert returns null there is no row, so nothing needs removing before the throw.
        val output = resolver.insert(collection, values) ?: throw FileNotFoundException("No entry for $name")
        var descriptor: ParcelFileDescriptor? = null
        try {
            descriptor = resolver.openFileDescriptor(output, "w") ?: throw FileNotFoundException(output.toString())
            // On success the descriptor is left open for the task, which receives it together with
            // the output uri.
            task.invoke(output, descriptor)
        } catch (e: Exception) {
            descriptor?.close()
            resolver.delete(output, null, null)
            throw e
        }
    }
}
