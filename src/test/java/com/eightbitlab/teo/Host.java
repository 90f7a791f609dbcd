/*
 * Holds setup that makes Robolectric's device one the app can render on. Callers invoke
 * reportOpenGl before building an activity that renders, as StartApp.start does first.
 */
package com.eightbitlab.teo;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Robolectric as the app's host: the device facts the app needs from it. */
final class Host {
    private Host() {
    }

    /** The device reports OpenGL ES 2.0, which GPUImage checks before it renders. */
    static void reportOpenGl() {
        ConfigurationInfo info = new ConfigurationInfo();
        info.reqGlEsVersion = 0x20000;
        ActivityManager manager = (ActivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.ACTIVITY_SERVICE);
        // Robolectric's ActivityManager shadow hands this ConfigurationInfo back from
        // getDeviceConfigurationInfo, where the GL version check reads it.
        Shadows.shadowOf(manager).setDeviceConfigurationInfo(info);
    }
}
