/*
 * Adapts a Kotlin one-argument function into an Android click listener, so that a lambda such as
 * ImagePickHandler can be attached to a view with setOnClickListener. In every mode branch,
 * onClick checks that the function is non-null, calls it with the clicked view and discards its
 * result.
 */
package app.editor;

import android.view.View;

import com.eightbitlab.teo.ui.VideoActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ClickForwarder implements View.OnClickListener {
    /**
     * Chooses a switch branch in onClick. Every value, including unknown ones, ends by invoking
     * listener with the clicked view.
     */
    public final int mode;
    public final Function1 listener;

    public ClickForwarder(int mode, Function1 listener) {
        this.mode = mode;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        Function1 listener = this.listener;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(listener, "$tmp0");
                listener.invoke(view);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(listener, "$tmp0");
                listener.invoke(view);
                return;
            case 2:
                int unusedValue = VideoActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(listener, "$tmp0");
                listener.invoke(view);
                return;
            default:
                int unusedDefault = VideoActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(listener, "$tmp0");
                listener.invoke(view);
                return;
        }
    }
}
