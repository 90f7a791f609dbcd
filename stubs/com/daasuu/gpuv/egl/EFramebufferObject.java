// Stand-in for GPUVideo's com.daasuu.gpuv.egl.EFramebufferObject (GPUVideo-android is not served): an off-screen framebuffer with its texture.
package com.daasuu.gpuv.egl;

import android.opengl.GLES20;

public class EFramebufferObject {
    private int width;
    private int height;
    private int framebufferName;
    private int texName;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getTexName() {
        return texName;
    }

    public void setup(int width, int height) {
        release();
        this.width = width;
        this.height = height;
        int[] names = new int[1];
        GLES20.glGenFramebuffers(1, names, 0);
        framebufferName = names[0];
        GLES20.glGenTextures(1, names, 0);
        texName = names[0];
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texName);
        // Here no depth renderbuffer is attached and no texture filter or wrap mode is set;
        // GPUVideo's setup does both.
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebufferName);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, texName, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
    }

    public void release() {
        GLES20.glDeleteTextures(1, new int[]{texName}, 0);
        GLES20.glDeleteFramebuffers(1, new int[]{framebufferName}, 0);
        texName = 0;
        framebufferName = 0;
    }

    public void enable() {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebufferName);
    }
}
