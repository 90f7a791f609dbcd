// Stand-in for GPUVideo's GPUPlayerView (com.daasuu.gpuv, not served): shows the player's video in a
// TextureView and keeps the filter it is given; GPUVideo draws the video through that filter with
// OpenGL, this stand-in does not filter.
package com.daasuu.gpuv.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

import com.daasuu.gpuv.egl.filter.GlFilter;
import com.google.android.exoplayer2.SimpleExoPlayer;

/**
 * A TextureView here, where GPUVideo's view is a GLSurfaceView that draws the video through its
 * renderer.
 */
public class GPUPlayerView extends TextureView {
    private SimpleExoPlayer player;
    private GlFilter glFilter;

    public GPUPlayerView(Context context) {
        this(context, null);
    }

    public GPUPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows this player's video; a player shown before is released. */
    public GPUPlayerView setExoPlayer(SimpleExoPlayer player) {
        if (this.player != null) {
            this.player.release();
        }
        this.player = player;
        if (player != null) {
            player.setVideoTextureView(this);
        }
        return this;
    }

    /** The filter the video is drawn with; null draws it as it is. */
    public void setGlFilter(GlFilter filter) {
        // Only stored here and never used for drawing, whereas GPUVideo's view hands the filter to
        // its renderer.
        glFilter = filter;
    }

    public GlFilter getGlFilter() {
        return glFilter;
    }
}
