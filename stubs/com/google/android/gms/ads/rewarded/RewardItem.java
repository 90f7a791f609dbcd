// Stand-in for Mobile Ads' RewardItem (play-services-ads is not served here): what a watched rewarded ad gives.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    int getAmount();

    String getType();
}
