// Stand-in for a Mobile Ads SDK internal: request metadata (ads load nothing in this build).
package com.google.android.gms.internal.ads;

public final class RequestMetadata {
    /** The empty request metadata. */
    public static final RequestMetadata a = new RequestMetadata();
}
