// Stand-in for an analytics event of Google's measurement library (Firebase Analytics is not in this build): name, time and parameters.
package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.Map;

public final class AnalyticsEvent implements Cloneable {
    public final String name;
    public final long timestampMillis;
    public final Map<String, Object> params;

    public AnalyticsEvent(String name, long timestampMillis, Map<String, Object> params) {
        this.name = name;
        this.timestampMillis = timestampMillis;
        this.params = params == null ? new HashMap<>() : new HashMap<>(params);
    }

    /** A copy with its own parameter map. */
    @Override
    public Object clone() {
        return new AnalyticsEvent(name, timestampMillis, params);
    }
}
