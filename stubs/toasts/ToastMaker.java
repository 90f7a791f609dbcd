// Stand-in for the Toasty library (styled toasts), which no registry here serves: plain toasts.
package toasts;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.Toast;

public final class ToastMaker {
    /** The typeface of the toast text; the plain toasts keep the system one. */
    public static Typeface typeface = Typeface.DEFAULT;

    private ToastMaker() {
    }

    public static Toast create(Context context, CharSequence message) {
        return Toast.makeText(context, message, Toast.LENGTH_SHORT);
    }

    public static Toast success(Context context, CharSequence message) {
        return create(context, message);
    }

    /**
     * Shows for a long time here; Toasty's error(context, message) shows a short, red, styled
     * toast.
     */
    public static Toast error(Context context, CharSequence message) {
        return Toast.makeText(context, message, Toast.LENGTH_LONG);
    }
}
