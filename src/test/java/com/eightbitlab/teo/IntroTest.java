/*
 * Checks the intro screen that MainActivity shows when started with an empty Intent, where its
 * state is PhotoPickStep. It reads the buttons' outgoing intents back from Robolectric's
 * ShadowActivity. It also covers the permission gate in front of the photo picker and that
 * recreation keeps the intro. No photo is decoded here, so these tests run without native
 * graphics.
 */
package com.eightbitlab.teo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import app.editor.PhotoPickStep;
import com.eightbitlab.teo.ui.MainActivity;
import com.eightbitlab.teo.ui.SettingsActivity;

@RunWith(RobolectricTestRunner.class)
public class IntroTest {
    @Test
    public void startLandsOnTheIntroWhoseSettingsButtonOpensSettings() {
        MainActivity activity = EditorHost.start(new Intent()).get();

        assertTrue(activity.currentState instanceof PhotoPickStep);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.intro).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.content).getVisibility());
        activity.binding.settings.performClick();
        // getNextStartedActivity pops the oldest recorded start, so this is the intent the click
        // fired.
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void instagramButtonOpensTheAppWhenInstalledAndTheBrowserOtherwise() {
        MainActivity activity = EditorHost.start(new Intent()).get();
        ShadowActivity shadow = Shadows.shadowOf(activity);

        // With nothing able to handle the package-bound intent, the click falls back to a plain
        // VIEW intent with no package, which a browser would take.
        activity.binding.instagram.performClick();
        Intent browser = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://instagram.com/example.account", browser.getDataString());
        assertNull(browser.getPackage());

        // Registering a resolver for the same VIEW data bound to the app's package makes that
        // intent resolvable, so the second click targets the package instead.
        ResolveInfo instagram = new ResolveInfo();
        instagram.activityInfo = new ActivityInfo();
        instagram.activityInfo.packageName = "com.instagram.android";
        instagram.activityInfo.name = "Profile";
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, browser.getData()).setPackage("com.instagram.android"), instagram);
        activity.binding.instagram.performClick();
        assertEquals("com.instagram.android", shadow.getNextStartedActivity().getPackage());
    }

    @Test
    public void pickButtonAsksForImagesAndOpensThePicker() {
        // Granting READ_MEDIA_IMAGES up front lets the click skip the permission request and go
        // straight to the picker.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        MainActivity activity = EditorHost.start(new Intent()).get();

        activity.binding.pickPhoto.performClick();

        Intent picker = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        assertEquals("image/*", picker.getType());
    }

    @Test
    public void deniedImageAccessOpensNoPicker() {
        // Nothing is granted here, so the click asks for the permission first.
        MainActivity activity = EditorHost.start(new Intent()).get();

        activity.binding.pickPhoto.performClick();
        ShadowActivity.PermissionsRequest request = Shadows.shadowOf(activity).getLastRequestedPermission();
        // The test answers the recorded request itself with a denial, playing the system's reply.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});

        assertEquals(activity.getString(R.string.permission_denied), ShadowToast.getTextOfLatestToast());
        // The only for-result start is the permission request intent; the null after it proves no
        // picker followed the denial.
        ShadowActivity.IntentForResult asked = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, asked.intent.getAction());
        assertNull(Shadows.shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void recreatedActivityKeepsItsState() {
        ActivityController<MainActivity> controller = EditorHost.start(new Intent());

        // recreate tears the activity down and builds a new instance from saved state, which must
        // still be on the intro.
        controller.recreate();

        assertTrue(controller.get().currentState instanceof PhotoPickStep);
        assertEquals(View.VISIBLE, controller.get().findViewById(R.id.intro).getVisibility());
    }
}
