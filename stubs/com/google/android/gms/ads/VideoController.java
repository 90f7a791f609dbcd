// Stand-in for Mobile Ads' VideoController: only its VideoLifecycleCallbacks type (ads load nothing in this build).
package com.google.android.gms.ads;

public final class VideoController {
    private VideoController() {
    }

    public abstract static class VideoLifecycleCallbacks {
    }
}
