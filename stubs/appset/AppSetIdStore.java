// Stand-in for the store of Play Services' app set ID (its context).
package appset;

import android.content.Context;

public final class AppSetIdStore {
    public final Context context;

    public AppSetIdStore(Context context) {
        this.context = context;
    }
}
