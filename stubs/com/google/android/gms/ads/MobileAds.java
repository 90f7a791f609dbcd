// Stand-in for Mobile Ads' MobileAds (play-services-ads is not served here): nothing to start.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context) {
    }
}
