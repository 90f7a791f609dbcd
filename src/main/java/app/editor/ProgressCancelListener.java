/*
 * Handles the Cancel button of the video progress dialog by stopping the current composer. It
 * flags the engine as cancelled, shuts down the composer's executor, closes the save request's
 * file descriptors, reports the request finished and launches a CancelJob in the
 * VideoSaveViewModel's scope. The dialog is dismissed afterwards whether or not a composer
 * existed.
 */
package app.editor;

import android.content.DialogInterface;
import android.os.ParcelFileDescriptor;

import java.util.concurrent.Executors;

import androidx.lifecycle.ViewModelKt;

import app.video.save.CancelJob;
import app.video.save.VideoSaveViewModel;
import composer.ComposerEngine;
import composer.VideoComposer;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import video.VideoSaveRequest;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressCancelListener implements DialogInterface.OnClickListener {
    public final ProgressDialogFragment owner;

    public ProgressCancelListener(ProgressDialogFragment progressDialogFragment) {
        this.owner = progressDialogFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        ProgressDialogFragment progressDialogFragment = this.owner;
        int unusedIndex = ProgressDialogFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(progressDialogFragment, "this$0");
        // The model comes from the activity's store through ProgressDialogFragment's lazy, so this
        // is the same composer the activity started.
        VideoComposer transcoder = ((VideoSaveViewModel) progressDialogFragment.viewModelLazy.getValue()).getComposer();
        if (transcoder != null) {
            ComposerEngine frameProcessor = transcoder.engine;
            if (frameProcessor != null) {
                frameProcessor.cancelled = true;
            }
            // If no executor exists yet, one is created so that shutdownNow has a target.
            // shutdownNow interrupts running tasks and drops queued ones.
            if (transcoder.executor == null) {
                transcoder.executor = Executors.newSingleThreadExecutor();
            }
            transcoder.executor.shutdownNow();
            VideoSaveRequest session = transcoder.listener;
            if (session != null) {
                ParcelFileDescriptor outputDescriptor = session.outputDescriptor;
                ParcelFileDescriptor inputDescriptor = session.inputDescriptor;
                VideoSaveViewModel model = session.viewModel;
                // Descriptors are closed and the unfinished video dropped before cleanup starts in the
                // model's scope.
                model.closeDescriptors(outputDescriptor, inputDescriptor);
                session.onFinished();
                BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new CancelJob(model));
            }
        }
        // dismissAllowingStateLoss avoids the IllegalStateException that a plain dismiss raises
        // after the host's state has been saved.
        progressDialogFragment.dismissAllowingStateLoss();
    }
}
