/*
 * Tests the video screen's player controls, filter strip, open popup and back handling under
 * Robolectric. setUp only reports OpenGL, registers VideoHost's decoder and writes the 2 s test
 * file. Each test then opens its own screen with VideoHost.start and drives it with clicks,
 * synthetic touches and the main looper. The static holder helpers are also used by VideoSaveTest
 * to pick presets from the strip by their FavoriteItem fields.
 */
package com.eightbitlab.teo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.editor.FavoriteViewHolder;
import app.editor.FilterListAdapter;
import app.filter.FavoriteItem;
import com.eightbitlab.teo.ui.MainActivity;
import com.eightbitlab.teo.ui.VideoActivity;
import com.google.android.exoplayer2.Player;
import com.google.android.material.slider.Slider;
import lookup.LookupFilter;

import java.io.File;
import java.time.Duration;
import java.util.List;
import java.util.function.Predicate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGPUImage.class)
public class VideoScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private Uri video;

    @Before
    public void setUp() throws Exception {
        Host.reportOpenGl();
        VideoHost.addVideoDecoder();
        video = Uri.fromFile(VideoHost.writeVideo(new File(app.getCacheDir(), "clip.mp4")));
    }

    @Test
    public void opensASentEditedOrPickedVideoMutedWithItsDuration() {
        Intent sent = new Intent(Intent.ACTION_SEND).setType("video/mp4").putExtra(Intent.EXTRA_STREAM, video);
        Intent edited = new Intent(Intent.ACTION_EDIT).setDataAndType(video, "video/mp4");
        // Each intent opens a fresh screen. For the pick path, pickFromVideoScreen first opens a
        // screen, picks the same file through it, and returns the intent that screen starts.
        for (Intent intent : new Intent[] {sent, edited, pickFromVideoScreen()}) {
            VideoActivity activity = VideoHost.start(intent);

            assertEquals(video, activity.player.getCurrentMediaItem().playbackProperties.uri);
            // The player opens muted at volume 0, and the end label shows DURATION_MS = 2000 as
            // 00:02.
            assertEquals(0f, activity.player.getVolume(), 0f);
            assertEquals("00:02", activity.binding.getEndTime().getText().toString());
        }
    }

    /** The video item of the open popup picks a video, which the video screen is started with. */
    private Intent pickFromVideoScreen() {
        VideoActivity activity = VideoHost.start(new Intent(Intent.ACTION_EDIT).setData(video));
        // The permission is granted before the click, because the picker is expected to start
        // straight after it.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        activity.binding.getOpenPhoto().performClick();
        activity.binding.getPopupOpen().quickshot.performClick();
        // Runs the work posted by the click before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity screen = shadowOf(activity);
        ShadowActivity.IntentForResult picker = screen.getNextStartedActivityForResult();
        assertEquals("video/*", picker.intent.getType());
        // Returns the picked uri as the picker's result, after which the screen must start a new
        // VideoActivity.
        screen.receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(video));
        Intent next = screen.getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void withoutAVideoTheErrorShowsAndTheScreenCloses() {
        // Built directly, not through VideoHost.start, because start would wait for an end time
        // that a screen without a video never shows.
        VideoActivity activity = Robolectric.buildActivity(VideoActivity.class, new Intent()).setup().get();

        assertEquals(app.getString(R.string.cant_open_image), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void playPauseTogglesPlaybackAndItsIconAndRestartsAtTheEnd() {
        VideoActivity activity = VideoHost.start(new Intent(Intent.ACTION_EDIT).setData(video));
        ImageView playPause = activity.binding.getPlayPause();

        // The screen plays on opening, so the first click pauses it and the icon turns to play.
        playPause.performClick();
        assertFalse(activity.player.getPlayWhenReady());
        assertEquals(R.drawable.ic_play, shadowOf(playPause.getDrawable()).getCreatedFromResId());

        playPause.performClick();
        assertTrue(activity.player.getPlayWhenReady());
        assertEquals(R.drawable.ic_pause, shadowOf(playPause.getDrawable()).getCreatedFromResId());

        // The 2 s file plays to its end under runUntil; the icon then returns to play, and a click
        // starts playback again before the end.
        VideoHost.runUntil(() -> activity.player.getPlaybackState() == Player.STATE_ENDED);
        assertEquals(R.drawable.ic_play, shadowOf(playPause.getDrawable()).getCreatedFromResId());
        playPause.performClick();
        VideoHost.runUntil(() -> activity.player.getPlaybackState() != Player.STATE_ENDED);
        assertTrue(activity.player.getCurrentPosition() < VideoHost.DURATION_MS);
    }

    @Test
    public void draggingTheSeekBarSeeksAndShowsTheTimes() {
        VideoActivity activity = VideoHost.start(new Intent(Intent.ACTION_EDIT).setData(video));
        // Pausing keeps the position from drifting after the seek. The controls switch makes the
        // seekbar visible, as the switches test shows.
        activity.binding.getPlayPause().performClick();
        activity.binding.getControlsSwitch().performClick();
        Slider seekbar = activity.binding.getSeekbar();

        // A touch down and up at half the slider's width must seek to half of 2000 ms: about 1000
        // ms (within 100), with a start label of 00:01.
        touch(seekbar, MotionEvent.ACTION_DOWN, seekbar.getWidth() / 2f);
        touch(seekbar, MotionEvent.ACTION_UP, seekbar.getWidth() / 2f);
        VideoHost.runUntil(() -> activity.binding.getStartTime().getText().toString().equals("00:01"));

        assertEquals(1000, activity.player.getCurrentPosition(), 100);
        assertEquals("00:02", activity.binding.getEndTime().getText().toString());
    }

    @Test
    public void muteTogglesTheVolumeAndItsIcon() {
        VideoActivity activity = VideoHost.start(new Intent(Intent.ACTION_EDIT).setData(video));
        ImageView mute = activity.binding.getMute();

        mute.performClick();
        assertEquals(1f, activity.player.getVolume(), 0f);
        assertEquals(R.drawable.ic_sound_on, shadowOf(mute.getDrawable()).getCreatedFromResId());

        mute.performClick();
        assertEquals(0f, activity.player.getVolume(), 0f);
        assertEquals(R.drawable.ic_mute, shadowOf(mute.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void theSwitchesShowTheControlsOrTheFilterStrip() {
        VideoActivity activity = VideoHost.start(new Intent(Intent.ACTION_EDIT).setData(video));

        activity.binding.getControlsSwitch().performClick();
        assertEquals(View.VISIBLE, activity.binding.getSeekbar().getVisibility());
        assertEquals(View.INVISIBLE, activity.binding.getFilters().getVisibility());

        activity.binding.getFilterSwitch().performClick();
        assertEquals(View.INVISIBLE, activity.binding.getSeekbar().getVisibility());
        assertEquals(View.VISIBLE, activity.binding.getFilters().getVisibility());
    }

    @Test
    public void aPresetGoesOnTheVideoWithItsStrengthAndHoldingCompareShowsTheOriginal() {
        VideoActivity activity = VideoHost.start(new Intent(Intent.ACTION_EDIT).setData(video));
        FavoriteViewHolder preset = holder(activity.binding.getFilters(), false);

        preset.itemView.performClick();
        LookupFilter filter = (LookupFilter) activity.binding.getPlayerView().getGlFilter();
        assertEquals((int) preset.getItem().lutResource, filter.index);
        assertNotNull(filter.lutBitmap);
        assertSame(filter, activity.getEditViewModel().currentFilter);
        // Slider value 40 must reach the filter as intensity 0.4, the value over 100.
        activity.binding.getFilterStrength().setValue(40);
        assertEquals(0.4f, filter.intensity, 0.001f);

        ImageView compare = activity.binding.getTogglePreview();
        // Holding compare takes the filter off the player view, and lifting puts the same filter
        // object back.
        touch(compare, MotionEvent.ACTION_DOWN, 1);
        assertNull(activity.binding.getPlayerView().getGlFilter());
        touch(compare, MotionEvent.ACTION_UP, 1);
        assertSame(filter, activity.binding.getPlayerView().getGlFilter());

        // Another preset brings the strength its filter uses to the slider.
        FavoriteItem first = preset.getItem();
        // The second preset differs from the first and needs no purchase, so its own strength of
        // 69 reaches both the slider and the view model's filter.
        holder(activity.binding.getFilters(), item -> item.lutResource != null && !item.pro && item != first)
                .itemView.performClick();
        assertEquals(69, activity.binding.getFilterStrength().getValue(), 0f);
        assertEquals(0.69f, activity.getEditViewModel().currentFilter.intensity, 0.001f);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.togglePreviewLabel).getVisibility());

        // Original leaves no preset for the save or the compare, and hides compare with its label.
        holder(activity.binding.getFilters(), item -> item.lutResource == null).itemView.performClick();
        assertNull(activity.getEditViewModel().currentFilter);
        // After Original, lifting compare restores nothing, since there is no filter to bring
        // back.
        touch(compare, MotionEvent.ACTION_UP, 1);
        assertNull(activity.binding.getPlayerView().getGlFilter());
        assertEquals(View.INVISIBLE, compare.getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.togglePreviewLabel).getVisibility());
    }

    @Test
    public void thePhotoItemOpensThePickedPhotoInThePhotoEditor() {
        VideoActivity activity = VideoHost.start(new Intent(Intent.ACTION_EDIT).setData(video));
        // The photo picker needs READ_MEDIA_IMAGES, whereas the video pick needs READ_MEDIA_VIDEO.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        Uri photo = Uri.parse("content://photos/1");

        activity.binding.getOpenPhoto().performClick();
        // The item named trim opens the photo picker. The picked photo must go to MainActivity as
        // ACTION_EDIT, and this screen must then finish.
        activity.binding.getPopupOpen().trim.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity screen = shadowOf(activity);
        ShadowActivity.IntentForResult picker = screen.getNextStartedActivityForResult();
        screen.receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(photo));

        Intent editor = screen.getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(Intent.ACTION_EDIT, editor.getAction());
        assertEquals(photo, editor.getData());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backLeavesOnlyWhenPressedTwice() {
        VideoActivity activity = VideoHost.start(new Intent(Intent.ACTION_EDIT).setData(video));

        // The first press only shows the press-back toast; the second finishes the screen.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertEquals(app.getString(R.string.press_back), ShadowToast.getTextOfLatestToast());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /** The holder of the first preset on the strip with a LUT, pro or not, scrolled into view. */
    static FavoriteViewHolder holder(RecyclerView strip, boolean pro) {
        // Only presets with a LUT match, so Original, which has none, is never returned here.
        return holder(strip, item -> item.lutResource != null && item.pro == pro);
    }

    /** The holder of the first preset on the strip that matches, scrolled into view. */
    static FavoriteViewHolder holder(RecyclerView strip, Predicate<FavoriteItem> which) {
        // Index i in the adapter's filters list is adapter position i + 1 on the strip.
        List<FavoriteItem> presets = ((FilterListAdapter) strip.getAdapter()).filters;
        for (int i = 0; i < presets.size(); i++) {
            if (which.test(presets.get(i))) {
                // The strip's first row is its category header.
                strip.scrollToPosition(i + 1);
                // Lets the strip lay out after the scroll. findViewHolderForAdapterPosition gives
                // null for a row that is not laid out, and that null would reach the caller.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                return (FavoriteViewHolder) strip.findViewHolderForAdapterPosition(i + 1);
            }
        }
        // No match fails the test instead of returning null.
        throw new AssertionError("no such preset on the strip");
    }

    private static void touch(View view, int action, float x) {
        long now = SystemClock.uptimeMillis();
        // A single-pointer event at x and half the view's height, with no meta state, and with
        // down time and event time both now.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, view.getHeight() / 2f, 0);
        view.dispatchTouchEvent(event);
        // Returned to the MotionEvent pool once dispatched.
        event.recycle();
    }
}
