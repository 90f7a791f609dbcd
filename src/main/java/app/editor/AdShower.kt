/*
 * Waits for the first of two signals, a rewarded-ad result or premium turning true, then switches
 * the editor to the adjustments and refreshes its views.
 */
package app.editor

import app.ads.AppEvents
import app.uri.FragmentHelper
import com.eightbitlab.teo.ui.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.merge

/**
 * Runs while the Go Pro offer for the locked adjustments is open: once the user has watched the
 * rewarded ad or bought pro, the adjustments open.
 */
class AdShower(
    private val content: ImageContent,
    private val activity: MainActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // first() ends both collections after one value. A user who is already premium passes at
        // once, because the state flow gives its current value. Rewards emitted before this starts
        // are missed.
        merge(AppEvents.results, FragmentHelper.getBilling().stateFlow.filter { it }).first()
        content.settingsMode = 2
        content.updateModeViews(activity)
    }
}
