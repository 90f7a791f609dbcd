// Stand-in for play-services-basement ConnectionResult (whose full constructor is not public), read by parcel.TypedParcelCreator.
package results;

import android.app.PendingIntent;
import android.os.Parcelable;
import parcel.TypedParcelCreator;

/**
 * Fields only: ConnectionResult writes itself to a Parcel, this stub has no writeToParcel.
 */
public final class ResultParcel {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(27);

    public final int versionCode;
    public final int statusCode;
    public final PendingIntent resolution;
    public final String message;

    public ResultParcel(int versionCode, int statusCode, PendingIntent resolution, String message) {
        this.versionCode = versionCode;
        this.statusCode = statusCode;
        this.resolution = resolution;
        this.message = message;
    }
}
