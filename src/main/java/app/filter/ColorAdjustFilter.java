/*
 * Applies a chain of colour adjustments to the input texture in one GPUImage shader pass: clarity
 * against a second blurred texture, unsharp mask, a colour lookup table, contrast, vibrance,
 * saturation, exposure, gamma, shadows/highlights and warmth. The shader skips each of these
 * stages when its uniform is at its neutral value. The constructor wraps most adjustment values in
 * ImageAdjustment objects and the warmth value in a TemperatureParam, all bound to this filter.
 * onInit then reads the uniform and attribute locations and has every wrapper bind its own, and
 * onInitialized pushes the matrices, the LUT and the stored floats. On each draw, onDraw stretches
 * the quad to the output aspect ratio and onDrawArraysPre binds the LUT on texture unit 3 and the
 * blur texture on unit 4. The GPUImageFilterGroup passed in is initialised, resized and destroyed
 * along with this filter.
 */
package app.filter;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.Matrix;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.util.OpenGlUtils;
import jp.co.cyberagent.android.gpuimage.util.Rotation;
import jp.co.cyberagent.android.gpuimage.util.TextureRotationUtil;

public final class ColorAdjustFilter extends GPUImageFilter {
    /**
     * Clarity amount sent to the "clarity" uniform. 0 skips the clarity stage. In setClarity,
     * positive values are multiplied by 8 and negative ones by 4 before blending toward the
     * blurred colour.
     */
    public float clarityValue;
    public int clarityLocation;
    /**
     * Filter group driven in step with this filter: ifNeedInit in onInit, the same size in
     * onOutputSizeChanged, and destroy in onDestroy.
     */
    public final GPUImageFilterGroup listener;
    /**
     * LUT image. While it is null, onDraw forces lutIntensity to 0 for each draw. Set it through
     * setLutBitmap so the texture upload is queued on the GL thread.
     */
    public Bitmap lutBitmap;
    public int lutIntensityLocation;
    /**
     * Blend weight between the current colour and the LUT result: 0 skips the LUT, 1 takes the
     * looked-up colour fully. With 0.5, a channel that the LUT maps from 0.4 to 0.8 comes out as
     * 0.6.
     */
    public float lutIntensityValue;
    /**
     * Sampler uniform locations for the LUT and blur textures. onDrawArraysPre points them at
     * texture units 3 and 4.
     */
    public int lutTextureLocation;
    public int blurTextureLocation;
    public int orthographicMatrixLocation;
    public Runnable onUpdate;
    /**
     * Projection applied before transformMatrix in the vertex shader. onOutputSizeChanged rewrites
     * it in place, so the same array is always the one uploaded.
     */
    public final float[] orthoMatrix;
    /**
     * Attribute locations for the second and third texture coordinate sets. A value of -1 means
     * the linked program has no such attribute, and every use below is guarded against it.
     */
    public int textureCoord2Location;
    public int textureCoord3Location;
    public int transformMatrixLocation;
    /**
     * Starts as identity. In the vertex shader it multiplies the projected position from the left,
     * so identity leaves the orthoMatrix result unchanged.
     */
    public float[] transformMatrix;
    /**
     * Each filter gets its own coordinate buffer, so resetting the position of one in onDrawArraysPre() never
     * disturbs the other.
     */
    public final ByteBuffer coordBuffer2 = createCoordBuffer();
    /**
     * Backs inputTextureCoordinate3 and holds the same unrotated, unflipped coordinates as
     * coordBuffer2.
     */
    public final ByteBuffer coordBuffer3 = createCoordBuffer();
    /**
     * -1 means no LUT texture yet. OpenGlUtils.loadTexture creates a new texture when given -1 and
     * otherwise replaces the pixels of the existing one.
     */
    public int lutTextureId = -1;
    /**
     * Texture sampled as inputImageTexture3 by the clarity stage. Within this class it is only
     * ever set to -1.
     */
    public int blurTextureId = -1;

    /**
     * Each wrapper is built from its initial value, an integer type code and this filter. Its
     * bindLocation call in onInit ties it to its uniform.
     */
    public final ImageAdjustment sharpenParam;
    public final ImageAdjustment redsParam;
    public final ImageAdjustment exposureParam;
    public final ImageAdjustment gammaParam;
    public final ImageAdjustment contrastParam;
    public final ImageAdjustment tintParam;
    public final ImageAdjustment saturationParam;
    public final ImageAdjustment vibranceParam;
    public final ImageAdjustment greensParam;
    public final ImageAdjustment shadowsParam;
    public final ImageAdjustment highlightsParam;
    /**
     * Warmth goes through TemperatureParam rather than ImageAdjustment, so its Kelvin-like value
     * is mapped before it reaches the uniform.
     */
    public final TemperatureParam temperatureParam;

