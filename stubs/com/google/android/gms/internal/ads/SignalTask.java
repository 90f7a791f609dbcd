// Stand-in for a Mobile Ads SDK internal: a signal computation (ads load nothing in this build).
package com.google.android.gms.internal.ads;

import java.util.concurrent.Callable;

import app.media.ui.AdRequestManager;

public final class SignalTask implements Callable<Object> {
    public final AdRequestManager owner;
    public final int kind;

    public SignalTask(AdRequestManager owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /** The signal is computed by the Mobile Ads SDK, which is not part of this build. */
    @Override
    public Object call() {
        throw new UnsupportedOperationException("Mobile Ads SDK signals are not part of this build");
    }
}
