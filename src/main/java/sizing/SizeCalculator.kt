/*
 * Checks an estimated byte cost against the heap the runtime can still grow into, and shrinks both
 * sides by the same factor when it does not fit.
 */
package sizing

import kotlin.math.floor
import kotlin.math.sqrt

/** Target sizes that fit the memory the process has left. */
object SizeCalculator {
    class Size(val width: Int, val height: Int)

    /** The size, shrunk in its ratio when estimatedBytes is more than the free heap holds. */
    fun calculate(widthPx: Int, heightPx: Int, estimatedBytes: Long): Size {
        val runtime = Runtime.getRuntime()
        val available = runtime.maxMemory() - (runtime.totalMemory() - runtime.freeMemory())
        if (estimatedBytes <= available) return Size(widthPx, heightPx)
        /**
         * The square root spreads the cut over both sides. For example, 400 MB needed against 100
         * MB free gives scale 2, so 4000 × 3000 becomes 2000 × 1500, a quarter of the pixels.
         */
        val scale = sqrt(estimatedBytes.toDouble() / available)
        return Size(floor(widthPx / scale).toInt(), floor(heightPx / scale).toInt())
    }
}