    /**
     * Builds a direct, native-order buffer holding the 8 floats (4 vertices × x,y) of the
     * unrotated, unflipped texture coordinates. 8 * 4 is their size in bytes, and native order is
     * what GL expects when reading floats from client memory.
     */
    public static ByteBuffer createCoordBuffer() {
        float[] coords = TextureRotationUtil.getRotation(Rotation.NORMAL, false, false);
        ByteBuffer buf = ByteBuffer.allocateDirect(8 * 4)
                .order(ByteOrder.nativeOrder());
        FloatBuffer floatBuf = buf.asFloatBuffer();
        floatBuf.put(coords);
        // flip only moves the float view; onDrawArraysPre() still rewinds the byte buffer to 0 before each use.
        floatBuf.flip();
        return buf;
    }

    /**
     * Only the constructor sets the adjustment values. Clarity and LUT intensity are kept in
     * fields and passed to setFloat only in onInit() and onInitialized(), so they take effect once the program's locations
     * are known.
     */
    public ColorAdjustFilter(float clarity, float lutIntens, float contrast, float gamma, float exposure, float shadows, float highlights, float saturation, float vibrance, float warmth, float tint, float sharpen, float reds, float greens, GPUImageFilterGroup listener) {
        // GPUImageFilter keeps these sources and compiles and links them when super.onInit() runs,
        // so no GL work happens in this constructor.
        super(vertexShaderCode, fragmentShaderCode);
        this.listener = listener;
        orthoMatrix = new float[16];
        int adjustmentType = 9;
        sharpenParam = new ImageAdjustment(sharpen, adjustmentType, this);
        adjustmentType = 0;
        contrastParam = new ImageAdjustment(contrast, adjustmentType, this);
        adjustmentType = 2;
        gammaParam = new ImageAdjustment(gamma, adjustmentType, this);
        adjustmentType = 4;
        highlightsParam = new ImageAdjustment(highlights, adjustmentType, this);
        adjustmentType = 7;
        shadowsParam = new ImageAdjustment(shadows, adjustmentType, this);
        adjustmentType = 1;
        exposureParam = new ImageAdjustment(exposure, adjustmentType, this);
        adjustmentType = 10;
        vibranceParam = new ImageAdjustment(vibrance, adjustmentType, this);
        adjustmentType = 6;
        saturationParam = new ImageAdjustment(saturation, adjustmentType, this);
        // TemperatureParam takes the filter first and the value second, the reverse of
        // ImageAdjustment's argument order.
        temperatureParam = new TemperatureParam(this, warmth);
        adjustmentType = 8;
        tintParam = new ImageAdjustment(tint, adjustmentType, this);
        adjustmentType = 5;
        redsParam = new ImageAdjustment(reds, adjustmentType, this);
        adjustmentType = 3;
        greensParam = new ImageAdjustment(greens, adjustmentType, this);
        lutIntensityValue = lutIntens;
        clarityValue = clarity;
        float ratio = 1.0f;
        float yVal = 1.0f;
        float nearVal = -ratio;
        int offset = 0;
        // With left, bottom and near at -1 and right, top and far at 1, x and y pass through
        // unchanged and only z is negated. That is harmless for a flat quad until onOutputSizeChanged() installs the
        // aspect-aware projection.
        Matrix.orthoM(orthoMatrix, offset, -ratio, ratio, -yVal, yVal, nearVal, yVal);
        // Created as a fresh identity matrix, so without any later change the vertex shader
        // applies orthoMatrix alone.
        transformMatrix = new float[16];

        int offset2 = 0;
        Matrix.setIdentityM(transformMatrix, offset2);
    }

    @Override
    public final void onDestroy() {
        // Each id is reset to -1 after deletion, so a later upload through loadTexture creates a
        // fresh texture instead of reusing a deleted name.
        int textureIdCount = 1;
        GLES20.glDeleteTextures(textureIdCount, new int[]{lutTextureId}, 0);
        lutTextureId = -1;
        GLES20.glDeleteTextures(textureIdCount, new int[]{blurTextureId}, 0);
        blurTextureId = -1;
        // Tears down the group together with this filter, pairing with the ifNeedInit call in
        // onInit.
        listener.destroy();
    }

