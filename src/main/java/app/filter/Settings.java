/*
 * Carries a map from adjustment type to stored value for FilterEditor to apply; equality and hash
 * code depend on the map alone, so two Settings with the same entries are equal whatever map class
 * holds them.
 */
package app.filter;

import androidx.annotation.NonNull;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class Settings
{
    /**
     * A type with no entry leaves that control unchanged in applySlider.
     */
    public final Map<AdjustmentType,java.lang.Float>map;

    public Settings(@NonNull final Map<AdjustmentType, java.lang.Float> map) {
        this.map = map;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Settings)) {
            return false;
        }
        final Settings settings = (Settings)other;
        return Intrinsics.areEqual(this.map, settings.map);
    }

    @Override
    public final int hashCode() {
        return this.map.hashCode();
    }

    @Override
    public final String toString() {
        return "Settings(" +
                "map=" + this.map +
                ')';
    }
}
