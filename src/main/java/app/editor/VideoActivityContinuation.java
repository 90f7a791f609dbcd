/*
 * Carries the suspended state of VideoActivity.prepareVideo. On resume, invokeSuspend stores the
 * result and sets label's sign bit, then calls prepareVideo with itself so that it continues from
 * where it paused.
 */
package app.editor;

import com.eightbitlab.teo.ui.VideoActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VideoActivityContinuation extends ContinuationImpl {

    public VideoActivity savedActivity;

    public Object result;

    public int label;
    public final VideoActivity hostActivity;

    public VideoActivityContinuation(VideoActivity videoActivity, Continuation completion) {
        super(completion);
        this.hostActivity = videoActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return VideoActivity.prepareVideo(this.hostActivity, this);
    }
}
