// Stand-in for ZoomLayout's MatrixUpdate (Kotlin-internal there): the zoom, pan and pivot of an update.
package ka

import com.otaliastudios.zoom.AbsolutePoint
import com.otaliastudios.zoom.ScaledPoint

class d_2(
    /** Zoom, NaN when the update leaves it. */
    @JvmField val a: Float,
    @JvmField val b: Boolean,
    @JvmField val c: AbsolutePoint?,
    @JvmField val d: ScaledPoint?,
    @JvmField val f: Boolean,
    @JvmField val g: Float?,
    @JvmField val h: Float?,
    @JvmField val i: Boolean,
)
