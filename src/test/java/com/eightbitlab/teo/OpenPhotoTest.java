/*
 * Covers how a photo reaches the editor and what the editor does with touches. It checks picking
 * through the result flow, a photo handed in through EditorHost.open, a missing file, holding the
 * image and the open popup. assertShows is the shared check: the state became ImageContent for the
 * expected Uri, the content view replaced the intro, and the shown bitmap has the expected size
 * after EXIF turning. Loading finishes later, so tests wait with EditorHost.await, mostly on the
 * filter strip's adapter being set.
 */
package com.eightbitlab.teo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import app.editor.ImageContent;
import com.eightbitlab.teo.ui.MainActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OpenPhotoTest {
    /**
     * Width and height are those of the bitmap actually shown, so a rotated photo's sides come
     * back swapped.
     */
    private static void assertShows(MainActivity activity, Uri photo, int width, int height) {
        assertTrue(activity.currentState instanceof ImageContent);
        assertEquals(photo, ((ImageContent) activity.currentState).bitmapUri);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.content).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.intro).getVisibility());
        Bitmap shown = EditorHost.shownImage(activity);
        assertEquals(width, shown.getWidth());
        assertEquals(height, shown.getHeight());
    }

    @Test
    public void pickedPhotoOpensInTheEditorTurnedAsItsExifSays() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // A 60×30 JPEG tagged ROTATE_90 must show as 30×60, proving the EXIF tag is applied when
        // the photo is decoded.
        Uri photo = EditorHost.photo("turned.jpg", 60, 30, Bitmap.CompressFormat.JPEG, ExifInterface.ORIENTATION_ROTATE_90);
        MainActivity activity = EditorHost.start(new Intent()).get();

        activity.binding.pickPhoto.performClick();
        ShadowActivity.IntentForResult picker = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        // Hands the picker's result back as if the user chose this photo.
        Shadows.shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(photo));
        // The test takes the adapter's appearance as the sign that loading is done.
        EditorHost.await(() -> activity.binding.filterPreviews.getAdapter() != null);

        assertShows(activity, photo, 30, 60);
    }

    @Test
    public void sentPhotoOpensInTheEditorAndStaysAfterRecreation() throws Exception {
        // ORIENTATION_UNDEFINED leaves the 40×20 size as is.
        Uri photo = EditorHost.photo("sent.png", 40, 20, Bitmap.CompressFormat.PNG, ExifInterface.ORIENTATION_UNDEFINED);
        org.robolectric.android.controller.ActivityController<MainActivity> controller = EditorHost.open(photo);
        assertShows(controller.get(), photo, 40, 20);
        // On Original, laid out, neither the strength slider nor the reset mark shows.
        controller.get().binding.intensitySlider.requestLayout();
        // Idling the main looper runs the requested layout pass before the visibilities are read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.INVISIBLE, controller.get().binding.intensitySlider.getVisibility());
        assertEquals(View.INVISIBLE, controller.get().binding.resetMark.getVisibility());

        // After recreation the photo loads again, so the test waits for the new activity's adapter
        // before checking the same Uri and size.
        controller.recreate();
        EditorHost.await(() -> controller.get().binding.filterPreviews.getAdapter() != null);
        assertShows(controller.get(), photo, 40, 20);
    }

    @Test
    public void missingPhotoLeavesTheAppRunning() throws Exception {
        // A file Uri in the app's files folder that is never written.
        Uri missing = Uri.fromFile(new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), "gone.jpg"));
        MainActivity activity = EditorHost.start(
                new Intent(Intent.ACTION_EDIT).setDataAndType(missing, "image/jpeg")).get();
        // The load fails later, and the empty view is what the activity shows in place of the
        // photo.
        EditorHost.await(() -> activity.binding.emptyView.getVisibility() == View.VISIBLE);

        assertEquals(View.VISIBLE, activity.binding.emptyView.getVisibility());
        // The open button still works from the empty state, so another photo can be chosen.
        activity.binding.openButton.performClick();
        assertEquals(View.VISIBLE, activity.binding.popupOpen.root.getVisibility());
    }

    @Test
    public void holdingTheImageShowsTheOriginal() throws Exception {
        MainActivity activity = EditorHost.open(
                EditorHost.photo("hold.png", 20, 20, Bitmap.CompressFormat.PNG, ExifInterface.ORIENTATION_UNDEFINED)).get();
        ImageContent content = (ImageContent) activity.currentState;
        // Both events reuse one timestamp; only their actions differ.
        long now = SystemClock.uptimeMillis();

        activity.binding.gpuImageView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        // Read between DOWN and UP: while the image is held, the view renders with a filter other
        // than renderParams.
        GPUImageFilter held = activity.binding.gpuImageView.getFilter();
        activity.binding.gpuImageView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, 5, 0));

        assertNotSame(content.filterControlProvider.renderParams, held);
        // Releasing puts renderParams back as the view's filter.
        assertSame(content.filterControlProvider.renderParams, activity.binding.gpuImageView.getFilter());
    }

    @Test
    public void tapOutsideAnOpenPopupClosesIt() throws Exception {
        MainActivity activity = EditorHost.open(
                EditorHost.photo("outside.png", 20, 20, Bitmap.CompressFormat.PNG, ExifInterface.ORIENTATION_UNDEFINED)).get();
        activity.binding.openButton.performClick();
        View popup = activity.binding.popupOpen.root;
        long now = SystemClock.uptimeMillis();

        // A touch 20 pixels right of and 200 pixels below the popup's bounds lands outside it and
        // should close it.
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN,
                popup.getRight() + 20, popup.getBottom() + 200, 0));

        assertFalse(popup.getVisibility() == View.VISIBLE);
    }

    @Test
    public void openPopupPicksAnotherPhoto() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        MainActivity activity = EditorHost.open(
                EditorHost.photo("first.png", 20, 20, Bitmap.CompressFormat.PNG, ExifInterface.ORIENTATION_UNDEFINED)).get();
        // The second photo is 30×10, so the switch shows in the width.
        Uri second = EditorHost.photo("second.png", 30, 10, Bitmap.CompressFormat.PNG, ExifInterface.ORIENTATION_UNDEFINED);

        activity.binding.openButton.performClick();
        assertEquals(View.VISIBLE, activity.binding.popupOpen.root.getVisibility());
        // The popup's trim entry closes the popup and starts the picker for a result.
        activity.binding.popupOpen.trim.performClick();
        assertFalse(activity.binding.popupOpen.root.getVisibility() == View.VISIBLE);
        ShadowActivity.IntentForResult picker = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        Shadows.shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(second));
        // Waits on width 30 because the first photo was 20 wide, so the change marks the new load.
        EditorHost.await(() -> EditorHost.shownImage(activity).getWidth() == 30);

        assertShows(activity, second, 30, 10);
    }
}
