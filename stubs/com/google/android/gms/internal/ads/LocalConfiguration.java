// Stand-in for a Mobile Ads SDK internal: a media item's local configuration (ads load nothing in this build).
package com.google.android.gms.internal.ads;

public final class LocalConfiguration {
    public final android.net.Uri uri;
    public final java.util.List streamKeys;
    public final ImmutableList subtitles;

    public LocalConfiguration(android.net.Uri uri, java.util.List streamKeys, ImmutableList subtitles) {
        this.uri = uri;
        this.streamKeys = streamKeys;
        this.subtitles = subtitles;
    }
}
