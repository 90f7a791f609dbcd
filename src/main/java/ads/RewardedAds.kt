/*
 * Holds one rewarded ad for the whole process in a singleton. load() stores the ad in loadedAd
 * when the callback delivers it, and show() takes it, clears the field and shows it on the given
 * activity. The earned amount is passed to AppEvents.results with tryEmit, so the reward callback
 * never suspends.
 */
package ads

import android.app.Activity
import android.content.Context
import app.ads.AppEvents
import app.billing.BillingManager
import com.eightbitlab.teo.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import timber.log.Timber

/** The Go Pro dialog's "Watch ad": one rewarded ad loaded ahead; its reward goes to AppEvents.results. */
object RewardedAds {
    /** The ad ready to show; null while none has loaded (the dialog then offers no ad). */
    @JvmField
    var loadedAd: RewardedAd? = null

    /** Loads an ad unless one is waiting or the user is ad-free. */
    @JvmStatic
    fun load(context: Context) {
        // Because this is a singleton, an ad loaded from any screen is the one a later show() on
        // any activity uses.
        if (loadedAd != null || BillingManager.isAdFreeEnabled()) return
        RewardedAd.load(context, context.getString(R.string.rewarded_ad_unit), AdRequest.Builder().build(),
            object : RewardedAdLoadCallback() {
                override fun onAdLoaded(ad: RewardedAd) {
                    loadedAd = ad
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    Timber.d("No rewarded ad: %s", error.message)
                }
            })
    }

    /** Shows the loaded ad, once; with none loaded nothing happens. */
    @JvmStatic
    fun show(activity: Activity) {
        val ad = loadedAd ?: return
        // The field is cleared before showing, so a second show() returns early until another
        // load() succeeds. The ad-free state is checked only at load time.
        loadedAd = null
        ad.show(activity) { reward -> AppEvents.results.tryEmit(reward.amount) }
    }
}
