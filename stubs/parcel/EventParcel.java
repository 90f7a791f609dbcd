// Stand-in for the Mobile Ads SDK AdapterResponseInfo parcel, read by parcel.TypedParcelCreator.
package parcel;

import android.os.Bundle;

/**
 * Holds the fields only: the SDK parcel writes itself to a Parcel, this stub has no writeToParcel.
 */
public final class EventParcel {
    public final String adapterClassName;
    public final long latencyMillis;
    public final ChainedInfoParcel adError;
    public final Bundle credentials;
    public final String adSourceName;
    public final String adSourceId;
    public final String adSourceInstanceName;
    public final String adSourceInstanceId;

    public EventParcel(String adapterClassName, long latencyMillis, ChainedInfoParcel adError, Bundle credentials, String adSourceName, String adSourceId, String adSourceInstanceName, String adSourceInstanceId) {
        this.adapterClassName = adapterClassName;
        this.latencyMillis = latencyMillis;
        this.adError = adError;
        this.credentials = credentials;
        this.adSourceName = adSourceName;
        this.adSourceId = adSourceId;
        this.adSourceInstanceName = adSourceInstanceName;
        this.adSourceInstanceId = adSourceInstanceId;
    }
}
