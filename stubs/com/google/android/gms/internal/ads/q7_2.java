// Stand-in for a Mobile Ads SDK internal: a holder (ads load nothing in this build).
package com.google.android.gms.internal.ads;

public final class q7_2 {
    public Object a;
}
