// Stand-in for a Mobile Ads SDK internal: media metadata (ads load nothing in this build).
package com.google.android.gms.internal.ads;

public final class MediaMetadata {
    /** Empty media metadata. */
    public static final MediaMetadata EMPTY = new MediaMetadata();
}
