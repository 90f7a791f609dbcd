// Stand-in for ExoPlayer's VideoSize under the name the first commit uses: the served size it stands for.
package p5;

import com.google.android.exoplayer2.video.VideoSize;

public final class v_2 {
    public final VideoSize size;

    public v_2(VideoSize size) {
        this.size = size;
    }
}
