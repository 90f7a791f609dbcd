/*
 * Runs one of several callbacks picked by kind: it settles a future completer from a deferred's
 * outcome, runs SQL with bound arguments, opens the crop screen when the crop filter is chosen,
 * copies animated zoom and pan values into a matrix update builder, removes a posted runnable, or
 * unlocks a mutex. invoke casts argument for the branch it runs, and kinds 0, 5 and any unlisted
 * kind go on to onFailure, which branches on kind again. payload and extra have a different type
 * for each kind and are only cast, so a mismatched kind throws ClassCastException.
 */
package app.crop

import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.webkit.MimeTypeMap
import androidx.appcompat.app.AppCompatActivity
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer
import app.filter.FilterType
import app.editor.ImageContent
import app.util.FileUris
import com.eightbitlab.teo.R
import com.otaliastudios.zoom.AbsolutePoint
import com.otaliastudios.zoom.ScaledPoint
import com.yalantis.ucrop.UCropActivity
import com.yalantis.ucrop.model.AspectRatio
import java.util.ArrayList
import java.util.Arrays
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.sync.Mutex

/**
 * Single-argument function object whose body is selected by [kind].
 */
class CropLambda(
    private val payload: Any?,
    private val kind: Int,
    private val extra: Any?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Every branch casts argument, payload and extra to the types it expects, and a wrong type
     * throws at that cast; most branches return Unit, while kind 1 returns null.
     */
    override fun invoke(argument: Any?): Any? {
        val result = Unit
        when (kind) {
            // Here argument is the outcome: null means the deferred in extra finished normally,
            // and anything else is its failure.
            0 -> onFailure(argument as Throwable?)
            1 -> {
                val database = argument as sqlite.SqliteDatabase
                val queryPayload = payload as String
                // payload is the SQL text and extra supplies its bind arguments, in order.
                database.execSQL(queryPayload, extra as Array<Any?>)
                return null
            }
            2 -> {
                val database = argument as sqlite.SqliteDatabase
                val migration = payload as n1.a_2
                database.s(null)
                throw NullPointerException()
            }
            3 -> {
                val type = argument as FilterType
                // Any other filter type does nothing and returns Unit.
                if (type == FilterType.CROP) {
                    val imageContent = payload as ImageContent
                    val context = extra as AppCompatActivity
                    val contentResolver = context.contentResolver
                    val mimeTypeMap = MimeTypeMap.getSingleton()
                    // The extension comes from the original image's MIME type, so for example
                    // image/png gives png.
                    var extension = mimeTypeMap.getExtensionFromMimeType(
                        contentResolver.getType(imageContent.originalUri)
                    )
                    // If the resolver reports no type or the map does not know it, jpeg is used.
                    if (extension == null) extension = "jpeg"
                    // The output name is fixed, so each crop reuses the same file rather than
                    // creating a new one.
                    var uriToCrop = FileUris.createImageUri(context, extension, "last_cropped_image")
                    // If the input already is the last cropped file, another name is used so the
                    // output does not overwrite the image being read.
                    if (imageContent.originalUri == uriToCrop) {
                        uriToCrop = FileUris.createImageUri(context, extension, "last_cropped_image2")
                    }
                    val intent = Intent()
                    val uCropOptions = Bundle()
                    uCropOptions.putParcelable("teo.InputUri", imageContent.originalUri)
                    uCropOptions.putParcelable("teo.OutputUri", uriToCrop)
                    // Gesture and aspect ratio settings go in their own bundle, which is merged
                    // into the main options before the intent is built.
                    val uCrop = Bundle()
                    uCrop.putIntArray("teo.AllowedGestures", intArrayOf(1, 3, 1))
                    val aspectRatios = arrayOf(
                        AspectRatio(context.getString(R.string.post), 4.0f, 5.0f),
                        AspectRatio(context.getString(R.string.story), 9.0f, 16.0f),
                        AspectRatio(context.getString(R.string.original), 0.0f, 1.0f),
                        AspectRatio(context.getString(R.string.free), -1.0f, 1.0f),
                        AspectRatio(null, 3.0f, 2.0f),
                        AspectRatio(null, 4.0f, 3.0f),
                        AspectRatio(null, 5.0f, 3.0f),
                        AspectRatio(null, 5.0f, 4.0f),
                        AspectRatio(null, 1.0f, 1.0f),
                    )
                    // Index 2 selects the third entry in the list above, the ratio labelled with
                    // R.string.original.
                    uCrop.putInt("teo.AspectRatioSelectedByDefault", 2)
                    uCrop.putParcelableArrayList("teo.AspectRatioOptions", ArrayList(Arrays.asList(*aspectRatios)))
                    uCropOptions.putAll(uCrop)
                    intent.setClass(context, UCropActivity::class.java)
                    intent.putExtras(uCropOptions)
                    // The crop result comes back to this activity's onActivityResult under the
                    // same request code.
                    context.startActivityForResult(intent, 69)
                }
                return result
            }
            4 -> {
                val builder = argument as zoomlayout.MatrixUpdate.Builder
                val update = payload as zoomlayout.MatrixUpdate
                // A NaN zoom means the zoom is not animated, and the builder's zoom and its paired
                // field are left alone.
                if (!java.lang.Float.isNaN(update.targetZoom)) {
                    val animation = extra as ValueAnimator
                    // The animator must define a value named zoom; without one getAnimatedValue
                    // returns null and the Float cast throws.
                    val floatValue = animation.getAnimatedValue("zoom") as Float
                    builder.targetZoom = floatValue
                    builder.overZoom = update.canOverZoom
                }
                val panFlag = update.canOverPan
                // targetPan takes precedence over targetScaledPan, and whichever is used, the
                // other is set to null so the builder holds a single pan target; panRelative is
                // false because the animated value is a position, not an offset.
                if (update.targetPan != null) {
                    val animation = extra as ValueAnimator
                    val animatedPan = animation.getAnimatedValue("pan") as AbsolutePoint
                    builder.targetScaledPan = null
                    builder.targetPan = animatedPan
                    builder.panRelative = false
                    builder.overPan = panFlag
                } else if (update.targetScaledPan != null) {
                    val animation = extra as ValueAnimator
                    val scaledPan = animation.getAnimatedValue("pan") as ScaledPoint
                    builder.targetScaledPan = scaledPan
                    builder.targetPan = null
                    builder.panRelative = false
                    builder.overPan = panFlag
                }
                // Pivot and notify are copied whether or not zoom or pan were applied.
                builder.pivotX = update.pivotX
                builder.pivotY = update.pivotY
                builder.notify = update.notify
                return result
            }
            // For kind 5 the argument is cast but not used; onFailure removes the runnable in
            // extra.
            5 -> onFailure(argument as Throwable?)
            else -> onFailure(argument as Throwable?)
        }
        return result
    }

    /**
     * Only kind 0 uses error. For kind 5 the pending runnable is removed, and any other kind
     * treats payload as a Mutex and extra as its owner.
     */
    fun onFailure(error: Throwable?) {
        when (kind) {
            0 -> {
                if (error != null) {
                    // Cancellation cancels the wrapped future, any other error fails it, and
                    // no error completes it with the value read from extra. In each case attemptedSetting is
                    // set first.
                    if (error is CancellationException) {
                        val completer = payload as Completer
                        completer.attemptedSetting = true
                        val wrapper = completer.safeFuture
                        // The completer's fields are cleared only if the delegate accepted the
                        // cancellation; if the future was already complete they stay as they were.
                        if (wrapper != null && wrapper.delegate.cancel(true)) {
                            completer.tag = null
                            completer.safeFuture = null
                            completer.cancellationFuture = null
                        }
                    } else {
                        val completer = payload as Completer
                        completer.attemptedSetting = true
                        val wrapper = completer.safeFuture
                        if (wrapper != null && wrapper.delegate.setException(error)) {
                            completer.tag = null
                            completer.safeFuture = null
                            completer.cancellationFuture = null
                        }
                    }
                } else {
                    val completer = payload as Completer
                    // getCompleted throws IllegalStateException unless the deferred has completed,
                    // so this path relies on being called only after it finished with no error.
                    val resultValue = (extra as Deferred<*>).getCompleted()
                    completer.attemptedSetting = true
                    val wrapper = completer.safeFuture
                    if (wrapper != null && wrapper.delegate.set(resultValue)) {
                        completer.tag = null
                        completer.safeFuture = null
                        completer.cancellationFuture = null
                    }
                }
            }
            5 -> {
                val handlerContext = payload as coroutines.HandlerContext
                val runnable = extra as Runnable
                // Removes the pending runnable from handler's queue so it no longer runs.
                handlerContext.handler.removeCallbacks(runnable)
            }
            else -> {
                val mutex = payload as Mutex
                // extra must be the same owner token the mutex was locked with, otherwise unlock
                // throws IllegalStateException.
                mutex.unlock(extra)
            }
        }
    }
}
