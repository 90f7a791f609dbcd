// Stand-in for Mobile Ads' wrapper that carries video lifecycle callbacks over its binder.
package adsclient;

import com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks;

public final class VideoLifecycleCallbacksWrapper {
    public final VideoLifecycleCallbacks callbacks;

    public VideoLifecycleCallbacksWrapper(VideoLifecycleCallbacks callbacks) {
        this.callbacks = callbacks;
    }
}
