// Stand-in for a flag accessor of Google's measurement library (Firebase Analytics is not in this build).
package com.google.android.gms.internal.measurement;

public final class MeasurementFlags {
    public static final MeasurementFlags INSTANCE = new MeasurementFlags();

    /** Reads the flags; this build has none to read. */
    public void read() {
    }
}
