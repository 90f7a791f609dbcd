// Stand-in for the Mobile Ads SDK's IAdListener binder interface (ads load nothing in this build).
package ads;

import android.os.RemoteException;

/**
 * Declares only the failed-load callback; the SDK's listener has more callbacks.
 */
public interface AdListenerProxy {
    void onAdFailedToLoad(int errorCode) throws RemoteException;
}
