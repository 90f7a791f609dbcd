/*
 * Feeds each billing state from the app's billing holder to a BillingFlowCollector built from the
 * calling scope, the number 3 and the video activity.
 */
package app.editor

import app.uri.FragmentHelper
import com.eightbitlab.teo.ui.VideoActivity
import kotlinx.coroutines.CoroutineScope
import app.billing.BillingFlowCollector

class PremiumStateLambda(private val activity: VideoActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Collects the app container's state for as long as the calling coroutine stays active.
        FragmentHelper.getBilling().stateFlow.collect(BillingFlowCollector(scope, 3, activity))
    }
}
