// Stand-in for a Mobile Ads SDK internal: an immutable list type (only the type) (ads load nothing in this build).
package com.google.android.gms.internal.ads;

public interface ImmutableList {
}
