// Stand-in for play-services-base ConnectionTelemetryConfiguration, read by parcel.TypedParcelCreator.
package requests;

import android.os.Parcelable;
import parcel.TypedParcelCreator;

/**
 * Holds the fields only: the class it stands in for writes itself to a Parcel, while this stub has
 * no writeToParcel.
 */
public final class ExtendedConfigParcel {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(25);

    public final RequestConfigParcel rootTelemetryConfiguration;
    public final boolean methodInvocationTelemetryEnabled;
    public final boolean methodTimingTelemetryEnabled;
    public final int[] methodInvocationMethodKeyAllowlist;
    public final int maxMethodInvocationsLogged;
    public final int[] methodInvocationMethodKeyDisallowlist;

    public ExtendedConfigParcel(RequestConfigParcel rootTelemetryConfiguration, boolean methodInvocationTelemetryEnabled, boolean methodTimingTelemetryEnabled, int[] methodInvocationMethodKeyAllowlist, int maxMethodInvocationsLogged, int[] methodInvocationMethodKeyDisallowlist) {
        this.rootTelemetryConfiguration = rootTelemetryConfiguration;
        this.methodInvocationTelemetryEnabled = methodInvocationTelemetryEnabled;
        this.methodTimingTelemetryEnabled = methodTimingTelemetryEnabled;
        this.methodInvocationMethodKeyAllowlist = methodInvocationMethodKeyAllowlist;
        this.maxMethodInvocationsLogged = maxMethodInvocationsLogged;
        this.methodInvocationMethodKeyDisallowlist = methodInvocationMethodKeyDisallowlist;
    }
}
