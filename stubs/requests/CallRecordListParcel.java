// Stand-in for play-services-base TelemetryData (its method invocations), read by parcel.TypedParcelCreator.
package requests;

import java.util.ArrayList;

public final class CallRecordListParcel {
    public final int telemetryConfigVersion;
    public final ArrayList methodInvocations;

    public CallRecordListParcel(int telemetryConfigVersion, ArrayList methodInvocations) {
        this.telemetryConfigVersion = telemetryConfigVersion;
        this.methodInvocations = methodInvocations;
    }
}
