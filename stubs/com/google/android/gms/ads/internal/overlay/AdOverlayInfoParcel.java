// Stand-in for the Mobile Ads SDK AdOverlayInfoParcel (not in this build: ads load nothing), read by parcel.TypedParcelCreator.
package com.google.android.gms.ads.internal.overlay;

import android.os.IBinder;

import com.google.android.gms.internal.ads.VersionInfoParcel;

import intents.IntentInfoParcel;
import options.OverlayOptionsParcel;

public final class AdOverlayInfoParcel {
    public final IntentInfoParcel launcherIntentInfo;
    public final IBinder adClickListener;
    public final IBinder overlayListener;
    public final IBinder adWebView;
    public final IBinder appEventListener;
    public final String baseUrl;
    public final boolean customClose;
    public final String html;
    public final IBinder leaveApplicationListener;
    public final int orientation;
    public final int overlayType;
    public final String url;
    public final VersionInfoParcel versionInfo;
    public final String debugSignals;
    public final OverlayOptionsParcel overlayOptions;
    public final IBinder adMetadataListener;
    public final String requestId;
    public final String gwsQueryId;
    public final String adUnitId;
    public final IBinder offlineUtils;
    public final IBinder eventEmitter;
    public final IBinder videoEventReporter;

    public AdOverlayInfoParcel(IntentInfoParcel launcherIntentInfo, IBinder adClickListener, IBinder overlayListener,
            IBinder adWebView, IBinder appEventListener, String baseUrl, boolean customClose, String html,
            IBinder leaveApplicationListener, int orientation, int overlayType, String url, VersionInfoParcel versionInfo,
            String debugSignals, OverlayOptionsParcel overlayOptions, IBinder adMetadataListener, String requestId,
            String gwsQueryId, String adUnitId, IBinder offlineUtils, IBinder eventEmitter,
            IBinder videoEventReporter) {
        this.launcherIntentInfo = launcherIntentInfo;
        this.adClickListener = adClickListener;
        this.overlayListener = overlayListener;
        this.adWebView = adWebView;
        this.appEventListener = appEventListener;
        this.baseUrl = baseUrl;
        this.customClose = customClose;
        this.html = html;
        this.leaveApplicationListener = leaveApplicationListener;
        this.orientation = orientation;
        this.overlayType = overlayType;
        this.url = url;
        this.versionInfo = versionInfo;
        this.debugSignals = debugSignals;
        this.overlayOptions = overlayOptions;
        this.adMetadataListener = adMetadataListener;
        this.requestId = requestId;
        this.gwsQueryId = gwsQueryId;
        this.adUnitId = adUnitId;
        this.offlineUtils = offlineUtils;
        this.eventEmitter = eventEmitter;
        this.videoEventReporter = videoEventReporter;
    }
}
