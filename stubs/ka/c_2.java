// Stand-in for ZoomLayout's internal MatrixUpdate.Builder (Kotlin-internal in the served 1.9.0): the
// zoom, pan and pivot of one animation step being built.
package ka;

import com.otaliastudios.zoom.AbsolutePoint;
import com.otaliastudios.zoom.ScaledPoint;

public final class c_2 {
    public float a = Float.NaN;
    public boolean b;
    public AbsolutePoint c;
    public ScaledPoint d;
    public boolean e;
    public boolean f;
    public boolean g;
    public boolean h;
    public boolean i;
}
