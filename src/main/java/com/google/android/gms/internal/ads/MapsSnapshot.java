/*
 * Holds copies of four maps taken from a MapsHolder at construction.
 */
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;

public final class MapsSnapshot {
    public final HashMap a;
    public final HashMap b;
    public final HashMap c;
    public final HashMap d;

    /**
     * Shallow copies, so later changes to the source maps do not appear here.
     */
    public MapsSnapshot(MapsHolder source) {
        // a copies source.E, b copies F, c copies G and d copies H.
        this.a = new HashMap((Map) source.E);
        this.b = new HashMap((Map) source.F);
        this.c = new HashMap((Map) source.G);
        this.d = new HashMap((Map) source.H);
    }
}
