// Stand-in for androidx.activity's PickVisualMedia media types (activity 1.6+, newer than the
// androidx that links with this build's aapt): what a picker request asks for.
package app.contract

/**
 * Only image and video types here; androidx.activity also has ImageAndVideo and SingleMimeType.
 */
sealed class VisualMediaType(val mimeType: String)

object ImageOnly : VisualMediaType("image/*")

object VideoOnly : VisualMediaType("video/*")
