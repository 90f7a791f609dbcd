/*
 * Formats a slider value as a rounded percent, so 49.5 shows as 50% and 12.4 as 12%.
 */
package common

import com.google.android.material.slider.LabelFormatter
import kotlin.math.roundToInt

/** The strength slider's label, in percent. Kind 4 is the one there is. */
class StrengthLabelFormatter(@JvmField val kind: Int) : LabelFormatter {
    override fun getFormattedValue(value: Float): String = "${value.roundToInt()}%"
}
