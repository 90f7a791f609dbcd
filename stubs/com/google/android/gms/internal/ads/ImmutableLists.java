// Stand-in for a Mobile Ads SDK internal: the empty immutable list (ads load nothing in this build).
package com.google.android.gms.internal.ads;

import java.util.Collections;
import java.util.List;

public final class ImmutableLists {
    /** An empty immutable list. */
    public static final List EMPTY = Collections.emptyList();

    private ImmutableLists() {
    }
}
