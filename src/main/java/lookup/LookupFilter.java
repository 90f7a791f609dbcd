/*
 * Applies a colour lookup table as a GlFilter. The lookup bitmap is uploaded once as a GL texture,
 * from setup or before each draw. onDraw then binds that texture on unit 3 and sets the intensity
 * uniform. The fragment shader maps each input colour through the table and blends the result with
 * the original by intensity.
 */
package lookup;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import com.daasuu.gpuv.egl.EFramebufferObject;

public final class LookupFilter extends com.daasuu.gpuv.egl.filter.GlFilter {
    public Bitmap lutBitmap;
    public int index;
    public int intensityLocation;
    /**
     * A value of -1 means no texture exists yet. The constructor sets it, and uploadLutBitmap
     * replaces it with the generated id.
     */
    public int lutTextureId;
    /**
     * Callers set this to true together with lutBitmap to ask for an upload. It is cleared once
     * the texture exists, so the upload happens only once.
     */
    public boolean needsUpload;

    /**
     * Blend weight used by the shader: 0 keeps the input colour, and 1 uses the looked-up colour
     * fully.
     */
    public float intensity = 0.69f;

    @Override
    public final void draw(int texName, EFramebufferObject fbo) {
        // Runs before the base draw so that a pending bitmap is already on the GPU when onDraw
        // binds lutTextureId.
        uploadLutBitmap();
        super.draw(texName, fbo);
    }

    @Override
    public final void onDraw() {
        GLES20.glUniform1f(intensityLocation, intensity);
        int lutLocation = getHandle("lutTexture");
        // Binds the table to texture unit 3, and the sampler uniform below is set to the same
        // index 3 so the shader reads it from there.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, lutTextureId);
        GLES20.glUniform1i(lutLocation, 3);
    }

    @Override
    public final void setup() {
        super.setup();
        // Runs after super.setup, so the program exists when getHandle looks up the intensity
        // uniform.
        uploadLutBitmap();
        intensityLocation = getHandle("intensity");
    }

    // Creates the LUT texture once, when a bitmap is pending and no texture exists yet
    public final void uploadLutBitmap() {
        // The -1 test stops a second texture from being created. needsUpload keeps the upload from
        // running before a caller has supplied lutBitmap.
        if (lutTextureId == -1 && needsUpload) {
            Bitmap bitmap = this.lutBitmap;
            int[] textures = new int[1];
            GLES20.glGenTextures(1, textures, 0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[0]);
            // Linear filtering blends neighbouring table texels, and the clamp settings below keep
            // samples near 0 and 1 from wrapping to the opposite edge.
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
            lutTextureId = textures[0];
            needsUpload = false;
        }
    }

    public LookupFilter() {
        // The shader treats the table as an 8x8 grid of 64 cells chosen by blue, with red and
        // green picking the spot inside a cell. For example, blue 0.5 gives blueColor 31.5, so
        // cell1 is index 31 (x 7, y 3) and cell2 is index 32 (x 0, y 4). The two samples are mixed
        // half and half before the intensity blend.
        super("attribute highp vec4 aPosition;\nattribute highp vec4 aTextureCoord;\nvarying highp vec2 vTextureCoord;\nvoid main() {\ngl_Position = aPosition;\nvTextureCoord = aTextureCoord.xy;\n}\n",
                "\n    precision highp float;\n    uniform mediump sampler2D lutTexture;\n    uniform lowp sampler2D sTexture;\n    varying highp vec2 vTextureCoord;\n      \n     uniform lowp float intensity;\n     \n     #define cellSize 0.125\n     #define halfTexelSize 0.000976562\n     #define cellSizeFixed 0.123046875\n     \n     void main() \n     { \n        vec4 textureColor = texture2D(sTexture, vTextureCoord); \n    \n        float blueColor = textureColor.b * 63.0; //Cell number, from 0 to 63. Can have fractional part to interpolate\n    \n        //Cell's XY\n        vec2 cell1;\n        cell1.y = floor(floor(blueColor) / 8.0);\n        cell1.x = floor(blueColor) - (cell1.y * 8.0);\n    \n        vec2 cell2;\n        cell2.y = floor(ceil(blueColor) / 8.0);\n        cell2.x = ceil(blueColor) - (cell2.y * 8.0);\n    \n        //Cell's UV coords\n        vec2 texPos1; \n        texPos1.x = cell1.x * cellSize + halfTexelSize + cellSizeFixed * textureColor.r;\n        texPos1.y = cell1.y * cellSize + halfTexelSize + cellSizeFixed * textureColor.g;\n    \n        vec2 texPos2;\n        texPos2.x = cell2.x * cellSize + halfTexelSize + cellSizeFixed * textureColor.r;\n        texPos2.y = cell2.y * cellSize + halfTexelSize + cellSizeFixed * textureColor.g;   \n        \n        vec4 newColor1 = texture2D(lutTexture, texPos1);\n        vec4 newColor2 = texture2D(lutTexture, texPos2);\n        \n        vec4 newColor = mix(newColor1, newColor2, fract(blueColor));\n        gl_FragColor = mix(textureColor, vec4(newColor.rgb, textureColor.w), intensity);\n     }\n  ");
        // With no bitmap pending, uploadLutBitmap does nothing until a caller supplies lutBitmap
        // and sets needsUpload.
        needsUpload = false;
        lutTextureId = -1;
    }
}
