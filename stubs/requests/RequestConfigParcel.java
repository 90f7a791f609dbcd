// Stand-in for play-services-base RootTelemetryConfiguration, read by parcel.TypedParcelCreator.
package requests;

import android.os.Parcelable;
import parcel.TypedParcelCreator;

/**
 * Fields only: the class it stands in for writes itself to a Parcel, this stub cannot.
 */
public final class RequestConfigParcel {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(23);

    public final int version;
    public final boolean methodInvocationTelemetryEnabled;
    public final boolean methodTimingTelemetryEnabled;
    public final int batchPeriodMillis;
    public final int maxMethodInvocationsInBatch;

    public RequestConfigParcel(int version, boolean methodInvocationTelemetryEnabled, boolean methodTimingTelemetryEnabled, int batchPeriodMillis, int maxMethodInvocationsInBatch) {
        this.version = version;
        this.methodInvocationTelemetryEnabled = methodInvocationTelemetryEnabled;
        this.methodTimingTelemetryEnabled = methodTimingTelemetryEnabled;
        this.batchPeriodMillis = batchPeriodMillis;
        this.maxMethodInvocationsInBatch = maxMethodInvocationsInBatch;
    }
}
