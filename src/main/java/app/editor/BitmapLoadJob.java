/*
 * Runs as a coroutine body that decodes the bitmap named by an ImageContent's bitmapUri, using the
 * activity as context, and yields that Bitmap as the coroutine's result. invoke builds a fresh
 * instance through create with the same request, activity and restored flag, then runs
 * invokeSuspend at once with Unit. Any Throwable from decoding is logged through Timber as an
 * ImageLoadingError and the result becomes null rather than propagating.
 */
package app.editor;

import android.graphics.Bitmap;

import com.eightbitlab.teo.ui.MainActivity;
import com.eightbitlab.teo.util.ImageLoadingError;

import app.core.BitmapDecoderBaseKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import timber.log.Timber;
import kotlin.ResultKt;

public final class BitmapLoadJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity $activity;
    public final ImageContent $request;
    public final boolean $restored;

    public BitmapLoadJob(ImageContent imageContent, MainActivity mainActivity, boolean restored, Continuation completion) {
        // Arity 2 matches Function2: a scope and a continuation.
        super(2, completion);
        this.$request = imageContent;
        this.$activity = mainActivity;
        this.$restored = restored;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call gets its own instance bound to the given continuation; the scope is cast but
        // the body never uses it.
        return ((BitmapLoadJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is ignored; only the captured request, activity and flag carry over.
        return new BitmapLoadJob(this.$request, this.$activity, this.$restored, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Bitmap bitmap;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result holds a failure, before any decoding starts.
        ResultKt.throwOnFailure(result);
        try {
            bitmap = BitmapDecoderBaseKt.loadBitmap(this.$request.bitmapUri, this.$activity);
        } catch (Throwable th) {
            StringBuilder sb = new StringBuilder("Uri: ");
            sb.append(this.$request.bitmapUri);
            sb.append(" restored = ");
            // The restored flag is read only here, so the log records it alongside the URI.
            sb.append(this.$restored);
            Timber.e(new ImageLoadingError(sb.toString(), th));
            bitmap = null;
        }
        // A null result tells whoever awaits this coroutine that the load failed.
        return bitmap;
    }
}
