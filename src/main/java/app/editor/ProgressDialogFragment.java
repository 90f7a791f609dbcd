package app.editor;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.eightbitlab.teo.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import video.VideoViewModel;

/**
 * Full-screen progress dialog for video export. The user can leave it only through its cancel
 * button.
 */
public final class ProgressDialogFragment extends androidx.fragment.app.m_2 {
    public static final int DEFAULT_INDEX = 0;
    public final androidx.lifecycle.d1_2 viewModel;

    public ProgressDialogFragment() {
        jb.c_2 modelClass = jb.o_2.a(VideoViewModel.class);
        androidx.fragment.app.d1_2 viewModelStoreOwner = new androidx.fragment.app.d1_2(1, this);
        androidx.fragment.app.d1_2 factory = new androidx.fragment.app.d1_2(2, this);
        this.viewModel = new androidx.lifecycle.d1_2(modelClass, viewModelStoreOwner, factory, androidx.lifecycle.c1_2.F);
    }

    @Override
    public final void H(View view, Bundle bundle) {
        a9.p_2.j(view, "view");
        Dialog dialog = I0;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // -1 is MATCH_PARENT for both sides, so the dialog fills the window.
                window.setLayout(-1, -1);
                window.setBackgroundDrawableResource(R.drawable.popup_background);
            }
        }
    }

    @Override
    public final Dialog U(Bundle bundle) {
        View inflate = LayoutInflater.from(O()).inflate(R.layout.dialog_video_progress, null);
        LinearProgressIndicator linearProgressIndicator = (LinearProgressIndicator) inflate.findViewById(R.id.editProgress);
        TextView textView = (TextView) inflate.findViewById(R.id.status);
        // Progress updates run in this fragment's scope and stop with it.
        s8.b_2.A(lc.o_2.x(this), null, new ProgressUpdater(this, textView, linearProgressIndicator, null), 3);
        n7.b_2 builder = new n7.b_2(O());
        builder.y(inflate);
        e.g_2 params = (e.g_2) builder.F;
        params.k = false;
        ProgressCancelListener progressCancelListener = new ProgressCancelListener(this);
        params.i = params.a.getText(R.string.cancel);
        params.j = progressCancelListener;
        Dialog dialog = builder.g();
        // Back presses and outside touches are both blocked, so cancelling always goes through
        // ProgressCancelListener.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        return dialog;
    }
}
