/*
 * Turns the composer's callbacks for one save into effects: progress goes to the view model's
 * channel, a finished size is written to the MediaStore row at outputUri, and a save without a
 * video deletes that row.
 */
package video

import android.content.ContentValues
import android.net.Uri
import android.os.Build
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import app.uri.FragmentHelper
import app.video.save.ProgressResult
import app.video.save.VideoSaveViewModel

/**
 * One video being saved, as the composer's listener sees it: the descriptors it reads and writes,
 * the MediaStore entry it writes to and the view model that shows how it goes.
 */
class VideoSaveRequest(
    @JvmField val viewModel: VideoSaveViewModel,
    @JvmField val inputDescriptor: ParcelFileDescriptor,
    @JvmField val outputDescriptor: ParcelFileDescriptor,
    @JvmField val outputUri: Uri,
) {
    fun onProgress(progress: Double) {
        // Each call replaces the channel's value with a new ProgressResult, so an observer sees
        // the latest progress.
        viewModel.channel.value = ProgressResult(progress)
    }

    /** The video is written: its entry gets its size and is no longer pending. */
    fun onSize(size: Long) {
        val values = ContentValues()
        values.put(MediaStore.MediaColumns.SIZE, size)
        // IS_PENDING exists only from Android Q on; earlier releases get the size alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.MediaColumns.IS_PENDING, 0)
        }
        // A null selection with the row's own uri updates just that one entry.
        FragmentHelper.getContext().contentResolver.update(outputUri, values, null, null)
    }

    /** The save ended without a video: its unfinished entry goes. */
    fun onFinished() {
        // Deletes the row by its uri, so no empty entry is left in the media store.
        FragmentHelper.getContext().contentResolver.delete(outputUri, null, null)
    }
}
