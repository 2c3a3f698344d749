/*
 * Holds the source of a box-blur runtime shader and the setters for its two uniforms. A shader
 * made by createMaskShader must have radius and amount set through the setters. It is then wrapped
 * by ShaderEffects so that the view's content feeds in_src.
 */
package com.lab.hx.view;

import android.graphics.RuntimeShader;

/**
 * The blur shader of ViewBlurHelper (API 33+): each pixel mixes the view's own colour with the
 * mean of a 7 x 7 grid of samples spread over the radius, by amount (0 keeps the view sharp).
 * Its input is "in_src", so ShaderEffects.createSourceEffect turns it into a RenderEffect.
 */
public abstract class BlurShaders extends ShaderEffects {

    /**
     * The 7 x 7 loop runs i and j from -3 to 3 with a step of radius / 3, so the outer samples lie
     * at plus or minus radius; e.g. radius 30 samples every 10 px from -30 to 30. The 49 samples
     * are averaged, and amount is clamped inside the shader.
     */
    private static final String BLUR_SHADER_SRC =
            "uniform shader in_src;"
                    + "uniform float radius;"
                    + "uniform float amount;"
                    + "half4 main(float2 xy) {"
                    + "  half4 sum = half4(0.0);"
                    + "  for (int i = -3; i <= 3; i++) {"
                    + "    for (int j = -3; j <= 3; j++) {"
                    + "      sum += in_src.eval(xy + float2(float(i), float(j)) * (radius / 3.0));"
                    + "    }"
                    + "  }"
                    + "  return mix(in_src.eval(xy), sum / 49.0, half(clamp(amount, 0.0, 1.0)));"
                    + "}";

    /**
     * Every call builds a new RuntimeShader from the source, so shaders are not shared between
     * callers.
     */
    public static RuntimeShader createMaskShader() {
        return new RuntimeShader(BLUR_SHADER_SRC);
    }

    public static void setBlurRadius(RuntimeShader shader, float radius) {
        // Negative radii are clamped to 0 here, which makes every sample the same pixel.
        shader.setFloatUniform("radius", Math.max(0f, radius));
    }

    public static void setBlurAmount(RuntimeShader shader, float amount) {
        // No clamp is needed here because the shader clamps amount to 0..1.
        shader.setFloatUniform("amount", amount);
    }
}
