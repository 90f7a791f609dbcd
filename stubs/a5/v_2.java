// Stand-in for ExoPlayer's MediaPeriodId as the first commit's copy of ExoPlayerImpl code reads it.
package a5;

import java.util.Objects;

public final class v_2 {
    /** The period's uid. */
    public final Object a;
    /** The ad group, or -1 for content. */
    public final int adGroupIndex;

    public v_2(Object periodUid, int adGroupIndex) {
        this.a = periodUid;
        this.adGroupIndex = adGroupIndex;
    }

    /** True when the id is of an ad (isAd). */
    public boolean a() {
        return adGroupIndex != -1;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof v_2 && Objects.equals(a, ((v_2) other).a) && adGroupIndex == ((v_2) other).adGroupIndex;
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, adGroupIndex);
    }
}
