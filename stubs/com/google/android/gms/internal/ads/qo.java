// Stand-in for a Mobile Ads SDK binder callback told of a failed load (ads load nothing in this build).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface qo {
    void G(int errorCode) throws RemoteException;
}
