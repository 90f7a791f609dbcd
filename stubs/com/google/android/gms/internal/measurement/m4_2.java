// Stand-in for a class R8 merged from several libraries: ViewTooltip's context holder (kind 5: an activity, else a fragment), ExoPlayer's audio event dispatcher (its listener in F) and Play Billing's logger.
package com.google.android.gms.internal.measurement;

import android.util.Log;

public final class m4_2 {
    public final int kind;
    /** A fragment, for the tooltip's context holder. */
    public final Object E;
    /** An activity for the tooltip's context holder (kind 5); the listener for the event dispatcher. */
    public final Object F;

    public m4_2(int kind, Object target) {
        this.kind = kind;
        if (kind == 5) {
            this.E = null;
            this.F = target;
        } else {
            this.E = target;
            this.F = null;
        }
    }

    /** Play Billing's log: writes the entry to the log. */
    public void t(Object logEntry) {
        Log.i("BillingLogger", String.valueOf(logEntry));
    }
}
