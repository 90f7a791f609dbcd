// Stand-in for the Mobile Ads SDK AdError parcel (code, message, domain, cause, response info binder), read by parcel.TypedParcelCreator.
package parcel;

import android.os.IBinder;
import android.os.Parcelable;

public final class ChainedInfoParcel {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(1);

    public final int code;
    public final String message;
    public final String domain;
    public final ChainedInfoParcel cause;
    public final IBinder responseInfo;

    public ChainedInfoParcel(int code, String message, String domain, ChainedInfoParcel cause, IBinder responseInfo) {
        this.code = code;
        this.message = message;
        this.domain = domain;
        this.cause = cause;
        this.responseInfo = responseInfo;
    }
}
