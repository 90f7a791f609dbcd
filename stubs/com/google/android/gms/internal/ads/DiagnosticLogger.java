// Stand-in for a Mobile Ads SDK internal: its diagnostic logger (ads load nothing in this build).
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Bundle;

public abstract class DiagnosticLogger {
    /** Sends a diagnostic ping; the Mobile Ads SDK is not part of this build, so nothing is sent. */
    public static void sendPing(Context context, String version, Bundle params, m7_2 callback) {
    }
}
