// Stand-in for WorkManager's NetworkStateTracker helpers: its log tag and the active network's state.
package network

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import androidx.core.net.ConnectivityManagerCompat
import androidx.work.Logger

object NetworkStates {
    @JvmField
    val TAG: String = Logger.tagWithPrefix("NetworkStateTracker")

    /** The active network's state, as WorkManager's network constraints read it. */
    @JvmStatic
    fun readState(connectivityManager: ConnectivityManager): NetworkState {
        val info = connectivityManager.activeNetworkInfo
        val isConnected = info != null && info.isConnected
        // Unlike WorkManager, which catches a SecurityException from this lookup and reports the
        // network as not validated, this stub lets the exception propagate.
        val isValidated = Build.VERSION.SDK_INT >= 23 &&
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true
        val isMetered = ConnectivityManagerCompat.isActiveNetworkMetered(connectivityManager)
        val isNotRoaming = info != null && !info.isRoaming
        return NetworkState(isConnected, isValidated, isMetered, isNotRoaming)
    }

    data class NetworkState(
        val isConnected: Boolean,
        val isValidated: Boolean,
        val isMetered: Boolean,
        val isNotRoaming: Boolean,
    )
}
