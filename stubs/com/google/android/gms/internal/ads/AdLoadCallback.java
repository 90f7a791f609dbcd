// Stand-in for a Mobile Ads SDK binder callback told of a failed load (ads load nothing in this build).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface AdLoadCallback {
    void onLoadFailed(int errorCode) throws RemoteException;
}
