/*
 * The kind fixed at construction picks the branch on every change.
 */
package app.editor

import com.eightbitlab.teo.ui.VideoActivity
import com.google.android.material.slider.Slider
import java.util.Date

/**
 * The video screen's sliders by kind. Kind 0, the seek bar (in steps of 100 ms): a drag seeks the
 * player, and the start time shows the bar's position. Kind 1, the strength (in percent): sets the
 * intensity of the preset on the video.
 */
class SliderListener(private val kind: Int, private val activity: VideoActivity) : Slider.OnChangeListener {
    override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean) {
        if (kind == 0) {
            if (fromUser) {
                // A value of 12.5 seeks to 1250 ms; without a player, nothing seeks.
                activity.player?.seekTo((value * 100).toLong())
            }
            // The shared buffer is emptied first because the formatter appends to it. This also
            // runs for changes the user did not make.
            activity.timeBuffer.setLength(0)
            activity.binding.startTime.text =
                activity.timeFormat.format(Date((value * 100).toLong()), activity.timeBuffer, activity.timePosition)
        } else {
            // A value of 75 sets the intensity to 0.75; with no current filter, the change is
            // dropped.
            activity.editViewModel.currentFilter?.intensity = value / 100
        }
    }
}
