/*
 * Helpers that run the real editor activity under Robolectric. photo() writes a small
 * single-colour image file, open() starts MainActivity with it as a share would, and await()
 * alternates idling the main looper with short sleeps until a condition holds. row() and tap() act
 * on lists and sliders the way a user would, so the tests reach the code through its views.
 */
package com.eightbitlab.teo;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.slider.Slider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import com.eightbitlab.teo.ui.MainActivity;

/** The photo editor under the host: photos on the device, the editor started, its work awaited. */
final class EditorHost {
    private EditorHost() {
    }

    static ActivityController<MainActivity> start(Intent intent) {
        Host.reportOpenGl();
        // setup() runs create, start and resume, so the intent is handled as at a normal launch.
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    /** A photo in the app's files, width × height, with the EXIF orientation given (JPEG only). */
    static Uri photo(String name, int width, int height, Bitmap.CompressFormat format, int orientation)
            throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // One opaque colour fills the image, so every pixel has the same content.
        bitmap.eraseColor(Color.rgb(200, 120, 40));
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 95 applies to JPEG; Bitmap.compress ignores it for PNG.
            bitmap.compress(format, 95, out);
        }
        if (orientation != ExifInterface.ORIENTATION_UNDEFINED) {
            // Rewrites the saved file with the orientation tag.
            ExifInterface exif = new ExifInterface(file.getPath());
            exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(orientation));
            exif.saveAttributes();
        }
        // A file uri, the form the tests pass as EXTRA_STREAM.
        return Uri.fromFile(file);
    }

    /** Runs the main thread until the condition holds, while other threads finish their work. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // Up to 500 rounds of 10 ms, about five seconds; on timeout it returns without failing,
        // and the caller's assertions then decide.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            // Sleeping gives other threads time to do their work between idles.
            Thread.sleep(10);
        }
        // A last idle runs anything posted by the work that made the condition true.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** The image the editor hands to its GPU view (the host's renderer gives it back unchanged). */
    static Bitmap shownImage(MainActivity activity) {
        return activity.binding.gpuImageView.getGPUImage().getBitmapWithFilterApplied();
    }

    /** A user's tap on the slider at the given fraction of its track, through the window at that spot. */
    static void tap(Slider slider, float fraction) {
        int[] at = new int[2];
        slider.getLocationInWindow(at);
        // The track runs between the side paddings. For example, a left edge at 0, padding 20 and
        // width 440 leave a 400 px track, so 0.9 gives x = 380.
        float x = at[0] + slider.getTrackSidePadding() + fraction * (slider.getWidth() - 2 * slider.getTrackSidePadding());
        // Vertically the tap lands at the slider's middle.
        float y = at[1] + slider.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Down and then up 10 ms later at the same point, both dispatched from the root view, so
        // hit-testing picks the view under that point as for a real touch.
        slider.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        slider.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The row at the adapter position, as the list shows it once scrolled there. */
    static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // Scrolling and then idling lays the row out; findViewHolderForAdapterPosition gives null
        // for a row that is not laid out.
        list.scrollToPosition(position);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position);
    }

    /** Opens the photo as another app sending it does, and waits until the editor shows it. */
    static ActivityController<MainActivity> open(Uri photo) throws InterruptedException {
        ActivityController<MainActivity> controller = start(
                new Intent(Intent.ACTION_SEND).setType("image/*").putExtra(Intent.EXTRA_STREAM, photo));
        // The filter list's adapter being set marks the editor as showing the photo.
        await(() -> controller.get().binding.filterPreviews.getAdapter() != null);
        return controller;
    }
}
