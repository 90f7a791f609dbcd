// Stand-in for play-services-base ResolveAccountRequest, read by parcel.TypedParcelCreator.
package requests;

import android.accounts.Account;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/**
 * Fields only; the class it stands in for writes itself, this stub cannot.
 */
public final class AccountRequestParcel {
    public final int versionCode;
    public final Account account;
    public final int sessionId;
    public final GoogleSignInAccount signInAccountHint;

    public AccountRequestParcel(int versionCode, Account account, int sessionId, GoogleSignInAccount signInAccountHint) {
        this.versionCode = versionCode;
        this.account = account;
        this.sessionId = sessionId;
        this.signInAccountHint = signInAccountHint;
    }
}
