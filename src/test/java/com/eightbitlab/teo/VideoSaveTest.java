/*
 * Tests saving and sharing from the video screen. Each test opens the screen on a VideoHost file
 * with the pass-through decoder and MediaStoreHost in place, then clicks save followed by the
 * popup's save or share item. It then pumps time until the outcome shows in the saved-count
 * preference, the "Progress" dialog, the view model's channel value or the "GoProDialog"
 * fragments. ComposerEngine.hold is static and shared between tests, so tearDown clears it after
 * each one.
 */
package com.eightbitlab.teo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import app.editor.ProgressDialogFragment;
import app.uri.FragmentHelper;
import app.video.save.FailureResult;
import app.video.save.UriResult;
import com.eightbitlab.teo.ui.VideoActivity;
import composer.ComposerEngine;
import composer.VideoComposer;

import java.io.File;
import java.util.concurrent.Semaphore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGPUImage.class)
public class VideoSaveTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private File clip;
    private MediaStoreHost mediaStore;
    private VideoActivity activity;

    @Before
    public void setUp() throws Exception {
        Host.reportOpenGl();
        VideoHost.addVideoDecoder();
        mediaStore = MediaStoreHost.install();
        clip = VideoHost.writeVideo(new File(app.getCacheDir(), "clip.mp4"));
        activity = VideoHost.start(new Intent(Intent.ACTION_SEND).setType("video/mp4")
                .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(clip)));
    }

    @After
    public void tearDown() {
        // The cancel test leaves a semaphore here; clearing it keeps it out of later tests.
        ComposerEngine.hold = null;
    }

    @Test
    public void savingShowsProgressUntilTheVideoIsInMediaStore() {
        activity.binding.getSave().performClick();
        activity.binding.getSavePopupRoot().saveItem.performClick();
        // Both conditions are needed, so the asserts below see a finished save: the counter at 1
        // and the progress dialog gone.
        VideoHost.runUntil(() -> FragmentHelper.getStore().prefs.getLong("teo_saved_videos", 0) == 1
                && progressDialog() == null);

        Uri saved = ((UriResult) activity.getEditViewModel().getChannel().getValue()).uri;
        ContentValues entry = mediaStore.entry(saved);
        // The saved file must be exactly the source's length, and IS_PENDING 0 marks the entry as
        // published.
        assertEquals(clip.length(), (long) entry.getAsLong(MediaStore.MediaColumns.SIZE));
        assertEquals(0, (int) entry.getAsInteger(MediaStore.MediaColumns.IS_PENDING));
        assertEquals(clip.length(), mediaStore.file(saved).length());
        assertEquals(app.getString(R.string.saved), ShadowToast.getTextOfLatestToast());
        assertEquals(1, FragmentHelper.getStore().prefs.getLong("teo_saved_videos", 0));
    }

    @Test
    public void cancellingStopsTheSaveAndClosesTheDialog() {
        // A semaphore with no permits: anything acquiring it waits until the release further down,
        // which happens after cancel has been clicked and the main looper idled.
        ComposerEngine.hold = new Semaphore(0);
        activity.binding.getSave().performClick();
        activity.binding.getSavePopupRoot().saveItem.performClick();
        // Waiting for the composer's engine makes cancel hit a save in progress rather than one
        // not yet started.
        VideoHost.runUntil(() -> progressDialog() != null && activity.getEditViewModel().getComposer() != null
                && activity.getEditViewModel().getComposer().engine != null);
        VideoComposer composer = activity.getEditViewModel().getComposer();

        ((AlertDialog) progressDialog().getDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ComposerEngine.hold.release(1000);
        VideoHost.runUntil(() -> composer.executor.isTerminated() && progressDialog() == null);

        Exception error = ((FailureResult) activity.getEditViewModel().getChannel().getValue()).error;
        assertTrue(error instanceof java.util.concurrent.CancellationException
                || error instanceof com.daasuu.gpuv.composer.CancellationException);
        // No entry may remain at the uri the composer was writing to.
        assertNull(mediaStore.entry(composer.listener.outputUri));
    }

    @Test
    public void sharingOffersTheSavedVideoToOtherApps() {
        activity.binding.getSave().performClick();
        activity.binding.getSavePopupRoot().shareItem.performClick();
        VideoHost.runUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("video/*", send.getType());
        assertEquals(((UriResult) activity.getEditViewModel().getChannel().getValue()).uri,
                send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void aProPresetWithoutPurchaseOffersGoProInsteadOfSaving() {
        // This is the first pro preset with a LUT. Without a purchase, both save and share must
        // open a GoProDialog instead.
        VideoScreenTest.holder(activity.binding.getFilters(), true).itemView.performClick();

        activity.binding.getSave().performClick();
        activity.binding.getSavePopupRoot().saveItem.performClick();
        // Counting by tag, rather than finding one, proves that the second click adds another
        // dialog.
        VideoHost.runUntil(() -> goProDialogs() == 1);
        activity.binding.getSave().performClick();
        activity.binding.getSavePopupRoot().shareItem.performClick();
        VideoHost.runUntil(() -> goProDialogs() == 2);

        assertNull(progressDialog());
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("GoProDialog"));
    }

    @Test
    public void originalAfterAProPresetSavesWithoutItsLutOrGoPro() {
        VideoScreenTest.holder(activity.binding.getFilters(), true).itemView.performClick();
        VideoScreenTest.holder(activity.binding.getFilters(), item -> item.lutResource == null).itemView.performClick();

        activity.binding.getSave().performClick();
        activity.binding.getSavePopupRoot().saveItem.performClick();
        // Ends on either outcome, so a wrongly shown GoProDialog fails the assert below instead of
        // timing out.
        VideoHost.runUntil(() -> activity.getEditViewModel().getChannel().getValue() instanceof UriResult
                || goProDialogs() > 0);

        assertEquals(0, goProDialogs());
        assertFalse(activity.getEditViewModel().getComposer().filter instanceof lookup.LookupFilter);
    }

    @Test
    public void cancelOnAFailedSaveLeavesTheEarlierSave() {
        // Read before the delete, since length() of a missing file gives 0.
        long size = clip.length();
        activity.binding.getSave().performClick();
        activity.binding.getSavePopupRoot().saveItem.performClick();
        VideoHost.runUntil(() -> FragmentHelper.getStore().prefs.getLong("teo_saved_videos", 0) == 1
                && progressDialog() == null);
        Uri saved = ((UriResult) activity.getEditViewModel().getChannel().getValue()).uri;
        // With the source gone, the second save must end in a FailureResult while its progress
        // dialog still shows.
        assertTrue(clip.delete());

        activity.binding.getSave().performClick();
        activity.binding.getSavePopupRoot().saveItem.performClick();
        VideoHost.runUntil(() -> activity.getEditViewModel().getChannel().getValue() instanceof FailureResult
                && progressDialog() != null);
        ((AlertDialog) progressDialog().getDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Cancelling the failed save must neither remove nor shorten the first save's entry.
        assertNotNull(mediaStore.entry(saved));
        assertEquals(size, mediaStore.file(saved).length());
    }

    private ProgressDialogFragment progressDialog() {
        // Null when no progress dialog has been added.
        return (ProgressDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("Progress");
    }

    private int goProDialogs() {
        // Counts every fragment with the tag, since findFragmentByTag returns only one.
        FragmentManager fragments = activity.getSupportFragmentManager();
        int count = 0;
        for (androidx.fragment.app.Fragment fragment : fragments.getFragments()) {
            if ("GoProDialog".equals(fragment.getTag())) {
                count++;
            }
        }
        return count;
    }
}
