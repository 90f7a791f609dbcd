// Stand-in for play-services-basement GoogleCertificatesQuery, read by parcel.TypedParcelCreator.
package results;

import android.os.IBinder;

/**
 * Fields only: the class it stands in for writes itself to a Parcel, this stub cannot.
 */
public final class BinderFlagsParcel {
    public final String callingPackage;
    public final boolean allowTestKeys;
    public final boolean ignoreTestKeysOverride;
    public final IBinder callingCertificateBinder;
    public final boolean includeHashesInErrorMessage;

    public BinderFlagsParcel(String callingPackage, boolean allowTestKeys, boolean ignoreTestKeysOverride, IBinder callingCertificateBinder, boolean includeHashesInErrorMessage) {
        this.callingPackage = callingPackage;
        this.allowTestKeys = allowTestKeys;
        this.ignoreTestKeysOverride = ignoreTestKeysOverride;
        this.callingCertificateBinder = callingCertificateBinder;
        this.includeHashesInErrorMessage = includeHashesInErrorMessage;
    }
}
