package app.billing

import android.view.View
import app.editor.SettingViewHolder
import kotlinx.coroutines.flow.FlowCollector

/** Collectors by kind. Kind 2: whether an adjustment is off its default shows as the row's mark. */
class BillingFlowCollector(
    private val first: Any?,
    private val kind: Int,
    private val second: Any?,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val holder = second as SettingViewHolder
        holder.changeIndicator.visibility = if (value == true) View.VISIBLE else View.INVISIBLE
    }
}
