/*
 * Keeps a settings row's change mark in step with its adjustment by collecting the adjustment's
 * changed state for as long as the coroutine runs.
 */
package app.editor

import androidx.recyclerview.widget.RecyclerView
import app.billing.BillingFlowCollector
import app.filter.FilterControl
import kotlinx.coroutines.CoroutineScope

/** Lambda class for use with coroutine builders. */
class ChangeIndicatorLambda(private val settingsProvider: FilterControl, private val imageProvider: FilterControlAdapter, private val state: RecyclerView.ViewHolder) : suspend (CoroutineScope) -> Unit {
    /**
     * Coroutine builders pass a scope, which this work doesn't use.
     */
    override suspend fun invoke(p1: CoroutineScope) = invoke()

    suspend fun invoke() {
        val currentFilterFlow = settingsProvider.changedState
        // Suspends while collecting; each emitted state goes to a collector holding the adapter
        // and this view holder.
        currentFilterFlow.collect(BillingFlowCollector(imageProvider, 2, state))
    }
}
