// Stand-in for the app's fork of GPUVideo's GPUMp4ComposerEngine (com.daasuu.gpuv, not served): it
// neither decodes nor filters, it writes the input video to the output as it is, reporting progress,
// and stops with CancellationException once cancelled.
package composer;

import android.util.Size;

import com.daasuu.gpuv.composer.CancellationException;
import com.daasuu.gpuv.egl.filter.GlFilter;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.concurrent.Semaphore;

public class ComposerEngine {
    public interface ProgressCallback {
        /** From 0 to 1. */
        void onProgress(double progress);
    }

    /** A test may hold the composition here before each chunk it writes; null never holds. */
    public static volatile Semaphore hold;

    public FileDescriptor source;
    public ProgressCallback progressCallback;
    public volatile boolean cancelled;

    /**
     * The output size, filter, rotation, input size, fill mode and time scale are all ignored
     * here, though GPUVideo's engine renders the frames with each of them.
     */
    public void compose(FileDescriptor destination, Size outputResolution, GlFilter filter, int rotation,
            Size inputResolution, int fillMode, int timeScale) throws IOException {
        // The descriptors belong to the caller, who closes them: the streams are left open.
        FileInputStream in = new FileInputStream(source);
        FileOutputStream out = new FileOutputStream(destination);
        try {
            FileChannel input = in.getChannel();
            input.position(0);
            long total = input.size();
            long written = 0;
            byte[] buffer = new byte[64 * 1024];
            report(0);
            for (int count = in.read(buffer); count != -1; count = in.read(buffer)) {
                Semaphore gate = hold;
                if (gate != null) {
                    gate.acquireUninterruptibly();
                }
                if (cancelled) {
                    throw new CancellationException();
                }
                out.write(buffer, 0, count);
                written += count;
                report(total > 0 ? Math.min(1.0, (double) written / total) : 0);
            }
            out.flush();
        } catch (IOException e) {
            // Cancelling closes the descriptors under a running copy.
            if (cancelled) {
                throw new CancellationException();
            }
            throw e;
        }
        report(1);
    }

    private void report(double progress) {
        if (progressCallback != null) {
            progressCallback.onProgress(progress);
        }
    }
}
