// Stand-in for Mobile Ads' VideoController.VideoLifecycleCallbacks (only the type: ads load nothing in this build).
package com.google.android.gms.internal.ads;

public abstract class x60 {
}
