package app.editor

import androidx.constraintlayout.widget.ConstraintLayout
import com.eightbitlab.teo.R
import com.eightbitlab.teo.ui.VideoActivity
import com.google.android.exoplayer2.ExoPlaybackException
import d5.c_2
import p5.v_2
import q4.b_2
import x3.a2_2
import x3.b2_2
import x3.c2_2
import x3.h0_2
import x3.i1_2
import x3.k1_2
import x3.q
import x3.u2_2
import x3.u_2
import x3.y1_2
import java.util.Date

/**
 * Reacts only to a playback state change, video size and the callback that updates duration. All
 * other callbacks do nothing.
 */
class VideoPlayerListener(player: h0_2, private val activity: VideoActivity) : b2_2 {
    private val player: u_2 = player

    override fun A(playbackState: Int) {
        // At state 4 the share button shows the play icon again.
        if (playbackState == 4) {
            activity.binding.shareButton.setImageResource(R.drawable.ic_play)
        }
    }

    override fun a(i: Int) {}

    override fun b(i: Int) {}

    override fun d(parameters: a2_2) {}

    override fun f() {}

    override fun g() {}

    override fun i(videoSize: v_2) {
        val p = activity.binding.playerView
        val lp = p.layoutParams as ConstraintLayout.LayoutParams
        // The prefix names the side ConstraintLayout computes. For example, D=1080 and E=1920
        // gives "W,1080:1920", while D=1920 and E=1080 gives "H,1920:1080".
        lp.dimensionRatio =
            if (videoSize.E > videoSize.D) "W," + videoSize.D + ":" + videoSize.E else "H," + videoSize.D + ":" + videoSize.E
        p.layoutParams = lp
    }

    override fun j(e: ExoPlaybackException) {}

    override fun k(cueGroup: c_2) {}

    override fun l(metadata: b_2) {}

    override fun m(z: Boolean) {}

    override fun n(item: i1_2, i: Int) {}

    override fun o() {
        val durationMs = (player as h0_2).p()
        val durationSec = durationMs / 100f
        // A negative duration disables the slider, lifts its upper bound to the float maximum, and
        // shows a placeholder label.
        if (durationMs < 0) {
            activity.binding.volumeSlider.setEnabled(false)
            activity.binding.volumeSlider.valueTo = Float.MAX_VALUE
            activity.binding.timeLabel.text = "??:??"
        } else {
            activity.binding.volumeSlider.valueTo = durationSec
            val date = Date((player as h0_2).p())
            // The activity's shared buffer is cleared first so the new text is not appended to the
            // old label.
            activity.timeBuffer.setLength(0)
            activity.binding.timeLabel.text = activity.timeFormat.format(date, activity.timeBuffer, activity.timePosition)
        }
    }

    override fun p(z: Boolean) {}

    override fun q(list: List<*>) {}

    override fun r(i: Int, z: Boolean) {}

    override fun s(i: Int, z: Boolean) {}

    override fun t(f: Float) {}

    override fun w(e: ExoPlaybackException) {}
    override fun x() {}

    override fun y(mediaMetadata: k1_2) {}

    override fun C(trackSelections: q) {}

    override fun D(playbackState: Int, prevPlaybackState: Int) {}

    override fun E(preferredDeviceRouting: Int, old: c2_2, new: c2_2) {}

    override fun H(tracks: u2_2) {}

    override fun J(value: y1_2) {}

    override fun L(playbackState: Int, disabled: Boolean) {}

    override fun N(z: Boolean) {}
}
