// Stand-in for ZoomLayout's internal MatrixUpdate (Kotlin-internal in the served 1.9.0): a zoom (NaN
// for none), a pan as an absolute or a scaled point, and how to apply them.
package zoomlayout;

import com.otaliastudios.zoom.AbsolutePoint;
import com.otaliastudios.zoom.ScaledPoint;

public final class MatrixUpdate {
    public float targetZoom = Float.NaN;
    public boolean canOverZoom;
    public AbsolutePoint targetPan;
    public ScaledPoint targetScaledPan;
    public boolean canOverPan;
    public Float pivotX;
    public Float pivotY;
    public boolean notify;

    /** Stand-in for MatrixUpdate.Builder: the zoom, pan and pivot of one animation step being built. */
    public static final class Builder {
        public float targetZoom = Float.NaN;
        public boolean overZoom;
        public AbsolutePoint targetPan;
        public ScaledPoint targetScaledPan;
        public boolean panRelative;
        public boolean overPan;
        public Float pivotX;
        public Float pivotY;
        public boolean notify;
    }
}
