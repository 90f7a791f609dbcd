// Stand-in for play-services-basement GetServiceRequest, read and written by parcel.TypedParcelCreator.
package requests;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;

import com.google.android.gms.common.api.Scope;

import results.VersionedEntryParcel;

public final class ServiceRequestParcel {
    /** Shared defaults for a request read without scopes or features. */
    public static final Scope[] DEFAULT_SCOPES = new Scope[0];
    public static final VersionedEntryParcel[] DEFAULT_ENTRIES = new VersionedEntryParcel[0];

    public final int version;
    public final int serviceId;
    public final int clientVersion;
    public final String packageName;
    public final IBinder binder;
    public final Scope[] scopes;
    public final Bundle extras;
    public final Account account;
    public final VersionedEntryParcel[] entries;
    public final VersionedEntryParcel[] extraEntries;
    public final boolean enabled;
    public final int code;
    public final boolean secondaryEnabled;
    public final String tag;

    /**
     * Stores every argument as passed, so a null scope or feature array stays null here, whereas
     * GetServiceRequest's constructor puts its empty defaults in place of null arrays.
     */
    public ServiceRequestParcel(int version, int serviceId, int clientVersion, String packageName, IBinder binder,
            Scope[] scopes, Bundle extras, Account account, VersionedEntryParcel[] entries,
            VersionedEntryParcel[] extraEntries, boolean enabled, int code, boolean secondaryEnabled, String tag) {
        this.version = version;
        this.serviceId = serviceId;
        this.clientVersion = clientVersion;
        this.packageName = packageName;
        this.binder = binder;
        this.scopes = scopes;
        this.extras = extras;
        this.account = account;
        this.entries = entries;
        this.extraEntries = extraEntries;
        this.enabled = enabled;
        this.code = code;
        this.secondaryEnabled = secondaryEnabled;
        this.tag = tag;
    }
}
