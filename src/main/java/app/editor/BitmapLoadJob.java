package app.editor;

import android.graphics.Bitmap;

import com.eightbitlab.teo.ui.MainActivity;
import com.eightbitlab.teo.util.ImageLoadingError;

import app.core.BitmapDecoderBase;

/**
 * Job that decodes the requested bitmap for the activity. It returns the bitmap, or null if
 * decoding throws.
 */
public final class BitmapLoadJob extends db.g_2 implements ib.p_2 {
    public final MainActivity $activity;
    public final ImageContent $request;
    public final boolean $restored;

    public BitmapLoadJob(ImageContent imageContent, MainActivity mainActivity, boolean restored, bb.d_2 completion) {
        this.$request = imageContent;
        this.$activity = mainActivity;
        this.$restored = restored;
        super(2, completion);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        // Copies this job with the new completion, then runs it.
        return ((BitmapLoadJob) k((sb.v_2) obj, (bb.d_2) obj2)).o(ya.h_2.a);
    }

    @Override
    public final bb.d_2 k(Object obj, bb.d_2 completion) {
        return new BitmapLoadJob(this.$request, this.$activity, this.$restored, completion);
    }

    @Override
    public final Object o(Object obj) {
        Bitmap bitmap;
        cb.a_2 coroutineSuspended = cb.a_2.COROUTINE_SUSPENDED;
        a9.p_2.K(obj);
        try {
            bitmap = BitmapDecoderBase.loadBitmap(this.$request.bitmapUri, this.$activity);
        } catch (Throwable th) {
            StringBuilder sb = new StringBuilder("Uri: ");
            sb.append(this.$request.bitmapUri);
            sb.append(" restored = ");
            sb.append(this.$restored);
            mc.b_2.a.e(new ImageLoadingError(sb.toString(), th));
            bitmap = null;
        }
        return bitmap;
    }
}
