/*
 * Decodes images from content URIs into bitmaps sized to fit memory and turned upright by their
 * EXIF orientation, next to small shared helpers for layout suppression and codec strings. On API
 * 28 and later, loadBitmap uses ImageDecoder with shrinking retries. Otherwise it reads the bounds
 * through decodeStream, sizes a target from maxBitmapSize and free heap, then decodes scaled.
 * decodeStream hands every successful decode to applyExifRotation, which reopens the URI to read
 * the Orientation tag, so each successful decode opens the URI twice.
 */
package app.core

import android.app.ActivityManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.ViewGroup
import com.eightbitlab.teo.App
import com.eightbitlab.teo.ui.MainActivity
import com.eightbitlab.teo.util.ImageLoadingError
import com.google.android.gms.internal.ads.fn0
import com.google.android.gms.internal.ads.hn0
import com.google.android.gms.internal.ads.o70
import app.uri.FragmentHelper
import config.Limits
import exif.ExifReader
import imaging.SizeLimitingListener
import kotlin.math.floor
import kotlin.math.sqrt
import app.logging.CrashReporter
import sizing.SizeCalculator
import symbols.Marker
import text.Formatter
import views.ViewAttachListener

/**
 * Attach and detach are no-ops here; subclasses only have to supply viewAt and isReady.
 */
abstract class BitmapDecoderBase : ViewAttachListener {

    override fun onViewAttached(view: View) {}

    override fun onViewDetached() {}

    abstract fun viewAt(index: Int): View

    abstract fun isReady(): Boolean
}

/**
 * Shared by all callers: once a NoSuchMethodError is seen, later calls below API 29 skip the call
 * entirely.
 */
var suppressLayoutEnabled = true

/**
 * Below API 29 the call is tried only while the flag is still set, and a missing method just
 * leaves layout unsuppressed.
 */
fun setSuppressLayout(view: ViewGroup, suppress: Boolean) {
    if (Build.VERSION.SDK_INT >= 29) {
        view.suppressLayout(suppress)
        return
    }

    if (suppressLayoutEnabled) {
        try {
            view.suppressLayout(suppress)
        } catch (_: NoSuchMethodError) {
            suppressLayoutEnabled = false
        }
    }
}

val smallPool = fn0(12)
        
        val largePool = fn0(29)
        
        val mediumPool = o70(16)
        
        val defaultPool = hn0(0)

val sampleSizes = intArrayOf(1, 2, 3, 4, 5, 6, 7)

/**
 * Steps through 0..14 and wraps: 13 gives 14, while 14, anything larger and any negative value
 * give 0.
 */
fun nextLevel(n: Int): Int = when (n) {
            in 0..13 -> n + 1
            else -> 0
        }

val nalStartCode = byteArrayOf(
    0,
    0,
    0,
    1
)

val profileSpaces = arrayOf("", "A", "B", "C")

/**
 * Each field is printed as two uppercase hex digits, so avcCodecString(100, 0, 40) gives
 * "avc1.640028".
 */
fun avcCodecString(profileIdc: Int, profileCompat: Int, levelIdc: Int): String =
            String.format("avc1.%02X%02X%02X", profileIdc, profileCompat, levelIdc)

fun hevcCodecString(
            generalProfileSpace: Int,
            generalTierFlag: Boolean,
            generalProfileIdc: Int,
            generalProfileCompatibilityFlags: Int,
            constraintIndicatorBytes: IntArray,
            generalLevelIdc: Int,
        ): String {
            // Only 0..3 are valid here; any other space value throws an index exception.
            val spaceStr = profileSpaces[generalProfileSpace]
            val tierChar = if (generalTierFlag) 'H' else 'L'
            val baseStr = Formatter.format(
                "hvc1.%s%d.%X.%c%d",
                spaceStr,
                generalProfileIdc,
                generalProfileCompatibilityFlags,
                tierChar,
                generalLevelIdc
            )
            val oStr = StringBuilder(baseStr)
            // Trailing zero constraint bytes are left out.
            var i = constraintIndicatorBytes.size
            // Scans from the end so that i stops just past the last nonzero byte: [0xB0, 0, 0]
            // leaves i = 1 and appends only ".B0", and all zeros append nothing.
            while (i > 0) {
                if (constraintIndicatorBytes[i - 1] != 0) {
                    break
                }
                i -= 1
            }
            for (i0 in 0 until i) {
                oStr.append(String.format(".%02X", constraintIndicatorBytes[i0]))
            }
            return oStr.toString()
        }

val removedTaskMarker = Marker("REMOVED_TASK")

val closedEmptyMarker = Marker("CLOSED_EMPTY")

fun decodeStream(
            uri: Uri,
            opts: BitmapFactory.Options,
            activity: MainActivity,
        ): Bitmap? {
            // Returns null when the stream can't be opened or the decode yields no bitmap; the
            // stream is closed either way.
            val openRet = activity.contentResolver.openInputStream(uri)
            return if (openRet != null) {
                openRet.use { passed ->
                    val decodeRet = BitmapFactory.decodeStream(passed, null, opts)
                    if (decodeRet != null) {
                        applyExifRotation(decodeRet, uri, activity)
                    } else {
                        null
                    }
                }
            } else {
                null
            }
        }

