/*
 * Opens the source video for reading and starts a VideoComposer that writes into the output
 * descriptor. The composer uses a copy of the view model's current filter and reports through a
 * VideoSaveRequest. The composer is stored on the view model before it starts.
 */
package app.video.save

import android.net.Uri
import android.os.ParcelFileDescriptor
import app.uri.FragmentHelper
import composer.VideoComposer
import lookup.LookupFilter
import video.VideoSaveRequest
import java.io.FileNotFoundException

/** Composes the video at uri, with the preset the screen shows, into the output the save made for it. */
class VideoCopyTask(private val uri: Uri, private val owner: VideoSaveViewModel) {
    fun invoke(output: Uri, outputDescriptor: ParcelFileDescriptor) {
        // A null descriptor becomes FileNotFoundException, which runTask catches to close the
        // output and delete the row.
        val input = FragmentHelper.getContext().contentResolver.openFileDescriptor(uri, "r")
            ?: throw FileNotFoundException(uri.toString())
        val composer = VideoComposer(input.fileDescriptor, outputDescriptor.fileDescriptor)
        // The composer draws in a GL context of its own, so it gets its own filter with the same
        // LUT and strength; no preset keeps the composer's plain filter.
        composer.filter = owner.currentFilter?.let { shown ->
            LookupFilter().apply {
                lutBitmap = shown.lutBitmap
                intensity = shown.intensity
                needsUpload = true
            }
        }
        composer.listener = VideoSaveRequest(owner, input, outputDescriptor, output)
        owner.composer = composer
        composer.start()
    }
}
