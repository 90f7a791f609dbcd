/*
 * Keeps at most one interstitial ad per instance and shows it on the activity passed at
 * construction. load() requests an ad for the unit named in resources and stores it in
 * interstitial when the callback arrives. show() takes that ad, clears the field and displays it,
 * so each loaded ad is shown once. The ad-free check runs in both methods, so a purchase made
 * after an ad has loaded still keeps that ad off the screen.
 */
package ads

import android.app.Activity
import android.content.Context
import app.billing.BillingManager
import com.eightbitlab.teo.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import timber.log.Timber

/**
 * The interstitial ad of a screen: one loaded ahead and shown at a pause (after a save) on the
 * screen's activity, never to an ad-free user.
 */
class PickResult @JvmOverloads constructor(private val activity: Activity? = null) {
    /** The ad ready to show; null while none has loaded. */
    @JvmField
    var interstitial: InterstitialAd? = null

    /** Loads an ad unless one is waiting or the user is ad-free. */
    fun load(context: Context) {
        // A second load() while an ad is waiting is ignored, so the instance never holds more than
        // one ad.
        if (interstitial != null || BillingManager.isAdFreeEnabled()) return
        InterstitialAd.load(context, context.getString(R.string.interstitial_ad_unit), AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    interstitial = ad
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    Timber.d("No interstitial ad: %s", error.message)
                }
            })
    }

    /** Shows the loaded ad on the activity, once; with none loaded nothing happens. */
    fun show() {
        val ad = interstitial ?: return
        // An instance built without an activity keeps a loaded ad but never shows it.
        val host = activity ?: return
        if (BillingManager.isAdFreeEnabled()) return
        interstitial = null
        ad.show(host)
    }
}
