// Stand-in for Mobile Ads' AdView, the banner (play-services-ads is not served here): it loads no ad and stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public final class AdView extends FrameLayout {
    private AdListener adListener;
    private AdSize adSize;
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        if (adListener != null) {
            // Every load fails here, at once and on the caller's thread, with code 3, the no-fill
            // code; the real banner loads asynchronously and may succeed.
            adListener.onAdFailedToLoad(new LoadAdError(3, "No ad to show."));
        }
    }

    public void destroy() {
    }
}
