/*
 * Collects the save view model's channel into an ExportResultHandler that holds the status text,
 * the fragment and the progress bar.
 */
package app.editor

import android.widget.TextView
import app.video.save.VideoSaveViewModel
import com.google.android.material.progressindicator.LinearProgressIndicator
import kotlinx.coroutines.CoroutineScope

/** Shows each state of the save in the progress dialog, for as long as the dialog lives. */
class ProgressUpdater(
    private val fragment: ProgressDialogFragment,
    private val status: TextView,
    private val progress: LinearProgressIndicator,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Reading the lazy value creates the view model on first access; the cast throws
        // ClassCastException if it is of another type.
        val viewModel = fragment.viewModelLazy.value as VideoSaveViewModel
        viewModel.channel.collect(ExportResultHandler(status, fragment, progress, 2))
    }
}
