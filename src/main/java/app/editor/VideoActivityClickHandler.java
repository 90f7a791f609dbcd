/*
 * Serves as one Function1 whose mode picks the action and which always returns Unit. Mode 0
 * toggles playback on a view click, restarting from 0 when playback has ended. Mode 1 sets the
 * current filter's intensity to 0.69 and the strength slider to 69. Any other mode starts
 * MainActivity to edit the given image Uri, then finishes this activity.
 */
package app.editor;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import app.media.ui.ServiceGraph;
import app.filter.FavoriteItem;
import lookup.LookupFilter;

import com.eightbitlab.teo.R;
import com.eightbitlab.teo.ui.MainActivity;
import com.eightbitlab.teo.ui.VideoActivity;
import com.google.android.material.slider.Slider;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class VideoActivityClickHandler extends Lambda implements Function1 {

    public final int mode;

    public final VideoActivity activity;

    public VideoActivityClickHandler(VideoActivity videoActivity, int mode) {
        // Arity 1 matches the single argument that invoke receives.
        super(1);
        this.mode = mode;
        this.activity = videoActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int currentMode = this.mode;
        VideoActivity videoActivity = this.activity;
        switch (currentMode) {
            case 0:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                SimpleExoPlayer player = videoActivity.player;
                // With no player yet, the click does nothing and still returns Unit.
                if (player != null) {
                    // After playback ends, seeking to 0 lets the toggle below start again from the
                    // beginning.
                    if (player.getPlaybackState() == Player.STATE_ENDED) {
                        player.seekTo(0L);
                    }
                    // The icon is picked from isPlaying() as read before it is inverted below, so true
                    // here shows ic_play.
                    if (player.isPlaying()) {
                        ServiceGraph binding = videoActivity.binding;
                        // An unset binding throws UninitializedPropertyAccessException, so the
                        // throw null after it is never reached.
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((ImageView) binding.getPlayPause()).setImageResource(R.drawable.ic_play);
                    } else {
                        ServiceGraph binding = videoActivity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((ImageView) binding.getPlayPause()).setImageResource(R.drawable.ic_pause);
                    }
                    // Playing turns into false and pauses, while paused turns into true and plays;
                    // the seekbar is synced only after the new state is set.
                    player.setPlayWhenReady(!player.isPlaying());
                    videoActivity.syncSeekbarWithPlayer();
                }
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter((FavoriteItem) obj, "it");
                ServiceGraph binding = videoActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Slider slider = (Slider) binding.getFilterStrength();
                LookupFilter filter = videoActivity.getEditViewModel().currentFilter;
                // With no current filter only the slider changes; 0.69f * 100 gives 69 on the
                // slider.
                if (filter != null) {
                    filter.intensity = 0.69f;
                }
                slider.setValue(0.69f * 100);
                return unit;
            default:
                Uri uri = (Uri) obj;
                Intrinsics.checkNotNullParameter(uri, "imgUri");
                int flag = VideoActivity.DEFAULT_ZERO;
                videoActivity.getClass();
                // The Uri goes in as data with ACTION_EDIT, and finish() runs after startActivity
                // so this activity closes once the edit screen is requested.
                Intent intent = new Intent(videoActivity, (Class<?>) MainActivity.class);
                intent.setData(uri);
                intent.setAction(Intent.ACTION_EDIT);
                videoActivity.startActivity(intent);
                videoActivity.finish();
                return unit;
        }
    }
}
