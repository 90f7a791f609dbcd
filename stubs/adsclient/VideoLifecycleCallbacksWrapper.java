// Stand-in for Mobile Ads' wrapper that carries video lifecycle callbacks over its binder.
package adsclient;

import com.google.android.gms.internal.ads.x60;

public final class VideoLifecycleCallbacksWrapper {
    public final x60 callbacks;

    public VideoLifecycleCallbacksWrapper(x60 callbacks) {
        this.callbacks = callbacks;
    }
}
