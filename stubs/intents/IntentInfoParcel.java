// Stand-in for the Mobile Ads SDK AdLauncherIntentInfoParcel (the click-through intent), read by parcel.TypedParcelCreator.
package intents;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcelable;
import parcel.TypedParcelCreator;

/**
 * Unlike the Mobile Ads SDK class, which is parcelable, this stub implements no Parcelable, so its
 * instances cannot be written to a Parcel.
 */
public final class IntentInfoParcel {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(10);

    public final String intentAction;
    public final String url;
    public final String mimeType;
    public final String packageName;
    public final String componentName;
    public final String intentFlagsString;
    public final String intentExtrasString;
    public final Intent intent;
    public final IBinder launchIntentListener;
    public final boolean allowPubRendering;

    public IntentInfoParcel(String intentAction, String url, String mimeType, String packageName, String componentName, String intentFlagsString, String intentExtrasString, Intent intent, IBinder launchIntentListener, boolean allowPubRendering) {
        this.intentAction = intentAction;
        this.url = url;
        this.mimeType = mimeType;
        this.packageName = packageName;
        this.componentName = componentName;
        this.intentFlagsString = intentFlagsString;
        this.intentExtrasString = intentExtrasString;
        this.intent = intent;
        this.launchIntentListener = launchIntentListener;
        this.allowPubRendering = allowPubRendering;
    }
}