    @Override
    public final void onDraw(int textureId, FloatBuffer cubeBuffer, FloatBuffer textureBuffer) {
        // Copies the quad's 8 vertex floats (x,y pairs). position(0) makes the read start at the
        // first vertex whatever position the caller left the buffer at.
        int coordsLength = 8;
        float[] coords = new float[coordsLength];
        cubeBuffer.position(0);
        cubeBuffer.get(coords);
        // Scale the vertex y-coordinates by the output aspect ratio
        float ratio = ((float) getOutputHeight()) / ((float) getOutputWidth());
        // Indices 1, 3, 5 and 7 are the y of each vertex. With width 1080 and height 1920 the ratio
        // is about 1.778, so y = ±1 becomes ±1.778. onOutputSizeChanged's ortho spans ±1.778 too,
        // so the quad still fills the viewport. This holds only while both places use the same
        // ratio.
        int index = 1;
        coords[index] = coords[index] * ratio;
        int index2 = 3;
        coords[index2] = coords[index2] * ratio;
        int index3 = 5;
        coords[index3] = coords[index3] * ratio;
        int index4 = 7;
        coords[index4] = coords[index4] * ratio;
        // A new 32-byte buffer (8 floats) is built for each draw, so the caller's cubeBuffer stays
        // unscaled for any other filter that uses it.
        FloatBuffer adjustedVertexBuffer = ByteBuffer.allocateDirect(32).order(ByteOrder.nativeOrder()).asFloatBuffer();
        ((Buffer) adjustedVertexBuffer.put(coords)).position(0);
        // lutIntensityValue is zeroed only around super.onDraw and then restored, so a draw without a
        // LUT bitmap never loses the caller's intensity setting.
        float lutIntensity = lutIntensityValue;
        // Without a LUT bitmap the LUT pass is disabled for this draw
        if (lutBitmap == null) {
            lutIntensityValue = 0.0f;
            // setFloat is queued and runs when super.onDraw processes its pending tasks just
            // before drawing, so the zero applies to this draw. The restore queued below runs at
            // the start of the next draw, ahead of that draw's own zero if the bitmap is still
            // missing.
            setFloat(lutIntensityLocation, 0.0f);
        }
        // Draws with the scaled quad. The base class calls onDrawArraysPre after binding the input
        // texture on unit 0 and before glDrawArrays.
        super.onDraw(textureId, adjustedVertexBuffer, textureBuffer);
        lutIntensityValue = lutIntensity;
        setFloat(lutIntensityLocation, lutIntensity);
    }

