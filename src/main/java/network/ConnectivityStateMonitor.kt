/*
 * Watches legacy connectivity broadcasts and reports network state to the base monitor.
 * readNetworkState gives the state on demand. onReceive rereads it from the same
 * ConnectivityManager on each broadcast and passes it to onStateChanged.
 */
package network

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import app.core.MultiHolder
import androidx.work.Logger

class ConnectivityStateMonitor(
    context: Context,
    scope: MultiHolder
) : BroadcastStateMonitor(context, scope) {

    val connectivityManager = appContext.getSystemService(
        Context.CONNECTIVITY_SERVICE
    ) as ConnectivityManager

    /**
     * A new filter is built on each access.
     */
    override val intentFilter: IntentFilter
        get() = IntentFilter(
            ConnectivityManager.CONNECTIVITY_ACTION
        )

    override fun readNetworkState(): Any? {
        return NetworkStates.readState(connectivityManager)
    }

    override fun onReceive(intent: Intent) {
        // Intents with any other action are ignored without reading state.
        if (intent.action == ConnectivityManager.CONNECTIVITY_ACTION) {
            Logger.get().debug(
                NetworkStates.TAG,
                "Network broadcast received"
            )
            val state = NetworkStates.readState(connectivityManager)
            onStateChanged(state)
        }
    }
}
