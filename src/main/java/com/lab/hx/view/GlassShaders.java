/*
 * Gives the refraction shader of ShaderEffects the names LiquidGlassView calls. It provides an API
 * gate, a setter for the mask input and a way to wrap the shader as a content RenderEffect.
 */
package com.lab.hx.view;

import android.graphics.RenderEffect;
import android.graphics.RuntimeShader;
import android.graphics.Shader;
import android.os.Build;

/** LiquidGlassView's name for the refraction shader of ShaderEffects. */
public abstract class GlassShaders extends ShaderEffects {

    /** RuntimeShader and RenderEffect shaders need API 33. */
    public static void checkSupported() {
        // This throws rather than returning a flag, so a caller on API 32 or below must check the
        // version itself or catch the exception.
        if (Build.VERSION.SDK_INT < 33) {
            throw new UnsupportedOperationException("runtime shaders need API 33");
        }
    }

    public static void setMaskShader(RuntimeShader shader, Shader mask) {
        // Hands the mask to ShaderEffects.setMaskInput unchanged.
        setMaskInput(shader, mask);
    }

    public static RenderEffect createRenderEffect(RuntimeShader shader) {
        // Wraps the shader through ShaderEffects.createContentEffect.
        return createContentEffect(shader);
    }
}
