// Stand-in for androidx.privacysandbox's MeasurementManagerFutures (ads attribution, not in this build): it holds the measurement manager.
package app.input.dispatch

import android.net.Uri
import android.view.InputEvent

class InputHost(val delegate: MeasurementManager) {
    /** The ads-attribution measurement service; this build has no implementation of it. */
    abstract class MeasurementManager {
        /** Registers an attribution source. */
        abstract suspend fun registerSource(uri: Uri, event: InputEvent?)

        /** Registers an attribution trigger. */
        abstract suspend fun registerTrigger(uri: Uri)

        /** The measurement API status. */
        abstract suspend fun getMeasurementApiStatus(): Int
    }
}
