package app.editor;

import android.content.DialogInterface;
import android.os.ParcelFileDescriptor;

import java.util.concurrent.Executors;

import transcoder.FrameProcessor;
import transcoder.Transcoder;
import video.CleanupTask;
import video.ExportSession;
import video.VideoViewModel;

/**
 * Handles the cancel button of the export progress dialog. It stops the transcoder and frees its
 * resources before the dialog closes.
 */
public final class ProgressCancelListener implements DialogInterface.OnClickListener {
    public final ProgressDialogFragment owner;

    public ProgressCancelListener(ProgressDialogFragment progressDialogFragment) {
        this.owner = progressDialogFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        ProgressDialogFragment progressDialogFragment = this.owner;
        int unusedIndex = ProgressDialogFragment.DEFAULT_INDEX;
        a9.p_2.j(progressDialogFragment, "this$0");
        Transcoder transcoder = ((VideoViewModel) progressDialogFragment.viewModel.getValue()).decoder;
        if (transcoder != null) {
            FrameProcessor frameProcessor = transcoder.frameProcessor;
            if (frameProcessor != null) {
                // The flag is set first so the frame loop can stop on its own, and then running
                // tasks are interrupted.
                frameProcessor.cancelled = true;
            }
            // Creates an executor when none exists, so shutdownNow always has one to act on.
            if (transcoder.executor == null) {
                transcoder.executor = Executors.newSingleThreadExecutor();
            }
            transcoder.executor.shutdownNow();
            ExportSession session = transcoder.session;
            if (session != null) {
                ParcelFileDescriptor outputDescriptor = session.outputDescriptor;
                ParcelFileDescriptor inputDescriptor = session.inputDescriptor;
                VideoViewModel model = session.viewModel;
                // Descriptors are closed and the encoder released before cleanup starts in the
                // model's scope.
                VideoViewModel.closeDescriptors(model, outputDescriptor, inputDescriptor);
                session.encoder.release();
                s8.b_2.A(g8.o0_2.v(model), null, new CleanupTask(model, null), 3);
            }
        }
        progressDialogFragment.T(true, false);
    }
}
