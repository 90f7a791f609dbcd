// Stand-in for Play Billing's internal logger (a shrunk class): warnings go to the log.
package com.google.android.gms.internal.play_billing;

import android.util.Log;

public final class p_2 {
    private p_2() {
    }

    public static void e(String tag, String message) {
        Log.w(tag, message);
    }
}
