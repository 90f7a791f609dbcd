// Stand-in for ExoPlayer's Util.formatInvariant: String.format in the root locale.
package text

import java.util.Locale

object Formatter {
    /**
     * Uses Locale.ROOT, where ExoPlayer's formatInvariant uses Locale.US.
     */
    @JvmStatic
    fun format(format: String, vararg args: Any?): String = String.format(Locale.ROOT, format, *args)
}
