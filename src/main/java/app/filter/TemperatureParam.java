/*
 * Temperature uniform that keeps the raw Kelvin-like value for getValue and sends the shader a
 * signed offset from 5000, scaled twice as strongly below 5000.
 */
package app.filter;

public final class TemperatureParam extends ShaderUniform {
    public float kelvinValue = value;

    public TemperatureParam(ColorAdjustFilter filter, float initialValue) {
        super(filter, initialValue, "temperature");
    }

    @Override
    public final float getValue() {
        return kelvinValue;
    }

    @Override
    public final void setValue(float value) {
        kelvinValue = value;
        // For 6000 the shader gets 0.2, and for 4000 it gets -0.4.
        int location = this.loc;
        // Maps a Kelvin-like value centred on 5000 to the shader's temperature unit
        float shaderValue = (value - 5000.0f) * (value < 5000.0f ? 4.0E-4f : 2.0E-4f);
        program.setUniform(location, shaderValue);
    }
}
