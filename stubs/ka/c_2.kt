// Stand-in for ZoomLayout's MatrixUpdate.Builder (Kotlin-internal there): the zoom, pan and pivot of an update.
package ka

import com.otaliastudios.zoom.AbsolutePoint
import com.otaliastudios.zoom.ScaledPoint

class c_2 {
    /** Zoom, NaN when the update leaves it. */
    @JvmField var a: Float = Float.NaN
    /** True when the zoom is relative. */
    @JvmField var b: Boolean = false
    @JvmField var c: AbsolutePoint? = null
    @JvmField var d: ScaledPoint? = null
    /** True when the pan is relative. */
    @JvmField var e: Boolean = false
    /** True when the pan may go past the content. */
    @JvmField var f: Boolean = false
    @JvmField var g: Float? = null
    @JvmField var h: Float? = null
    /** True when listeners are told of the update. */
    @JvmField var i: Boolean = true
}
