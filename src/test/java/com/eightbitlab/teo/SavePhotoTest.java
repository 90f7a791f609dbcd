/*
 * Tests saving and sharing from the save popup, with MediaStoreHost installed as the MediaStore
 * provider so that written images can be read back. openPhoto runs before each test. It installs
 * the provider, opens a 36×24 PNG and opens the save popup, so every test starts with the popup
 * visible. savedImage waits for the toast the save ends with, then checks the single entry, id 1,
 * for its size and decodable content.
 */
package com.eightbitlab.teo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import java.io.InputStream;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.testing.FakeReviewManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import app.editor.ReviewPromptAction;
import app.uri.FragmentHelper;
import com.eightbitlab.teo.ui.MainActivity;
import state.ReviewRequest;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SavePhotoTest {
    private MediaStoreHost mediaStore;
    private MainActivity activity;

    @Before
    public void openPhoto() throws Exception {
        // Installing before the photo opens means the app's inserts reach this provider from the
        // first save.
        mediaStore = MediaStoreHost.install();
        activity = EditorHost.open(EditorHost.photo("save.png", 36, 24, Bitmap.CompressFormat.PNG,
                ExifInterface.ORIENTATION_UNDEFINED)).get();
        activity.binding.saveButton.performClick();
        assertEquals(View.VISIBLE, activity.binding.savePopupRoot.root.getVisibility());
    }

    /** The one image saved to MediaStore, checked to be the photo's size. */
    private Uri savedImage() throws Exception {
        // The toast comes once the save finishes, so its presence means the entry and its file are
        // written.
        EditorHost.await(() -> ShadowToast.getLatestToast() != null);
        // A fresh provider per test hands out id 1 first, so the one save lives at .../1.
        Uri saved = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1);
        ContentValues entry = mediaStore.entry(saved);
        assertEquals(36, (int) entry.getAsInteger(MediaStore.Images.Media.WIDTH));
        assertEquals(24, (int) entry.getAsInteger(MediaStore.Images.Media.HEIGHT));
        // Decoding through the resolver reads the file that openFile serves, checking the written
        // bytes and not just the columns.
        try (InputStream in = activity.getContentResolver().openInputStream(saved)) {
            assertEquals(36, BitmapFactory.decodeStream(in).getWidth());
        }
        assertEquals(activity.getString(R.string.saved), ShadowToast.getTextOfLatestToast());
        return saved;
    }

    @Test
    public void saveWritesThePhotoToMediaStore() throws Exception {
        activity.binding.savePopupRoot.saveItem.performClick();

        savedImage();
        assertEquals(View.GONE, activity.binding.savePopupRoot.root.getVisibility());
    }

    @Test
    public void shareSavesThePhotoAndOffersIt() throws Exception {
        activity.binding.savePopupRoot.shareItem.performClick();

        Uri saved = savedImage();
        Intent chooser = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the SEND intent, whose stream must be the saved Uri.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(saved, send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void reviewPromptRunsOnceThroughPlaysReviewFlow() throws Exception {
        // Play Core's FakeReviewManager completes requestReviewFlow without the store. Idling then
        // runs anything the request posted to the main thread.
        FakeReviewManager manager = new FakeReviewManager(activity);
        ReviewInfo info = manager.requestReviewFlow().getResult();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        // Emits the request straight into ReviewPromptAction. The test then expects the teo_review
        // flag set in the store's prefs as the mark that the prompt has run.
        new ReviewPromptAction(0, activity).emit(new ReviewRequest(manager, info), null);

        assertTrue(FragmentHelper.getStore().prefs.getBoolean("teo_review", false));
    }

    @Test
    public void premiumEntryOpensGoPro() {
        activity.binding.savePopupRoot.premiumMessage.performClick();
        // Fragment transactions commit on the main looper, so idling is needed before the
        // GoProDialog tag can be found.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("GoProDialog"));
    }
}
