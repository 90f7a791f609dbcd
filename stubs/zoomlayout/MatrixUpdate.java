// Stand-in for ZoomLayout's internal MatrixUpdate (Kotlin-internal in the served 1.9.0): a zoom (NaN
// for none), a pan as an absolute or a scaled point, and how to apply them.
package ka;

import com.otaliastudios.zoom.AbsolutePoint;
import com.otaliastudios.zoom.ScaledPoint;

public final class d_2 {
    public float a = Float.NaN;
    public boolean b;
    public AbsolutePoint c;
    public ScaledPoint d;
    public boolean f;
    public boolean g;
    public boolean h;
    public boolean i;
}
