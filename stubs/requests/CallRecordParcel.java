// Stand-in for play-services-base MethodInvocation, read by parcel.TypedParcelCreator.
package requests;

import android.os.Parcelable;
import parcel.TypedParcelCreator;

/**
 * Holds the fields only: the class it stands in for writes itself to a Parcel, while this stub has
 * no writeToParcel.
 */
public final class CallRecordParcel {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(20);

    public final int methodKey;
    public final int resultStatusCode;
    public final int connectionResultStatusCode;
    public final long startTimeMillis;
    public final long endTimeMillis;
    public final String callingModuleId;
    public final String callingEntryPoint;
    public final int serviceId;
    public final int latencyMillis;

    public CallRecordParcel(int methodKey, int resultStatusCode, int connectionResultStatusCode, long startTimeMillis, long endTimeMillis, String callingModuleId, String callingEntryPoint, int serviceId, int latencyMillis) {
        this.methodKey = methodKey;
        this.resultStatusCode = resultStatusCode;
        this.connectionResultStatusCode = connectionResultStatusCode;
        this.startTimeMillis = startTimeMillis;
        this.endTimeMillis = endTimeMillis;
        this.callingModuleId = callingModuleId;
        this.callingEntryPoint = callingEntryPoint;
        this.serviceId = serviceId;
        this.latencyMillis = latencyMillis;
    }
}
