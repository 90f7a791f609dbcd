/*
 * Applies the same lookup-table colour grading as a GPUImageFilter. setBitmap or onInitialized
 * queues the bitmap upload with runOnDraw, so the texture is created on the GL thread. Each draw
 * binds the table to unit 3 and feeds a second texture-coordinate attribute from a fixed direct
 * buffer. When lutBitmap is null, a draw runs with the intensity uniform forced to 0, and the
 * saved value is put back afterwards. onDestroy deletes the texture and resets its id.
 */
package lookup;

import android.graphics.Bitmap;
import android.opengl.GLES20;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.util.OpenGlUtils;
import jp.co.cyberagent.android.gpuimage.util.Rotation;
import jp.co.cyberagent.android.gpuimage.util.TextureRotationUtil;

public final class TwoInputLookupFilter extends GPUImageFilter {
    public int coordinate2Location;
    public Bitmap lutBitmap;
    public int lookupTextureLocation;
    /**
     * Stays -1 until uploadLutTexture creates the texture. onDestroy deletes it and resets the id
     * to -1, so a later upload can run again.
     */
    public int lutTextureId;
    public int intensityLocation;
    /**
     * Direct buffer holding 8 floats (32 bytes), which are four x,y texture-coordinate pairs for
     * the second attribute.
     */
    public ByteBuffer textureCoordBuffer;
    /**
     * Blend weight kept across draws. onDraw may zero the uniform for one draw but restores this
     * value afterwards.
     */
    public float intensity;

    @Override
    public final void onDestroy() {
        GLES20.glDeleteTextures(1, new int[]{lutTextureId}, 0);
        lutTextureId = -1;
    }

    @Override
    public final void onDraw(int i, FloatBuffer vertexBuffer, FloatBuffer coordBuffer) {
        float saved = intensity;
        // Without a lookup bitmap, draw with zero intensity
        if (lutBitmap == null) {
            intensity = 0.0f;
            setFloat(intensityLocation, 0.0f);
        }
        super.onDraw(i, vertexBuffer, coordBuffer);
        // Puts the field and uniform back to the saved value once the draw is done, so the zero
        // only applies while no bitmap is set.
        intensity = saved;
        setFloat(intensityLocation, saved);
    }

    @Override
    public final void onDrawArraysPre() {
        // glGetAttribLocation returns -1 when the linked program has no active attribute of that
        // name, and each use of the location is skipped in that case.
        int i = coordinate2Location;
        if (i != -1) {
            GLES20.glEnableVertexAttribArray(i);
        }
        // Binds the table on unit 3 and points the inputImageTexture2 sampler at index 3 to match.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, lutTextureId);
        GLES20.glUniform1i(lookupTextureLocation, 3);
        ((Buffer) textureCoordBuffer).position(0);
        int i2 = coordinate2Location;
        if (i2 != -1) {
            GLES20.glVertexAttribPointer(i2, 2, GLES20.GL_FLOAT, false, 0, textureCoordBuffer);
        }
    }

    @Override
    public final void onInit() {
        super.onInit();
        final int programId = getProgram();
        // These lookups need the program that super.onInit has just linked. Locations not found
        // come back as -1.
        coordinate2Location = GLES20.glGetAttribLocation(programId, "inputTextureCoordinate2");
        lookupTextureLocation = GLES20.glGetUniformLocation(programId, "inputImageTexture2");
        int i = coordinate2Location;
        if (i != -1) {
            GLES20.glEnableVertexAttribArray(i);
        }
        intensityLocation = GLES20.glGetUniformLocation(programId, "intensity");
    }

    @Override
    public final void onInitialized() {
        // Queues an upload for a bitmap set before init, skipping a null or recycled bitmap. The
        // nested checks repeat the same test as setBitmap.
        Bitmap bitmap = lutBitmap;
        if (bitmap != null && !bitmap.isRecycled()) {
            Bitmap current = lutBitmap;
            if (current == null || !current.isRecycled()) {
                lutBitmap = current;
                if (current != null) {
                    runOnDraw(() -> uploadLutTexture(current));
                }
            }
        }
        // Pushes the constructor's intensity into the uniform now that intensityLocation is known.
        float value = intensity = intensity;
        setFloat(intensityLocation, value);
    }

