// Stand-in for play-services-base ConnectionInfo, read by parcel.TypedParcelCreator.
package requests;

import android.os.Bundle;

/**
 * Fields only; the class it stands in for writes itself, this stub cannot.
 */
public final class ServiceInfoParcel {
    public final Bundle extras;
    public final results.VersionedEntryParcel[] availableFeatures;
    public final int connectionType;
    public final ExtendedConfigParcel telemetryConfiguration;

    public ServiceInfoParcel(Bundle extras, results.VersionedEntryParcel[] availableFeatures, int connectionType, ExtendedConfigParcel telemetryConfiguration) {
        this.extras = extras;
        this.availableFeatures = availableFeatures;
        this.connectionType = connectionType;
        this.telemetryConfiguration = telemetryConfiguration;
    }
}
