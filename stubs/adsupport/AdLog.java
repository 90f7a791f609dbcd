// Stand-in for the Mobile Ads SDK's log helper.
package adsupport;

import android.os.RemoteException;
import android.util.Log;

public final class AdLog {
    private AdLog() {
    }

    public static void logRemoteError(String message, RemoteException error) {
        Log.e("Ads", message, error);
    }

    public static void logFailure(String message, RemoteException error) {
        Log.w("Ads", message, error);
    }
}
