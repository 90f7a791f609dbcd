// Stand-in for a Mobile Ads SDK internal: the empty immutable list (ads load nothing in this build).
package com.google.android.gms.internal.ads;

import java.util.Collections;
import java.util.List;

public final class dv0 {
    /** An empty immutable list. */
    public static final List H = Collections.emptyList();

    private dv0() {
    }
}
