// Stand-in for a Mobile Ads SDK internal: a builder (ads load nothing in this build).
package com.google.android.gms.internal.ads;

public final class DrmConfigurationBuilder {
}
