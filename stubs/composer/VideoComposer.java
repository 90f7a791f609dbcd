// Stand-in for the app's fork of GPUVideo's GPUMp4Composer (com.daasuu.gpuv, not served): start()
// runs the composition on its own thread (androidx.activity.TargetTaskRunnable kind 16 is that
// runnable), where ComposerEngine writes the output video from the input.
package composer;

import android.media.MediaMetadataRetriever;
import android.util.Size;

import com.daasuu.gpuv.egl.filter.GlFilter;

import java.io.FileDescriptor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import video.VideoSaveRequest;

public class VideoComposer {
    public final FileDescriptor source;
    public final FileDescriptor destination;
    public GlFilter filter;
    /** 0 unset, 1 fit, 2 crop, 3 custom (GPUVideo's FillMode, counted from 1). */
    public int fillMode;
    public Size outputResolution;
    public int timeScale;
    public ComposerEngine engine;
    public VideoSaveRequest listener;
    public ExecutorService executor;

    public VideoComposer(FileDescriptor source, FileDescriptor destination) {
        this.source = source;
        this.destination = destination;
    }

    public VideoComposer start() {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }
        executor.execute(new androidx.activity.TargetTaskRunnable(16, this));
        return this;
    }

    /** The rotation the video asks for, in degrees; 0 when the source does not tell. */
    public static int getVideoRotation(VideoComposer composer, FileDescriptor source) {
        return metadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
    }

    /** The stored size of the video's frames; 0 x 0 when the source does not tell. */
    public static Size getVideoResolution(VideoComposer composer, FileDescriptor source) {
        return new Size(metadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH),
                metadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
    }

    private static int metadata(FileDescriptor source, int key) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(source);
            String value = retriever.extractMetadata(key);
            return value == null ? 0 : Integer.parseInt(value);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing was opened
            }
        }
    }
}
