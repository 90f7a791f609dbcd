// Stand-in for a Mobile Ads SDK internal: a provider type (only the type) (ads load nothing in this build).
package com.google.android.gms.internal.ads;

public interface g01 {
}
