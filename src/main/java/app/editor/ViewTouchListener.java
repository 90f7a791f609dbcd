package app.editor;

import android.opengl.GLSurfaceView;
import android.view.MotionEvent;
import android.view.View;

import jp.co.cyberagent.android.gpuimage.GPUImageView;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

import app.media.ui.ServiceGraph;

import com.daasuu.gpuv.player.GPUPlayerView;
import com.eightbitlab.teo.ui.VideoActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * mode fixes the type of target: 0 needs an ImageContent, 1 needs a VideoActivity, and any other
 * value needs an inputs.DropdownMenuInput.
 */
public final class ViewTouchListener implements View.OnTouchListener {

    public final int mode;

    public final Object target;

    public ViewTouchListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int currentMode = this.mode;
        Object obj = this.target;
        switch (currentMode) {
            case 0:
                ImageContent imageContent = (ImageContent) obj;
                Intrinsics.checkNotNullParameter(imageContent, "this$0");
                // The press shows the original, the release puts the editor's filter back, and each
                // change renders again.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN || motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    GPUImageView imageView = imageContent.getViews().gpuImageView;
                    imageView.setFilter(motionEvent.getAction() == MotionEvent.ACTION_DOWN ? new GPUImageFilter()
                            : imageContent.filterControlProvider.renderParams);
                }
                // Returning true consumes the gesture, so the rest of its events keep arriving
                // here.
                return true;
            case 1:
                VideoActivity videoActivity = (VideoActivity) obj;
                int flag = VideoActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(videoActivity, "this$0");
                // Holding a finger down shows the video without its GL filter. Lifting it restores
                // the view model's current filter, which may be null.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    ServiceGraph binding = videoActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((GPUPlayerView) binding.getPlayerView()).setGlFilter(null);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    ServiceGraph binding = videoActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((GPUPlayerView) binding.getPlayerView()).setGlFilter(videoActivity.getEditViewModel().currentFilter);
                }
                return true;
            default:
                inputs.DropdownMenuInput tapTracker = (inputs.DropdownMenuInput) obj;
                tapTracker.getClass();
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    // taps more than 300 ms apart clear the flag before showHideDropdown() runs
                    long elapsed = System.currentTimeMillis() - tapTracker.dropdownPopupActivatedAt;
                    // A negative gap, such as after a clock change, also counts as far apart. A
                    // tap 250 ms after the last keeps dropdownPopupDirty, while one 400 ms later clears it.
                    if (!(elapsed >= 0L && elapsed <= 300L)) {
                        tapTracker.dropdownPopupDirty = false;
                    }
                    tapTracker.showHideDropdown();
                    tapTracker.dropdownPopupDirty = true;
                    tapTracker.dropdownPopupActivatedAt = System.currentTimeMillis();
                }
                // Returning false leaves the event to the view's own handling.
                return false;
        }
    }
}
