// Stand-in for play-services-base ResolveAccountResponse, read by parcel.TypedParcelCreator.
package requests;

import android.os.IBinder;

/**
 * Fields only: the class it stands in for writes itself, this stub has no writeToParcel.
 */
public final class AccountResponseParcel {
    public final int versionCode;
    public final IBinder accountAccessor;
    public final results.ResultParcel connectionResult;
    public final boolean saveDefaultAccount;
    public final boolean fromCrossClientAuth;

    public AccountResponseParcel(int versionCode, IBinder accountAccessor, results.ResultParcel connectionResult, boolean saveDefaultAccount, boolean fromCrossClientAuth) {
        this.versionCode = versionCode;
        this.accountAccessor = accountAccessor;
        this.connectionResult = connectionResult;
        this.saveDefaultAccount = saveDefaultAccount;
        this.fromCrossClientAuth = fromCrossClientAuth;
    }
}
