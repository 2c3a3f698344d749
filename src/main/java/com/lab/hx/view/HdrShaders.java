/*
 * Gives the HDR gain shader the names HdrEffects and HdrImageView call: createGainShader builds
 * the ShaderEffects luma-gain shader, and setStrength sets its gain uniform.
 */
package com.lab.hx.view;

import android.graphics.RuntimeShader;

/**
 * The HDR gain shader of HdrImageView and HdrEffects: highlights above the threshold (linear
 * luminance) are multiplied by the gain, so on an HDR window they go past SDR white. It is the
 * luma-gain shader of ShaderEffects, which reads both uniforms.
 */
public abstract class HdrShaders extends ShaderEffects {

    public static RuntimeShader createGainShader() {
        // Each call builds a new shader through ShaderEffects.createLumaGainShader.
        return createLumaGainShader();
    }

    public static void setStrength(RuntimeShader shader, float gain) {
        // The gain is passed to ShaderEffects.setGain without a clamp; HdrEffects keeps it at 1 or
        // more.
        setGain(shader, gain);
    }
}
