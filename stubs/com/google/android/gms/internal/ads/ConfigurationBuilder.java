// Stand-in for a Mobile Ads SDK internal: a merged builder (ads load nothing in this build).
package com.google.android.gms.internal.ads;

public final class ConfigurationBuilder {
    public final int kind;

    public ConfigurationBuilder(int kind) {
        this.kind = kind;
    }
}
