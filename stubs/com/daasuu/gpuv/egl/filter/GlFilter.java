// Stand-in for GPUVideo's com.daasuu.gpuv.egl.filter.GlFilter (GPUVideo-android is not served): one shader pass over a full-screen quad with GLES20.
package com.daasuu.gpuv.egl.filter;

import android.opengl.GLES20;

import com.daasuu.gpuv.egl.EFramebufferObject;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.HashMap;

public class GlFilter {
    public static final String DEFAULT_UNIFORM_SAMPLER = "sTexture";

    protected static final String DEFAULT_VERTEX_SHADER = "attribute highp vec4 aPosition;\n"
            + "attribute highp vec4 aTextureCoord;\n"
            + "varying highp vec2 vTextureCoord;\n"
            + "void main() {\n"
            + "gl_Position = aPosition;\n"
            + "vTextureCoord = aTextureCoord.xy;\n"
            + "}\n";

    protected static final String DEFAULT_FRAGMENT_SHADER = "precision mediump float;\n"
            + "varying highp vec2 vTextureCoord;\n"
            + "uniform lowp sampler2D sTexture;\n"
            + "void main() {\n"
            + "gl_FragColor = texture2D(sTexture, vTextureCoord);\n"
            + "}\n";

    /** x, y, z, u, v of the four corners of a triangle strip. */
    private static final float[] VERTICES_DATA = {
            -1.0f, 1.0f, 0.0f, 0.0f, 1.0f,
            1.0f, 1.0f, 0.0f, 1.0f, 1.0f,
            -1.0f, -1.0f, 0.0f, 0.0f, 0.0f,
            1.0f, -1.0f, 0.0f, 1.0f, 0.0f
    };

    private final String vertexShaderSource;
    private final String fragmentShaderSource;
    private final HashMap<String, Integer> handleMap = new HashMap<>();
    private final FloatBuffer vertices = ByteBuffer.allocateDirect(VERTICES_DATA.length * 4)
            .order(ByteOrder.nativeOrder()).asFloatBuffer().put(VERTICES_DATA);
    private int program;

    public GlFilter() {
        this(DEFAULT_VERTEX_SHADER, DEFAULT_FRAGMENT_SHADER);
    }

    public GlFilter(String vertexShaderSource, String fragmentShaderSource) {
        this.vertexShaderSource = vertexShaderSource;
        this.fragmentShaderSource = fragmentShaderSource;
    }

    public void setup() {
        release();
        program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, compile(GLES20.GL_VERTEX_SHADER, vertexShaderSource));
        GLES20.glAttachShader(program, compile(GLES20.GL_FRAGMENT_SHADER, fragmentShaderSource));
        // No compile or link status is checked here, unlike GPUVideo's setup, which throws when
        // either fails.
        GLES20.glLinkProgram(program);
    }

    public void setFrameSize(int width, int height) {
    }

    public void release() {
        // Only the program is deleted here; GPUVideo's release also deletes the shaders and its
        // vertex buffer object.
        GLES20.glDeleteProgram(program);
        program = 0;
        handleMap.clear();
    }

    public void draw(int texName, EFramebufferObject fbo) {
        GLES20.glUseProgram(program);
        vertices.position(0);
        GLES20.glEnableVertexAttribArray(getHandle("aPosition"));
        // The vertices are read from a client-side buffer here, where GPUVideo's draw binds a
        // vertex buffer object made in setup.
        GLES20.glVertexAttribPointer(getHandle("aPosition"), 3, GLES20.GL_FLOAT, false, 20, vertices);
        vertices.position(3);
        GLES20.glEnableVertexAttribArray(getHandle("aTextureCoord"));
        GLES20.glVertexAttribPointer(getHandle("aTextureCoord"), 2, GLES20.GL_FLOAT, false, 20, vertices);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texName);
        GLES20.glUniform1i(getHandle(DEFAULT_UNIFORM_SAMPLER), 0);
        onDraw();
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(getHandle("aPosition"));
        GLES20.glDisableVertexAttribArray(getHandle("aTextureCoord"));
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
    }

    /** Sets this filter's own uniforms; called by draw before the quad is drawn. */
    protected void onDraw() {
    }

    /** The location of an attribute or uniform of the program, looked up once. */
    protected final int getHandle(String name) {
        Integer known = handleMap.get(name);
        if (known != null) {
            return known;
        }
        int location = GLES20.glGetAttribLocation(program, name);
        if (location == -1) {
            location = GLES20.glGetUniformLocation(program, name);
        }
        // A name the program lacks is cached and returned as -1 here; GPUVideo's getHandle throws
        // IllegalStateException instead.
        handleMap.put(name, location);
        return location;
    }

    private static int compile(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }
}
