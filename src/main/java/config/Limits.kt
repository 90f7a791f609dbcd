/*
 * Reports the largest texture side the device's GPU accepts, asking once and caching the answer.
 * The first read of maxSize makes a throwaway EGL context on a 1x1 pbuffer surface, reads
 * GL_MAX_TEXTURE_SIZE and then releases the context. Any failure, or an answer that is not
 * positive, gives the guaranteed 2048.
 */
package config

import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.GLES20

/** What the device's GPU takes: a bitmap larger than maxSize can't become a texture. */
object Limits {
    /** GL ES 2.0 guarantees textures of this size on every device. */
    private const val GUARANTEED_SIZE = 2048

    @JvmStatic
    val maxSize: Int by lazy { queryMaxTextureSize() ?: GUARANTEED_SIZE }

    private fun queryMaxTextureSize(): Int? = try {
        val display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY)
        EGL14.eglInitialize(display, IntArray(2), 0, IntArray(2), 1)
        val configs = arrayOfNulls<EGLConfig>(1)
        val count = IntArray(1)
        val attributes = intArrayOf(EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, EGL14.EGL_NONE)
        EGL14.eglChooseConfig(display, attributes, 0, configs, 0, 1, count, 0)
        val context = EGL14.eglCreateContext(
            display, configs[0], EGL14.EGL_NO_CONTEXT, intArrayOf(EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE), 0
        )
        val surface = EGL14.eglCreatePbufferSurface(
            display, configs[0], intArrayOf(EGL14.EGL_WIDTH, 1, EGL14.EGL_HEIGHT, 1, EGL14.EGL_NONE), 0
        )
        // glGetIntegerv needs a current context, which is why a context and a surface are made.
        EGL14.eglMakeCurrent(display, surface, surface, context)
        val size = IntArray(1)
        GLES20.glGetIntegerv(GLES20.GL_MAX_TEXTURE_SIZE, size, 0)
        // The context is made non-current before it is destroyed, so it is not left bound to this
        // thread.
        EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT)
        EGL14.eglDestroySurface(display, surface)
        EGL14.eglDestroyContext(display, context)
        size[0].takeIf { it > 0 }
    } catch (e: Throwable) {
        // No GPU to ask (no EGL driver): the guaranteed size.
        null
    }
}
