// Stand-in for a Mobile Ads SDK holder of four maps (ads load nothing in this build).
package com.google.android.gms.internal.ads;

import java.util.HashMap;

public final class MapsHolder {
    public final HashMap E = new HashMap();
    public final HashMap F = new HashMap();
    public final HashMap G = new HashMap();
    public final HashMap H = new HashMap();
}
