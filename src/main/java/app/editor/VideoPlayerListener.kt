/*
 * Listens to an ExoPlayer for a video screen and updates that screen's views. Only three events
 * act. Playback ending resets the play button icon, a size change sets the player view's aspect
 * ratio, and the first rendered frame sets the seek bar range and fills the end-time label from
 * the duration. Every other callback does nothing.
 */
package app.editor

import androidx.constraintlayout.widget.ConstraintLayout
import com.eightbitlab.teo.R
import com.eightbitlab.teo.ui.VideoActivity
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.device.DeviceInfo
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.video.VideoSize
import java.util.Date

class VideoPlayerListener(player: SimpleExoPlayer, private val activity: VideoActivity) : Player.Listener {
    /**
     * The player is kept as ExoPlayer and cast back to SimpleExoPlayer where the duration is read.
     */
    private val player: ExoPlayer = player

    override fun onPlaybackStateChanged(playbackState: Int) {
        // At the end the play button shows the play icon again.
        if (playbackState == Player.STATE_ENDED) {
            activity.binding.playPause.setImageResource(R.drawable.ic_play)
        }
    }

    override fun onRepeatModeChanged(repeatMode: Int) {}

    override fun onPlaybackSuppressionReasonChanged(reason: Int) {}

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {}

    override fun onSeekProcessed() {}

    /**
     * Video that is as wide as it is high takes the H branch, so 1000 by 1000 gives "H,1000:1000".
     * Reassigning layoutParams makes the view request a new layout with the ratio.
     */
    override fun onVideoSizeChanged(videoSize: VideoSize) {
        val p = activity.binding.playerView
        val lp = p.layoutParams as ConstraintLayout.LayoutParams
        // The prefix names the side ConstraintLayout computes. For example, 1080 wide and 1920 high
        // gives "W,1080:1920", while 1920 wide and 1080 high gives "H,1920:1080".
        lp.dimensionRatio =
            if (videoSize.height > videoSize.width) "W," + videoSize.width + ":" + videoSize.height else "H," + videoSize.width + ":" + videoSize.height
        p.layoutParams = lp
    }

    override fun onPlayerError(error: ExoPlaybackException) {}

    override fun onMetadata(metadata: Metadata) {}

    override fun onIsLoadingChanged(isLoading: Boolean) {}

    override fun onMediaItemTransition(item: MediaItem?, reason: Int) {}

    override fun onRenderedFirstFrame() {
        val durationMs = (player as SimpleExoPlayer).duration
        // The seek bar counts in steps of 100 ms.
        val durationTenths = durationMs / 100f
        // A negative duration means the player does not know the length, so seeking is disabled
        // and the label shows a placeholder.
        if (durationMs < 0) {
            activity.binding.seekbar.setEnabled(false)
            activity.binding.seekbar.valueTo = Float.MAX_VALUE
            activity.binding.endTime.text = "??:??"
        } else {
            // For example, a duration of 65,300 ms gives a seek bar range ending at 653 steps.
            activity.binding.seekbar.valueTo = durationTenths
            val date = Date((player as SimpleExoPlayer).duration)
            // The formatter appends to this shared buffer, so the buffer is emptied first;
            // otherwise the old text would stay in front of the new time.
            activity.timeBuffer.setLength(0)
            activity.binding.endTime.text = activity.timeFormat.format(date, activity.timeBuffer, activity.timePosition)
        }
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {}

    override fun onCues(cues: List<Cue>) {}

    override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {}

    override fun onVolumeChanged(volume: Float) {}

    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {}

    override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) {}

    override fun onSurfaceSizeChanged(width: Int, height: Int) {}

    override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) {}

    override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {}

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}
}
