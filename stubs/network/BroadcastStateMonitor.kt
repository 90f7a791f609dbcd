// Stand-in for WorkManager's BroadcastReceiverConstraintTracker: a ConstraintTracker fed by one broadcast.
package network

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.core.MultiHolder
import constraints.ConstraintTracker

abstract class BroadcastStateMonitor(context: Context, taskExecutor: MultiHolder) : ConstraintTracker(context, taskExecutor) {
    /** The broadcasts this tracker listens to. */
    abstract val intentFilter: IntentFilter

    /** Reads the current state without waiting for a broadcast. */
    abstract fun readNetworkState(): Any?

    /** Handles one received broadcast. */
    abstract fun onReceive(intent: Intent)
}
