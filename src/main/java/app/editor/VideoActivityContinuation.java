package app.editor;

import com.eightbitlab.teo.ui.VideoActivity;

public final class VideoActivityContinuation extends db.c_2 {

    public VideoActivity savedActivity;

    public Object result;

    public int label;
    public final VideoActivity hostActivity;

    public VideoActivityContinuation(VideoActivity videoActivity, bb.d_2 completion) {
        super(completion);
        this.hostActivity = videoActivity;
    }

    /**
     * Stores the resumed result and sets label's sign bit, then re-enters prepareVideo with this
     * same object.
     */
    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return VideoActivity.prepareVideo(this.hostActivity, this);
    }
}
