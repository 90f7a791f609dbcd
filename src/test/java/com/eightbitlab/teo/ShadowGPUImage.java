/*
 * Robolectric calls this @Implementation in place of GPUImage's own method wherever this shadow is
 * applied.
 */
package com.eightbitlab.teo;

import android.graphics.Bitmap;

import jp.co.cyberagent.android.gpuimage.GPUImage;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's stand-in for GPUImage's off-screen renderer: the device's OpenGL (EGL) is not there
 * under Robolectric, so a render hands back the image unchanged, at its size.
 */
@Implements(GPUImage.class)
public class ShadowGPUImage {
    @Implementation
    protected Bitmap getBitmapWithFilterApplied(Bitmap bitmap, boolean recycle) {
        // Returns a mutable ARGB_8888 copy and ignores recycle, so the input bitmap stays usable
        // and callers may draw on the result.
        return bitmap.copy(Bitmap.Config.ARGB_8888, true);
    }
}
