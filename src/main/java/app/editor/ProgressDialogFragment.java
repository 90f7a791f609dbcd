/*
 * Non-cancelable dialog that shows video-saving progress. onCreateDialog inflates the progress
 * layout, starts a ProgressUpdater coroutine on the fragment's lifecycle scope with the status
 * text and progress bar, and builds a Material dialog whose only button is Cancel, handled by
 * ProgressCancelListener. The VideoSaveViewModel is taken from the host activity's store, so the
 * dialog, the listener and the activity all share one model.
 */
package app.editor;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.eightbitlab.teo.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.video.save.VideoSaveViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressDialogFragment extends DialogFragment {
    public static final int DEFAULT_INDEX = 0;
    public final ViewModelLazy viewModelLazy;

    public ProgressDialogFragment() {
        KClass modelClass = Reflection.getOrCreateKotlinClass(VideoSaveViewModel.class);
        // These lambdas defer requireActivity() until the model is first read. Calling it in the
        // constructor would throw, because the fragment is not attached yet.
        Function0<ViewModelStore> viewModelStoreOwner = () -> requireActivity().getViewModelStore();
        Function0<ViewModelProvider.Factory> factory = () -> requireActivity().getDefaultViewModelProviderFactory();
        // Store and factory both come from the activity rather than the fragment, so the model
        // outlives this dialog.
        this.viewModelLazy = new ViewModelLazy(modelClass, viewModelStoreOwner, factory);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // Stretches the dialog window to fill its parent and sets the popup background, if a
        // dialog and window exist.
        Intrinsics.checkNotNullParameter(view, "view");
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Both sides match the parent, so the dialog fills the window.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                window.setBackgroundDrawableResource(R.drawable.popup_background);
            }
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // Inflated with a null parent, because the dialog builder supplies the container.
        View inflate = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_video_progress, null);
        LinearProgressIndicator linearProgressIndicator = (LinearProgressIndicator) inflate.findViewById(R.id.editProgress);
        TextView textView = (TextView) inflate.findViewById(R.id.status);
        // Launched on the fragment's lifecycle scope, so the updater is cancelled when the
        // fragment is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new ProgressUpdater(this, textView, linearProgressIndicator));
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext());
        builder.setView(inflate);
        // Cancel is turned off on the builder and again on the built dialog, and outside taps are
        // turned off too, so back presses and taps outside do not close it; the Cancel button goes
        // through ProgressCancelListener.
        builder.setCancelable(false);
        ProgressCancelListener progressCancelListener = new ProgressCancelListener(this);
        builder.setNegativeButton(R.string.cancel, progressCancelListener);
        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        return dialog;
    }
}