    @Override
    public final void onDrawArraysPre() {
        // The sampler uniform takes the unit index 3, not the GL_TEXTURE3 enum. The two must name
        // the same unit or the shader samples the wrong texture.
        int texUnit3 = 3;
        // Guarded because -1 is not a valid attribute index for glEnableVertexAttribArray.
        if (textureCoord2Location != -1) {
            GLES20.glEnableVertexAttribArray(textureCoord2Location);
        }
        if (textureCoord3Location != -1) {
            GLES20.glEnableVertexAttribArray(textureCoord3Location);
        }
        int lutTextureUnit = GLES20.GL_TEXTURE3;
        GLES20.glActiveTexture(lutTextureUnit);
        int target = GLES20.GL_TEXTURE_2D;
        GLES20.glBindTexture(target, lutTextureId);
        GLES20.glUniform1i(lutTextureLocation, texUnit3);
        ByteBuffer coordBuf2 = coordBuffer2;
        ((Buffer) coordBuf2).position(0);
        if (textureCoord2Location != -1) {
            int coordSize = 2;
            int componentType = GLES20.GL_FLOAT;
            boolean normalized = false;
            int stride = 0;
            GLES20.glVertexAttribPointer(textureCoord2Location, coordSize, componentType, normalized, stride, coordBuffer2);
        }
        // Unit 4 keeps the blur texture apart from the LUT on unit 3 and the input image on unit
        // 0, so all three are bound at once for the draw.
        int blurTextureUnit = GLES20.GL_TEXTURE4;
        GLES20.glActiveTexture(blurTextureUnit);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, blurTextureId);
        // Unit index matching the GL_TEXTURE4 just activated.
        GLES20.glUniform1i(blurTextureLocation, 4);
        ByteBuffer coordBuf3 = coordBuffer3;
        ((Buffer) coordBuf3).position(0);
        if (textureCoord3Location != -1) {
            int coordSize = 2;
            int componentType = GLES20.GL_FLOAT;
            boolean normalized = false;
            int stride = 0;
            GLES20.glVertexAttribPointer(textureCoord3Location, coordSize, componentType, normalized, stride, coordBuffer3);
        }
    }

    /**
     * All lookups come after super.onInit() returns. Each ImageAdjustment and the TemperatureParam must
     * call bindLocation before its value can reach the shader.
     */
    @Override
    public final void onInit() {
        super.onInit();
        // The linked program, read by every lookup below.
        final int d = getProgram();
        transformMatrixLocation = GLES20.glGetUniformLocation(d, "transformMatrix");
        orthographicMatrixLocation = GLES20.glGetUniformLocation(d, "orthographicMatrix");
        // ifNeedInit initialises the group only if it is not initialised yet, so repeated onInit
        // calls on this filter do not rebuild it.
        listener.ifNeedInit();
        clarityLocation = GLES20.glGetUniformLocation(d, "clarity");
        // Queued through setFloat, so the value reaches the uniform on the next draw, after the
        // location just read is known.
        setFloat(clarityLocation, clarityValue);
        textureCoord2Location = GLES20.glGetAttribLocation(d, "inputTextureCoordinate2");
        textureCoord3Location = GLES20.glGetAttribLocation(d, "inputTextureCoordinate3");
        lutTextureLocation = GLES20.glGetUniformLocation(d, "inputImageTexture2");
        blurTextureLocation = GLES20.glGetUniformLocation(d, "inputImageTexture3");
        // Enabled here once and again in onDrawArraysPre on every draw, with the same -1 guard.
        if (textureCoord2Location != -1) {
            GLES20.glEnableVertexAttribArray(textureCoord2Location);
        }
        if (textureCoord3Location != -1) {
            GLES20.glEnableVertexAttribArray(textureCoord3Location);
        }
        lutIntensityLocation = GLES20.glGetUniformLocation(d, "lutIntensity");
        redsParam.bindLocation();
        sharpenParam.bindLocation();
        vibranceParam.bindLocation();
        exposureParam.bindLocation();
        shadowsParam.bindLocation();
        contrastParam.bindLocation();
        greensParam.bindLocation();
        highlightsParam.bindLocation();
        temperatureParam.bindLocation();
        tintParam.bindLocation();
        gammaParam.bindLocation();
        saturationParam.bindLocation();
    }

    @Override
    public final void onInitialized() {
        // GPUImageFilter calls this right after onInit during init(), so every location read there
        // is already set.
        setUniformMatrix4f(transformMatrixLocation, transformMatrix);
        setUniformMatrix4f(orthographicMatrixLocation, orthoMatrix);
        Bitmap lutBitmap2 = lutBitmap;
        if (lutBitmap2 != null) {
            // A recycled LUT bitmap is skipped, which leaves any previously uploaded LUT texture
            // in place.
            Bitmap bmp = lutBitmap2.isRecycled() ? null : lutBitmap2;
            if (bmp != null) {
                setLutBitmap(bmp);
            }
        }
        // Re-sends the stored intensity and clarity, so the uniforms match the fields even if the
        // fields changed after onInit queued their first values.
        this.lutIntensityValue = lutIntensityValue;
        setFloat(lutIntensityLocation, lutIntensityValue);
        this.clarityValue = clarityValue;
        setFloat(clarityLocation, clarityValue);
    }

    /**
     * The base class stores the output size, which onDraw reads for its y scaling.
     */
    @Override
    public final void onOutputSizeChanged(int width, int height) {
        super.onOutputSizeChanged(width, height);
        // The ortho spans ±height/width in y, matching the y scaling in onDraw. For a 1080×1920
        // output that is ±1.778.
        float ratio = ((float) height) / ((float) width);
        float nearVal = -ratio;
        float farVal = 1.0f;
        // The arguments are left, right, bottom, top, near, far. x and z stay at ±1 while y spans
        // ±ratio, so the quad scaled in onDraw maps back onto the whole viewport.
        Matrix.orthoM(orthoMatrix, 0, -1.0f, 1.0f, nearVal, ratio, -1.0f, farVal);
        // Queued like setFloat, so the new projection takes effect on the next draw.
        setUniformMatrix4f(orthographicMatrixLocation, orthoMatrix);
        // The group is given the same size as this filter.
        listener.onOutputSizeChanged(width, height);
        // Texel offsets are set on the filter held by sharpenParam, using that filter's output
        // size. The unsharp mask multiplies sample offsets from -2 to 2 by them. For a
        // 1080-pixel-wide output the step is 1/1080 ≈ 0.000926, which is one pixel in texture
        // space.
        ColorAdjustFilter filter = sharpenParam.program;
        int texelWidthOffsetLocation = GLES20.glGetUniformLocation(filter.getProgram(), "texelWidthOffset");
        int texelHeightOffsetLocation = GLES20.glGetUniformLocation(filter.getProgram(), "texelHeightOffset");
        filter.setFloat(texelWidthOffsetLocation, (1.0f / filter.getOutputWidth()));
        filter.setFloat(texelHeightOffsetLocation, (1.0f / filter.getOutputHeight()));
    }

    /**
     * A recycled bitmap is ignored entirely and lutBitmap keeps its old value. Null clears
     * lutBitmap, so onDraw zeroes the intensity, but the uploaded texture is kept. A usable bitmap
     * is uploaded later through runOnDraw, because GL calls must run on the thread that owns the
     * context.
     */
    public final void setLutBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            if (bitmap.isRecycled()) {
                return;
            }
        }
        lutBitmap = bitmap;
        if (bitmap != null) {
            runOnDraw(() -> uploadLutTexture(bitmap));
        }
    }

    /**
     * Runs on the GL thread: the first upload creates the LUT texture, later ones replace its
     * pixels, so a newly chosen preset's LUT is the one drawn.
     */
    private void uploadLutTexture(Bitmap bitmap) {
        // Checked again because the bitmap can be recycled between queueing this task and the draw
        // that runs it.
        if (bitmap.isRecycled()) {
            return;
        }
        // Selects unit 3 to match where onDrawArraysPre binds the LUT, since loadTexture binds the
        // texture to whichever unit is active.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
        // Passing false leaves the bitmap unrecycled, so onInitialized can upload it again later.
        lutTextureId = OpenGlUtils.loadTexture(bitmap, lutTextureId, false);
    }

    /**
     * Sets a float uniform of this program on the GL thread (for the sliders and the uniforms).
     */
    public final void setUniform(int location, float value) {
        // Exposes the base class's protected setFloat. TemperatureParam.setValue uses it to send
        // its mapped value.
        setFloat(location, value);
    }

    /**
     * Vertex stage: each position, with w forced to 1, is projected by orthographicMatrix and then
     * transformed by transformMatrix. Texture coordinates pass through unchanged.
     */
    private static final String vertexShaderCode = "\n" +
            "    attribute vec4 position;\n" +
            "    attribute vec4 inputTextureCoordinate;\n" +
            "    \n" +
            "    uniform mat4 transformMatrix;\n" +
            "    uniform mat4 orthographicMatrix;\n" +
            "    \n" +
            "    varying vec2 textureCoordinate;\n" +
            "    \n" +
            "    void main()\n" +
            "    {\n" +
            "        gl_Position = transformMatrix * orthographicMatrix * vec4(position.xyz, 1.0);\n" +
            "        textureCoordinate = inputTextureCoordinate.xy;\n" +
            "    }\n";

    /**
     * Fragment stage, with stages run in a fixed order and each skipped at the neutral value shown
     * in brackets. Clarity (0) blends against inputImageTexture3. Unsharp mask (sharpen 1) mixes
     * with a 5×5 Gaussian of neighbours spaced by the texel offsets. The LUT (lutIntensity 0)
     * picks two of 64 blue cells in an 8×8 grid and interpolates between them. Then come contrast
     * (1), vibrance (0), saturation (1), exposure (0), gamma (1), shadows/highlights (both 1) and
     * warmth (temperature 0). For blue 0.5 the cell index is 31.5, mixing cells (7,3) and (0,4)
     * equally. Exposure 1 turns 0.4 into 0.8.
     */
    private static final String fragmentShaderCode = "\n" +
            "    precision highp float;\n" +
            "    varying highp vec2 textureCoordinate;\n" +
            "    \n" +
            "    uniform sampler2D inputImageTexture;\n" +
            "    // LUT\n" +
            "    uniform sampler2D inputImageTexture2;\n" +
            "    // Blurred texture\n" +
            "    uniform sampler2D inputImageTexture3;\n" +
            "    \n" +
            "    uniform lowp float clarity;          \n" +
            "    uniform lowp float lutIntensity;\n" +
            "    uniform lowp float sharpen;\n" +
            "    uniform lowp float contrast;\n" +
            "    uniform lowp float vibrance;\n" +
            "    uniform lowp float saturation;\n" +
            "    uniform lowp float exposure;\n" +
            "    uniform lowp float gamma;\n" +
            "    uniform lowp float highlights;\n" +
            "    uniform lowp float shadows;\n" +
            "    uniform lowp float temperature;\n" +
            "    uniform lowp float tint;\n" +
            "    uniform lowp float reds;\n" +
            "    uniform lowp float greens;\n" +
            "    \n" +
            "    uniform float texelWidthOffset;\n" +
            "    uniform float texelHeightOffset;\n" +
            "     \n" +
            "    #define cellSize 0.125\n" +
            "    #define halfTexelSize 0.000976562\n" +
            "    #define cellSizeFixed 0.123046875\n" +
            "    \n" +
            "    // Unsharp Mask\n" +
            "    const int SAMPLES = 4;\n" +
            "    const float sigma = float(SAMPLES) * 0.25;\n" +
            "        \n" +
            "    // Clarity\n" +
            "    const mat3 v=mat3(.613195, .070205, .020619, .339515, .916334, .109567, .047368, .013449, .869606);\n" +
            "    const vec3 o=vec3(1./2.2);\n" +
            "    const vec3 s=vec3(2.2);\n" +
            "    const mat3 R=mat3(1.70478, -.13026, -.024009, -.621692, 1.140829, -.129, -.083245, -.010549, 1.153248);\n" +
            "        \n" +
            "    // Saturation, shadows/highlights - Values from Graphics Shaders: Theory and Practice by Bailey and Cunningham\n" +
            "    const mediump vec3 luminanceWeighting = vec3(0.2125, 0.7154, 0.0721);\n" +
            "    \n" +
            "    // White balance/Warmth\n" +
            "    const lowp vec3 warmFilter = vec3(0.93, 0.54, 0.0);\n" +
            "    const mediump mat3 RGBtoYIQ = mat3(0.299, 0.587, 0.114, 0.596, -0.274, -0.322, 0.212, -0.523, 0.311);\n" +
            "    const mediump mat3 YIQtoRGB = mat3(1.0, 0.956, 0.621, 1.0, -0.272, -0.647, 1.0, -1.105, 1.702);\n" +
            "    \n" +
            "    float gaussian(vec2 i) {\n" +
            "        return exp( -.5* dot(i/=sigma,i) ) / ( 6.28 * sigma*sigma );\n" +
            "    }\n" +
            "    \n" +
            "    // a - color\n" +
            "    // c - clarity\n" +
            "    // f - blur texture color\n" +
            "    \n" +
            "    void setClarity(inout vec3 a, in float c, in vec3 f) {\n" +
            "        float g = c > 0.0 ? c * 8.0 : c * 4.0;\n" +
            "        vec3 b = mix(vec3(0.5), f, g);\n" +
            "        vec3 d = 2.0 * a * b + a * a * (1.0 - 2.0 * b);\n" +
            "        vec3 e = sqrt(a) * (2.0 * b - 1.0) + 2.0 * a *(1.0 -b);\n" +
            "    \n" +
            "        a.r = b.r <.5 ? d.r : e.r;\n" +
            "        a.g = b.g <.5 ? d.g : e.g;\n" +
            "        a.b = b.b <.5 ? d.b : e.b;\n" +
            "    }\n" +
            "    \n" +
            "    vec3 w(in vec3 a) {\n" +
            "        return vec3(a.r<=.04045?a.r/12.92:pow((a.r+.055)/1.055, 2.4), a.g<=.04045?a.g/12.92:pow((a.g+.055)/1.055, 2.4), a.b<=.04045?a.b/12.92:pow((a.b+.055)/1.055, 2.4));\n" +
            "    }\n" +
            "    \n" +
            "    vec3 rgb2hsv(in vec3 b) { \n" +
            "        const vec4 d=vec4(0., -1./3., 2./3., -1.);\n" +
            "        vec4 c=b.g<b.b?vec4(b.bg, d.wz):vec4(b.gb, d.xy);\n" +
            "        vec4 a=b.r<c.x?vec4(c.xyw, b.r):vec4(b.r, c.yzx);\n" +
            "        float e=a.x-min(a.w, a.y);\n" +
            "        return vec3(abs(a.z+(a.w-a.y)/(6.*e+1e-10)), e/(a.x+1e-10), a.x);\n" +
            "    }\n" +
            "    \n" +
            "    //hsv2rgb\n" +
            "    vec3 hsv2rgb(in vec3 b){ const vec4 a=vec4(1., 2./3., 1./3., 3.);\n" +
            "        vec3 c=abs(fract(b.xxx+a.xyz)*6.-a.www);\n" +
            "        return b.z*mix(a.xxx, clamp(c-a.xxx, 0., 1.), b.y);\n" +
            "    }\n" +
            "                \n" +
            "    vec3 y(in vec3 b, in vec3 c){ \n" +
            "        vec3 a=rgb2hsv(b);\n" +
            "        vec3 d=rgb2hsv(c);\n" +
            "        a.x=d.x;\n" +
            "        return clamp(hsv2rgb(a), 0., 1.);\n" +
            "    }\n" +
            "    \n" +
            "    vec3 S(in vec3 a){\n" +
            "        return vec3(a.r<=.003131?a.r*12.92:1.055*pow(a.r, 1./2.4)-.055, a.g<=.003131?a.g*12.92:1.055*pow(a.g, 1./2.4)-.055, a.b<=.003131?a.b*12.92:1.055*pow(a.b, 1./2.4)-.055);\n" +
            "    }\n" +
            "    \n" +
            "    void main() {\n" +
            "        // Start of clarity      \n" +
            "        vec4 color = texture2D(inputImageTexture, textureCoordinate);\n" +
            "        if (clarity != 0.0) {\n" +
            "            vec4 g=vec4(color);\n" +
            "            vec4 e=texture2D(inputImageTexture3, textureCoordinate);\n" +
            "            vec3 a=color.rgb;\n" +
            "            vec3 b=e.rgb;\n" +
            "            vec3 d=g.rgb;\n" +
            "               \n" +
            "            a=v*w(a);\n" +
            "            b=v*w(b);\n" +
            "            d=v*w(d);\n" +
            "            vec3 h=(d+(1.-b))*.5;\n" +
            "            \n" +
            "            a=pow(a, o);\n" +
            "            b=pow(b, o);\n" +
            "            vec3 i=a;    \n" +
            "            \n" +
            "            setClarity(a, clarity, h);\n" +
            "            \n" +
            "            a=y(a, i);\n" +
            "            a=clamp(a, 0.0, 1.0);\n" +
            "            a=pow(a, s);\n" +
            "            a=S(R*a);\n" +
            "            \n" +
            "            a = mix(color.rgb, a, color.a);\n" +
            "            color.rgb = clamp(a, 0.0, 1.0);\n" +
            "        }\n" +
            "        // End of clarity\n" +
            "        \n" +
            "        // Start of UnsharpMask \n" +
            "        if (sharpen != 1.0) {\n" +
            "            vec2 scale = vec2(texelWidthOffset, texelHeightOffset);\n" +
            "            vec4 col = vec4(0.0);\n" +
            "            \n" +
            "            for (int x = -SAMPLES / 2; x <= SAMPLES / 2; ++x) {\n" +
            "                for (int y = -SAMPLES / 2; y <= SAMPLES / 2; ++y) {\n" +
            "                    vec2 offset = vec2(x, y);\n" +
            "                    float weight = gaussian(offset);\n" +
            "                    vec4 c = texture2D(inputImageTexture, textureCoordinate + scale * offset);\n" +
            "                    col += c * weight * c.a;\n" +
            "                }\n" +
            "            }\n" +
            "        \n" +
            "            vec3 blurredImageColor = col.rgb / col.a;\n" +
            "            \n" +
            "            color.rgb = clamp(color.rgb * sharpen + blurredImageColor * (1.0 - sharpen), 0.0, 1.0);\n" +
            "        }\n" +
            "        // End of UnsharpMask\n" +
            "        \n" +
            "        // Start of LUT\n" +
            "        if (lutIntensity != 0.0) {\n" +
            "            float blueColor = color.b * 63.0; //Cell number, from 0 to 63. Can have fractional part to interpolate\n" +
            "        \n" +
            "            //Cell's XY\n" +
            "            vec2 cell1;\n" +
            "            cell1.y = floor(floor(blueColor) / 8.0);\n" +
            "            cell1.x = floor(blueColor) - (cell1.y * 8.0);\n" +
            "        \n" +
            "            vec2 cell2;\n" +
            "            cell2.y = floor(ceil(blueColor) / 8.0);\n" +
            "            cell2.x = ceil(blueColor) - (cell2.y * 8.0);\n" +
            "        \n" +
            "            //Cell's UV coords\n" +
            "            vec2 texPos1; \n" +
            "            texPos1.x = cell1.x * cellSize + halfTexelSize + cellSizeFixed * color.r;\n" +
            "            texPos1.y = cell1.y * cellSize + halfTexelSize + cellSizeFixed * color.g;\n" +
            "        \n" +
            "            vec2 texPos2;\n" +
            "            texPos2.x = cell2.x * cellSize + halfTexelSize + cellSizeFixed * color.r;\n" +
            "            texPos2.y = cell2.y * cellSize + halfTexelSize + cellSizeFixed * color.g;   \n" +
            "            \n" +
            "            vec4 newColor1 = texture2D(inputImageTexture2, texPos1);\n" +
            "            vec4 newColor2 = texture2D(inputImageTexture2, texPos2);\n" +
            "            \n" +
            "            vec4 newColor = mix(newColor1, newColor2, fract(blueColor));\n" +
            "            if (greens != 1.0) {\n" +
            "                vec3 hsv = rgb2hsv(color.rgb);\n" +
            "                \n" +
            "                if (hsv.r > 0.13 && hsv.r < 0.50) {\n" +
            "                    newColor = mix(color, newColor, greens);\n" +
            "                }\n" +
            "            }\n" +
            "            if (reds != 1.0) {\n" +
            "                vec3 hsv = rgb2hsv(color.rgb);\n" +
            "                \n" +
            "                if (hsv.r > 0.0 && hsv.r <= 0.13) {\n" +
            "                    newColor = mix(color, newColor, reds);\n" +
            "                }\n" +
            "            }\n" +
            "            color = clamp(mix(color, vec4(newColor.rgb, color.w), lutIntensity), 0.0, 1.0);\n" +
            "        }\n" +
            "        // End of LUT   \n" +
            "        \n" +
            "        // Start of Contrast \n" +
            "        if (contrast != 1.0) {\n" +
            "            color.rgb = clamp((color.rgb - vec3(0.5)) * contrast + vec3(0.5), 0.0, 1.0);\n" +
            "        }\n" +
            "        // End of Contrast\n" +
            "        \n" +
            "        // Start of Vibrance\n" +
            "        if (vibrance != 0.0) { \n" +
            "            lowp float average = (color.r + color.g + color.b) / 3.0;\n" +
            "            lowp float mx = max(color.r, max(color.g, color.b));\n" +
            "            lowp float amt = (mx - average) * (-vibrance * 3.0);\n" +
            "            color.rgb = clamp(mix(color.rgb, vec3(mx), amt), 0.0, 1.0);\n" +
            "        }\n" +
            "        // End of Vibrance\n" +
            "        \n" +
            "        // Start of Saturation\n" +
            "        if (saturation != 1.0) { \n" +
            "            lowp float luminance = dot(color.rgb, luminanceWeighting);\n" +
            "            lowp vec3 greyScaleColor = vec3(luminance);\n" +
            "            color.rgb = clamp(mix(greyScaleColor, color.rgb, saturation), 0.0, 1.0);\n" +
            "        }\n" +
            "        // End of Saturation\n" +
            "        \n" +
            "        // Start of Exposure\n" +
            "        if (exposure != 0.0) {\n" +
            "            color.rgb = clamp(color.rgb * pow(2.0, exposure), 0.0, 1.0);\n" +
            "        }\n" +
            "        // End of Exposure\n" +
            "        \n" +
            "        // Start of Gamma\n" +
            "        if (gamma != 1.0) { \n" +
            "            color.rgb = clamp(pow(color.rgb, vec3(gamma)), 0.0, 1.0);\n" +
            "        }\n" +
            "        // End of Gamma\n" +
            "        \n" +
            "        // Start of Shadows/Highlights\n" +
            "        if (shadows != 1.0 || highlights != 1.0) {\n" +
            "            mediump float luminance = dot(color.rgb, luminanceWeighting);\n" +
            "            \n" +
            "            //(shadows+1.0) changed to just shadows:\n" +
            "            mediump float shadow = clamp((pow(luminance, 1.0/shadows) + (-0.76)*pow(luminance, 2.0/shadows)) - luminance, 0.0, 1.0);\n" +
            "            mediump float highlight = clamp((1.0 - (pow(1.0-luminance, 1.0/(2.0-highlights)) + (-0.8)*pow(1.0-luminance, 2.0/(2.0-highlights)))) - luminance, -1.0, 0.0);\n" +
            "            lowp vec3 result = vec3(0.0, 0.0, 0.0) + ((luminance + shadow + highlight) - 0.0) * ((color.rgb - vec3(0.0, 0.0, 0.0))/(luminance - 0.0));\n" +
            "            \n" +
            "            // blend toward white if highlights is more than 1\n" +
            "            mediump float contrastedLuminance = ((luminance - 0.5) * 1.5) + 0.5;\n" +
            "            mediump float whiteInterp = contrastedLuminance*contrastedLuminance*contrastedLuminance;\n" +
            "            mediump float whiteTarget = clamp(highlights, 1.0, 2.0) - 1.0;\n" +
            "            result = mix(result, vec3(1.0), whiteInterp*whiteTarget);\n" +
            "            \n" +
            "            // blend toward black if shadows is less than 1\n" +
            "            mediump float invContrastedLuminance = 1.0 - contrastedLuminance;\n" +
            "            mediump float blackInterp = invContrastedLuminance*invContrastedLuminance*invContrastedLuminance;\n" +
            "            mediump float blackTarget = 1.0 - clamp(shadows, 0.0, 1.0);\n" +
            "            result = mix(result, vec3(0.0), blackInterp*blackTarget);\n" +
            "            color.rgb = clamp(result, 0.0, 1.0);\n" +
            "        }\n" +
            "        // End of Shadows/Highlights\n" +
            "        \n" +
            "        // Start of Warmth\n" +
            "        // In code the default temperature is 5000, but here a different measurement unit is used\n" +
            "        if (temperature != 0.0) {\n" +
            "        // Skipping tint, not used now\n" +
            "//            mediump vec3 yiq = RGBtoYIQ * color.rgb; //adjusting tint\n" +
            "//            yiq.b = clamp(yiq.b + tint*0.5226*0.1, -0.5226, 0.5226);\n" +
            "//            vec3 rgb = YIQtoRGB * yiq;\n" +
            "            vec3 rgb = color.rgb;\n" +
            "            vec3 processed = vec3(\n" +
            "            \t(rgb.r < 0.5 ? (2.0 * rgb.r * warmFilter.r) : (1.0 - 2.0 * (1.0 - rgb.r) * (1.0 - warmFilter.r))), //adjusting temperature\n" +
            "            \t(rgb.g < 0.5 ? (2.0 * rgb.g * warmFilter.g) : (1.0 - 2.0 * (1.0 - rgb.g) * (1.0 - warmFilter.g))),\n" +
            "            \t(rgb.b < 0.5 ? (2.0 * rgb.b * warmFilter.b) : (1.0 - 2.0 * (1.0 - rgb.b) * (1.0 - warmFilter.b))));\n" +
            "            color.rgb = mix(rgb, processed, temperature);\n" +
            "        }\n" +
            "        // End of Warmth\n" +
            "        \n" +
            "        gl_FragColor = color;\n" +
            "    }\n";
}
