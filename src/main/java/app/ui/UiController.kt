/*
 * Adds one banner ad to an activity's ad container and reports in a process-wide state flow
 * whether any banner has loaded.
 */
package app.ui

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.eightbitlab.teo.R
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import kotlinx.coroutines.flow.MutableStateFlow

/** The banner ad in a screen's ad container (R.id.adsStub). */
object UiController {
    /** Whether a banner has loaded and shows. */
    @JvmField
    val state = MutableStateFlow(false)

    /** Puts a banner into the activity's ad container and loads it; the container shows once an ad has loaded. */
    @JvmStatic
    fun update(activity: Activity) {
        val container = activity.findViewById<ViewGroup>(R.id.adsStub) ?: return
        // A container that already holds a child has its banner, so repeated calls neither stack
        // banners nor load ads again.
        if (container.childCount > 0) return
        val banner = AdView(activity)
        banner.setAdSize(AdSize.BANNER)
        banner.setAdUnitId(activity.getString(R.string.banner_ad_unit))
        banner.setAdListener(object : AdListener() {
            override fun onAdLoaded() {
                container.visibility = View.VISIBLE
                // Nothing here sets it back to false, so once any banner loads it stays true for
                // the process.
                state.value = true
            }
        })
        container.addView(banner)
        banner.loadAd(AdRequest.Builder().build())
    }
}
