// Stand-in for a Mobile Ads SDK internal: a Dagger module (only the type) (ads load nothing in this build).
package com.google.android.gms.internal.ads;

public interface l30 {
}
