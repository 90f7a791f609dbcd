// Stand-in for a Mobile Ads SDK internal: a media item's live configuration (ads load nothing in this build).
package com.google.android.gms.internal.ads;

public final class LiveConfiguration {
}
