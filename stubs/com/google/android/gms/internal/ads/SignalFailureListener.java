// Stand-in for a Mobile Ads SDK internal: the failure listener of signal tasks (ads load nothing in this build).
package com.google.android.gms.internal.ads;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

public final class SignalFailureListener implements OnFailureListener {
    public final int kind;
    public final Object owner;

    public SignalFailureListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /** A failed signal task is logged. */
    @Override
    public void onFailure(Exception error) {
        Log.w("Ads", "Signal task failed", error);
    }
}
