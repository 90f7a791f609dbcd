package app.crop

import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.webkit.MimeTypeMap
import androidx.appcompat.app.AppCompatActivity
import app.filter.FilterType
import app.editor.ImageContent
import app.util.FileUris
import com.eightbitlab.teo.R
import com.otaliastudios.zoom.AbsolutePoint
import com.otaliastudios.zoom.ScaledPoint
import com.yalantis.ucrop.model.AspectRatio
import com.yalantis.ucrop.UCropActivity
import java.util.ArrayList
import java.util.Arrays
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import o.j_2

/**
 * Single-argument function object whose body is selected by [kind].
 */
class CropLambda(
    private val payload: Any?,
    private val kind: Int,
    private val extra: Any?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(argument: Any?): Any? {
        val result = Unit
        // Kinds 0 and 5 and any unlisted kind all go through onFailure, with the argument cast to
        // Throwable.
        when (kind) {
            0 -> onFailure(argument as Throwable?)
            1 -> {
                val dbHost = argument as r1.b_2
                val queryPayload = payload as String
                dbHost.K(queryPayload, extra as Array<Any?>)
                return null
            }
            2 -> {
                val dbHost = argument as r1.b_2
                val migration = payload as n1.a_2
                dbHost.s(null)
                throw NullPointerException()
            }
            3 -> {
                val type = argument as FilterType
                // Any type other than CROP does nothing and returns Unit.
                if (type == FilterType.CROP) {
                    val imageContent = payload as ImageContent
                    val context = extra as AppCompatActivity
                    val contentResolver = context.contentResolver
                    val mimeTypeMap = MimeTypeMap.getSingleton()
                    var extension = mimeTypeMap.getExtensionFromMimeType(
                        contentResolver.getType(imageContent.originalUri)
                    )
                    // Used when the resolver gives no type or the type has no known extension.
                    if (extension == null) extension = "jpeg"
                    var uriToCrop = FileUris.createImageUri(context, extension, "last_cropped_image")
                    // If the input already is the last cropped file, a second name is used so the
                    // output does not overwrite the image being read.
                    if (imageContent.originalUri == uriToCrop) {
                        uriToCrop = FileUris.createImageUri(context, extension, "last_cropped_image2")
                    }
                    val intent = Intent()
                    val uCropOptions = Bundle()
                    uCropOptions.putParcelable("teo.InputUri", imageContent.originalUri)
                    uCropOptions.putParcelable("teo.OutputUri", uriToCrop)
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
                    // Index 2 selects the third option, the "original" entry with 0:1.
                    uCrop.putInt("teo.AspectRatioSelectedByDefault", 2)
                    uCrop.putParcelableArrayList("teo.AspectRatioOptions", ArrayList(Arrays.asList(*aspectRatios)))
                    uCropOptions.putAll(uCrop)
                    intent.setClass(context, UCropActivity::class.java)
                    intent.putExtras(uCropOptions)
                    // The result comes back with request code 69, so the receiving side has to
                    // match it.
                    context.startActivityForResult(intent, 69)
                }
                return result
            }
            4 -> {
                val state = argument as ka.c_2
                val values = payload as ka.d_2
                // A NaN zoom means the zoom is not animated, and the state's zoom and its paired
                // field are left alone.
                if (!java.lang.Float.isNaN(values.a)) {
                    val animation = extra as ValueAnimator
                    val floatValue = animation.getAnimatedValue("zoom") as Float
                    state.a = floatValue
                    state.b = values.b
                }
                val panFlag = values.f
                // Only one pan form is kept. Setting the absolute point clears the scaled one, and
                // the reverse. If both are null, the pan fields are not touched.
                if (values.c != null) {
                    val animation = extra as ValueAnimator
                    val animatedPan = animation.getAnimatedValue("pan") as AbsolutePoint
                    state.d = null
                    state.c = animatedPan
                    state.e = false
                    state.f = panFlag
                } else if (values.d != null) {
                    val animation = extra as ValueAnimator
                    val scaledPan = animation.getAnimatedValue("pan") as ScaledPoint
                    state.d = scaledPan
                    state.c = null
                    state.e = false
                    state.f = panFlag
                }
                // These fields are copied every time, whether or not zoom or pan changed.
                state.g = values.g
                state.h = values.h
                state.i = values.i
                return result
            }
            5 -> onFailure(argument as Throwable?)
            else -> onFailure(argument as Throwable?)
        }
        return result
    }

    fun onFailure(error: Throwable?) {
        when (kind) {
            0 -> {
                if (error != null) {
                    // Cancellation cancels the wrapped future, any other error fails it, and a
                    // null error completes it with the value read from extra. In each case d is
                    // set first.
                    if (error is CancellationException) {
                        val completerHolder = payload as j_2
                        completerHolder.d = true
                        val wrapper = completerHolder.b
                        if (wrapper != null && wrapper.E.cancel(true)) {
                            // The references are cleared only when the future accepted the
                            // transition.
                            completerHolder.a = null
                            completerHolder.b = null
                            completerHolder.c = null
                        }
                    } else {
                        val completerHolder = payload as j_2
                        completerHolder.d = true
                        val wrapper = completerHolder.b
                        if (wrapper != null && wrapper.E.j(error)) {
                            completerHolder.a = null
                            completerHolder.b = null
                            completerHolder.c = null
                        }
                    }
                } else {
                    val completerHolder = payload as j_2
                    val resultValue = (extra as sb.z_2).e()
                    completerHolder.d = true
                    val wrapper = completerHolder.b
                    if (wrapper != null && wrapper.E.i(resultValue)) {
                        completerHolder.a = null
                        completerHolder.b = null
                        completerHolder.c = null
                    }
                }
            }
            5 -> {
                val dbHost = payload as tb.c_2
                val runnable = extra as Runnable
                // Removes the pending runnable from F's queue so it no longer runs.
                dbHost.F.removeCallbacks(runnable)
            }
            else -> {
                val dbHost = payload as zb.d_2
                dbHost.e(extra)
            }
        }
    }
}
