// Stand-in for a Mobile Ads SDK internal: a merged callback (ads load nothing in this build).
package com.google.android.gms.internal.ads;

public final class m7_2 {
    public final int kind;
    public final Object owner;

    public m7_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /** The network type; network state is read by the Mobile Ads SDK, which is not part of this build. */
    public Object networkType() {
        throw new UnsupportedOperationException("Mobile Ads SDK network info is not part of this build");
    }
}
