/*
 * Holds one Firebase Analytics instance, created from the helper's context when the object is
 * first used, and passes named events with their parameters to it.
 */
package app.analytics

import android.os.Bundle
import app.uri.FragmentHelper
import com.google.firebase.analytics.FirebaseAnalytics

/** The app's analytics events. */
object AnalyticsTracker {
    @JvmField
    val analytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(FragmentHelper.getContext())

    @JvmStatic
    fun logEvent(name: String, params: Bundle?) = analytics.logEvent(name, params)
}
