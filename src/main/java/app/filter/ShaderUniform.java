/*
 * Keeps one named float uniform of a ColorAdjustFilter's shader in step with a Java-side value.
 * bindLocation must run once the program exists: it looks up the location and re-sends the stored
 * value, after which each setValue pushes immediately.
 */
package app.filter;

import android.opengl.GLES20;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

public abstract class ShaderUniform
{
    public final ColorAdjustFilter program;
    public final String uniformName;
    /**
     * Stays 0 until bindLocation runs.
     */
    public int loc;

    public ShaderUniform(@NonNull final ColorAdjustFilter p, float value, final String uniformName) {
        Intrinsics.checkNotNullParameter(p, "parent");
        this.program = p;
        this.uniformName = uniformName;
        // Assigned directly rather than through setValue, since loc has not been looked up yet.
        this.value = value;
    }

    public final void bindLocation() {
        this.loc = GLES20.glGetUniformLocation(this.program.getProgram(), this.uniformName);
        this.setValue(this.getValue());
    }

    public float value;

    public float getValue() {
        return this.value;
    }

    public void setValue(final float value) {
        this.value = value;
        this.program.setUniform(this.loc, value);
    }
}
