// Stand-in for a flag accessor of Google's measurement library (Firebase Analytics is not in this build).
package com.google.android.gms.internal.measurement;

public final class rb_2 {
    public static final rb_2 E = new rb_2();

    /** Reads the flags; this build has none to read. */
    public void b() {
    }
}