fun loadBitmap(uri: Uri, activity: MainActivity): Bitmap {
            if (Build.VERSION.SDK_INT >= 28) {
                // Every pass through the loop replaces this initial value before the throw can be
                // reached.
                var lastThrowable = Throwable()
                var attempt = 0
                // Each retry lowers the target size.
                while (true) {
                    if (attempt >= 3) {
                        throw ImageLoadingError("Couldn't load image with ImageDecoder", lastThrowable)
                    } else {
                        attempt += 1
                    }
                    try {
                        // The target shrinks as maxBitmapSize divided by the attempt number, so
                        // 6144 becomes 6144, 3072, then 2048; only OutOfMemoryError is reported,
                        // and other failures just move on to the next try.
                        val sizeR = maxBitmapSize() / attempt
                        return ImageDecoder.decodeBitmap(
                            ImageDecoder.createSource(activity.contentResolver, uri),
                            SizeLimitingListener(sizeR),
                        )
                    } catch (oom: OutOfMemoryError) {
                        lastThrowable = oom
                        CrashReporter.shared.logError(lastThrowable)
                    } catch (thr: Throwable) {
                        lastThrowable = thr
                    }
                }
            }
            var imgOpts = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            // With inJustDecodeBounds the decode returns no bitmap, so no rotation runs and only
            // outWidth and outHeight are filled in.
            decodeStream(uri, imgOpts, activity)
            val maxSizeRet = maxBitmapSize()
            var heightRet = imgOpts.outHeight
            var widRet = imgOpts.outWidth
            // The target never exceeds the source size, so small images are not upscaled.
            var maxRet = maxSizeRet.coerceAtMost(widRet)
            var maxHRet = maxSizeRet.coerceAtMost(heightRet)
            if (Build.VERSION.SDK_INT <= 25) {
                // Shrink the target size when the free heap can't hold the decoded bitmap.
                val runtime = Runtime.getRuntime()
                val availableMemRet = (runtime.maxMemory() - (runtime.totalMemory() - runtime.freeMemory())) * 0.9
                // The estimate is 4 bytes per pixel, doubled: a 3072 x 2048 target needs
                // 50,331,648 bytes, and with 25,165,824 available the scale is sqrt(2), which
                // gives 2172 x 1448.
                val neededMemRet = ((maxRet * maxHRet) * 4) * 2
                if (availableMemRet < neededMemRet) {
                    val scaleRet = sqrt(neededMemRet.toFloat() / availableMemRet.toFloat())
                    maxRet = floor(maxRet.toFloat() / scaleRet).toInt()
                    maxHRet = floor(maxHRet.toFloat() / scaleRet).toInt()
                }
            } else {
                val calcRet = SizeCalculator.calculate(
                    widthPx = maxRet,
                    heightPx = maxHRet,
                    estimatedBytes = maxRet * maxHRet * 4L * 7,
                )
                maxRet = calcRet.width
                maxHRet = calcRet.height
            }
            imgOpts = BitmapFactory.Options().apply {
                // BitmapFactory scales by inTargetDensity / inDensity using the longer sides: a
                // 4000 x 3000 source with a 3072 target gives a factor of 0.768 and 3072 x 2304.
                inDensity = widRet.coerceAtLeast(heightRet)
                inTargetDensity = maxRet.coerceAtLeast(maxHRet)
                inPreferredConfig = Bitmap.Config.ARGB_8888
                inScaled = true
                inMutable = true
            }

            // Falls back to plain subsampling when the scaled decode fails.
            var bitmapRet = try {
                // A null result trips the !! and goes to the same fallback as a thrown decode
                // error.
                decodeStream(uri, imgOpts, activity)!!
            } catch (thr: Throwable) {
                imgOpts.apply {
                    inSampleSize = 4
                    inScaled = false
                    inTargetDensity = 0
                    inDensity = 0
                }
                decodeStream(uri, imgOpts, activity)!!
            }
            // Tags the result with the display density so it is treated as native to the screen.
            bitmapRet.density = activity.resources.displayMetrics.densityDpi
            return bitmapRet
        }

fun TaskSpec.toTaskId(): TaskId {
        // Copies only value and type over into the new id.
        return TaskId(value = this.value, type = this.type)
    }

fun maxBitmapSize(): Int {
            return if (Build.VERSION.SDK_INT <= 25) {
                // Older releases get a fixed cap; newer ones choose by total device RAM and are
                // then capped again by Limits.maxSize.
                3072
            } else {
                val thisBytesRet = run {
                    val instRet = App.instance
                    val c = FragmentHelper.getContext().getSystemService("activity") as ActivityManager
                    val memoryInfo = ActivityManager.MemoryInfo()
                    c.getMemoryInfo(memoryInfo)
                    // Devices reporting more than 4294967296 bytes of total memory get the larger
                    // edge.
                    if (memoryInfo.totalMem > 4294967296L) 6144 else 3800
                }
                val limitRet = Limits.maxSize
                if (limitRet <= thisBytesRet) limitRet else thisBytesRet
            }
        }

fun applyExifRotation(bitmap: Bitmap, uri: Uri, activity: MainActivity): Bitmap {
            val inRet = activity.contentResolver.openInputStream(uri)!!
            // The tag is read from a separate stream, so the bitmap already decoded is left as it
            // is.
            val readerRet = inRet.use { ExifReader(it) }
            val exifRet = when (
                val orientationRet = readerRet.findTag("Orientation")?.let {
                    try {
                        it.readInt(readerRet.data)
                    } catch (_: NumberFormatException) {
                        // A missing or unparsable tag counts as 1, which maps to no rotation.
                        1
                    }
                } ?: 1
            ) {
                // Only values 3, 6 and 8 rotate; every other value, mirrored ones included,
                // returns the input bitmap unchanged.
                3 -> 180.0f
                6 -> 90.0f
                8 -> 270.0f
                else -> 0.0f
            }
            if (exifRet == 0.0f) return bitmap
            val matrix = Matrix().apply { postRotate(exifRet) }
            // A filtered copy is built through the matrix, so a 90 or 270 degree turn swaps width
            // and height.
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        }
