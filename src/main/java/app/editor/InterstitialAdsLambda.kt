/*
 * Suspends while the activity's interstitial ads provider runs its show call.
 */
package app.editor

import com.eightbitlab.teo.ui.MainActivity

class InterstitialAdsLambda(private val activity: MainActivity) {
    suspend fun invoke() {
        activity.interstitialAdsProvider.show()
    }
}
