// Stand-in for a Mobile Ads SDK internal: a media item (ads load nothing in this build).
package com.google.android.gms.internal.ads;

public final class ok {
    public final String mediaId;
    public final ma_2 clipping;
    public final jh localConfiguration;
    public final rf liveConfiguration;
    public final sn mediaMetadata;
    public final hi requestMetadata;

    public ok(String mediaId, ma_2 clipping, jh localConfiguration, rf liveConfiguration, sn mediaMetadata, hi requestMetadata) {
        this.mediaId = mediaId;
        this.clipping = clipping;
        this.localConfiguration = localConfiguration;
        this.liveConfiguration = liveConfiguration;
        this.mediaMetadata = mediaMetadata;
        this.requestMetadata = requestMetadata;
    }
}