    public TwoInputLookupFilter(float intensity) {
        super("attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\nattribute vec4 inputTextureCoordinate2;\n \nvarying vec2 textureCoordinate;\nvarying vec2 textureCoordinate2;\n \nvoid main()\n{\n    gl_Position = position;\n    textureCoordinate = inputTextureCoordinate.xy;\n    textureCoordinate2 = inputTextureCoordinate2.xy;\n}", "\n     precision highp float;  \n     varying highp vec2 textureCoordinate;\n     varying highp vec2 textureCoordinate2; // TODO: This is not used \n\n     uniform sampler2D inputImageTexture;\n     uniform sampler2D inputImageTexture2; // lookup texture\n      \n     uniform lowp float intensity;\n     \n     #define cellSize 0.125\n     #define halfTexelSize 0.000976562\n     #define cellSizeFixed 0.123046875\n     \n     void main() \n     { \n        vec4 textureColor = texture2D(inputImageTexture, textureCoordinate); \n    \n        float blueColor = textureColor.b * 63.0; //Cell number, from 0 to 63. Can have fractional part to interpolate\n    \n        //Cell's XY\n        vec2 cell1;\n        cell1.y = floor(floor(blueColor) / 8.0);\n        cell1.x = floor(blueColor) - (cell1.y * 8.0);\n    \n        vec2 cell2;\n        cell2.y = floor(ceil(blueColor) / 8.0);\n        cell2.x = ceil(blueColor) - (cell2.y * 8.0);\n    \n        //Cell's UV coords\n        vec2 texPos1; \n        texPos1.x = cell1.x * cellSize + halfTexelSize + cellSizeFixed * textureColor.r;\n        texPos1.y = cell1.y * cellSize + halfTexelSize + cellSizeFixed * textureColor.g;\n    \n        vec2 texPos2;\n        texPos2.x = cell2.x * cellSize + halfTexelSize + cellSizeFixed * textureColor.r;\n        texPos2.y = cell2.y * cellSize + halfTexelSize + cellSizeFixed * textureColor.g;   \n        \n        vec4 newColor1 = texture2D(inputImageTexture2, texPos1);\n        vec4 newColor2 = texture2D(inputImageTexture2, texPos2);\n        \n        vec4 newColor = mix(newColor1, newColor2, fract(blueColor));\n        gl_FragColor = mix(textureColor, vec4(newColor.rgb, textureColor.w), intensity);\n     }\n  ");
        lutTextureId = -1;
        // Unrotated, unflipped coordinates: four x,y pairs that fill the 32 bytes (8 floats of 4
        // bytes each) allocated below.
        float[] textureCoords = TextureRotationUtil.getRotation(Rotation.NORMAL, false, false);
        // Native byte order is needed because GL reads the buffer's raw bytes.
        ByteBuffer byteBuffer = ByteBuffer.allocateDirect(32).order(ByteOrder.nativeOrder());
        FloatBuffer floatBuffer = byteBuffer.asFloatBuffer();
        floatBuffer.put(textureCoords);
        ((Buffer) floatBuffer).flip();
        textureCoordBuffer = byteBuffer;
        this.intensity = intensity;
    }

    /**
     * Takes the lookup bitmap and queues its upload for the next draw; a recycled bitmap is
     * ignored.
     */
    public final void setBitmap(Bitmap bitmap) {
        if (bitmap != null && bitmap.isRecycled()) {
            return;
        }
        // A null bitmap is stored as well, which makes onDraw use zero intensity, but no upload is
        // queued for it.
        lutBitmap = bitmap;
        if (bitmap != null) {
            runOnDraw(() -> uploadLutTexture(bitmap));
        }
    }

    /** Runs on the GL thread: puts the bitmap on texture unit 3 once, while no texture exists. */
    private void uploadLutTexture(Bitmap bitmap) {
        // Because of the -1 check, a later bitmap does not replace an existing texture until
        // onDestroy clears the id.
        if (lutTextureId == -1 && !bitmap.isRecycled()) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
            // Passing -1 as the existing id makes loadTexture create a new texture, and false
            // leaves the bitmap unrecycled.
            lutTextureId = OpenGlUtils.loadTexture(bitmap, -1, false);
        }
    }
}
