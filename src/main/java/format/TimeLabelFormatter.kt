/*
 * Formats the seek bar's value with the video screen's shared format objects, so a value of 125
 * becomes 12500 ms.
 */
package format

import com.eightbitlab.teo.ui.VideoActivity
import com.google.android.material.slider.LabelFormatter
import java.util.Date

/** The seek bar's label: the position under the thumb (in steps of 100 ms) as mm:ss. Kind 4 is the one there is. */
class TimeLabelFormatter(@JvmField val kind: Int, private val activity: VideoActivity) : LabelFormatter {
    override fun getFormattedValue(value: Float): String {
        // Cleared first because the buffer is reused and the format call appends to it.
        activity.timeBuffer.setLength(0)
        return activity.timeFormat.format(Date((value * 100).toLong()), activity.timeBuffer, activity.timePosition)
            .toString()
    }
}
