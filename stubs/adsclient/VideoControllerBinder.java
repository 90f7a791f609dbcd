// Stand-in for Mobile Ads' IVideoController binder interface (ads load nothing in this build).
package adsclient;

import android.os.RemoteException;

public interface VideoControllerBinder {
    void setVideoLifecycleCallbacks(VideoLifecycleCallbacksWrapper callbacks) throws RemoteException;
}
