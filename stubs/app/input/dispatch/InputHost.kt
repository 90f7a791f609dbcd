// Stand-in for androidx.privacysandbox's MeasurementManagerFutures (ads attribution, not in this build): it holds the measurement manager.
package app.input.dispatch

import android.net.Uri
import android.view.InputEvent

class InputHost(val delegate: MeasurementManager) {
    /** The ads-attribution measurement service; this build has no implementation of it. */
    abstract class MeasurementManager {
        /** Registers an attribution source (registerSource). */
        abstract suspend fun C(uri: Uri, event: InputEvent?)

        /** Registers an attribution trigger (registerTrigger). */
        abstract suspend fun D(uri: Uri)

        /** The measurement API status (getMeasurementApiStatus). */
        abstract suspend fun s(): Int
    }
}
