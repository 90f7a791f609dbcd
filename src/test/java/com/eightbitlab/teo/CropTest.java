/*
 * Robolectric tests, with native graphics, of the crop round trip. A purchase is reported first so
 * the adjustments open; startCrop clicks the last row of that list, the crop row, and reads back
 * the activity-for-result the editor started. One test runs UCropActivity on that intent, confirms
 * it and hands its result back to the editor; the other hands back a cancel and checks that
 * nothing changed.
 */
package com.eightbitlab.teo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;

import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import app.billing.BillingManager;
import app.editor.ImageContent;
import app.filter.FilterControl;
import app.uri.FragmentHelper;
import com.eightbitlab.teo.ui.MainActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropTest {
    /** Opens a photo, then the Crop row of the adjustments; returns the crop screen's request. */
    private static ShadowActivity.IntentForResult startCrop(MainActivity activity) {
        activity.binding.adjustmentsTab.performClick();
        // The last row is Crop, as AdjustmentsTest checks by its label.
        int cropRow = activity.binding.adjustments.getAdapter().getItemCount() - 1;
        EditorHost.row(activity.binding.adjustments, cropRow).itemView.performClick();
        // Robolectric records started activities instead of running them, so the request is read
        // from the shadow.
        return Shadows.shadowOf(activity).getNextStartedActivityForResult();
    }

    @Test
    public void cropScreenCutsTheOriginalAndTheEditorShowsTheResult() throws Exception {
        FragmentHelper.getBilling().client.reportPurchaseForTest(BillingManager.PRODUCT_ID);
        Uri original = EditorHost.photo("crop.jpg", 48, 32, Bitmap.CompressFormat.JPEG, ExifInterface.ORIENTATION_UNDEFINED);
        MainActivity activity = EditorHost.open(original).get();

        ShadowActivity.IntentForResult request = startCrop(activity);
        // The editor starts the crop screen with this request code, which the result must carry
        // back.
        assertEquals(69, request.requestCode);
        assertEquals(UCropActivity.class.getName(), request.intent.getComponent().getClassName());
        UCropActivity crop = Robolectric.buildActivity(UCropActivity.class, request.intent).setup().get();
        // Clicking the view with id button1 confirms the crop.
        crop.findViewById(android.R.id.button1).performClick();
        ShadowActivity cropShadow = Shadows.shadowOf(crop);
        assertEquals(Activity.RESULT_OK, cropShadow.getResultCode());
        Uri output = cropShadow.getResultIntent().getParcelableExtra("teo.OutputUri");
        // The crop writes to the output uri the editor put in the request.
        assertEquals(request.intent.getParcelableExtra("teo.OutputUri"), output);
        // The file at the output path decodes at the photo's full 48 × 32.
        Bitmap written = BitmapFactory.decodeFile(output.getPath());
        assertEquals(48, written.getWidth());
        assertEquals(32, written.getHeight());

        // Delivers the crop's result to the editor as if the crop screen had just finished.
        Shadows.shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, cropShadow.getResultIntent());
        // The editor's state changes only after the looper runs, so both the adapter and the new
        // bitmapUri are awaited.
        EditorHost.await(() -> activity.binding.adjustments.getAdapter() != null
                && ((ImageContent) activity.currentState).bitmapUri.equals(output));
        ImageContent content = (ImageContent) activity.currentState;
        assertEquals(output, content.bitmapUri);
        // originalUri keeps the file first opened, while bitmapUri now points at the cropped file.
        assertEquals(original, content.originalUri);
        // The image handed to the GPU view is 48 pixels wide, the size of the cropped file.
        assertEquals(48, EditorHost.shownImage(activity).getWidth());
    }

    @Test
    public void cancelledCropChangesNothing() throws Exception {
        FragmentHelper.getBilling().client.reportPurchaseForTest(BillingManager.PRODUCT_ID);
        Uri original = EditorHost.photo("keep.jpg", 20, 10, Bitmap.CompressFormat.JPEG, ExifInterface.ORIENTATION_UNDEFINED);
        MainActivity activity = EditorHost.open(original).get();
        ImageContent before = (ImageContent) activity.currentState;

        ShadowActivity.IntentForResult request = startCrop(activity);
        // A cancel comes back with no data intent.
        Shadows.shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null);

        // assertSame requires the very same ImageContent object, not just an equal one.
        assertSame(before, activity.currentState);
        assertEquals(original, before.bitmapUri);
    }
}
