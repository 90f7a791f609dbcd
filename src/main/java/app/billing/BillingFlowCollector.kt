/*
 * Handles each value of a flow according to the kind it was built with. Kind 3 shows or hides the
 * video screen's premium-only views, and every other kind toggles a settings row's change mark.
 */
package app.billing

import android.view.View
import app.editor.SettingViewHolder
import app.ui.UiController
import com.eightbitlab.teo.ui.VideoActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collectors by kind. Kind 2: whether an adjustment is off its default shows as the row's mark.
 * Kind 3: the premium state on the video screen; premium users see neither the banner nor the Go
 * Pro entry, anyone else gets the banner.
 */
class BillingFlowCollector(
    private val first: Any?,
    private val kind: Int,
    private val second: Any?,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (kind == 3) {
            val activity = second as VideoActivity
            // Only an exact true counts as premium; false and null both go to the UI controller.
            if (value == true) {
                activity.binding.adsStub.visibility = View.GONE
                activity.binding.savePopupRoot.premiumMessage.visibility = View.GONE
            } else {
                UiController.update(activity)
            }
            return
        }
        // Any kind other than 3 needs a SettingViewHolder here, or the cast fails.
        val holder = second as SettingViewHolder
        // INVISIBLE, not GONE, keeps the mark's space, so the row's layout doesn't shift when the
        // mark goes.
        holder.changeIndicator.visibility = if (value == true) View.VISIBLE else View.INVISIBLE
    }
}
