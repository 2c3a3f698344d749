/*
 * Holds three AGSL programs as source strings and exposes factories, RenderEffect wrappers and
 * uniform setters for them. A caller creates a shader, sets its uniforms (and, for refraction, the
 * mask input), then wraps it with the effect method whose input name the program declares:
 * createContentEffect for refraction, createSourceEffect for either gain shader. Each setter names
 * one uniform, so it only suits programs that declare that name; RuntimeShader rejects unknown
 * uniform names.
 */
package com.lab.hx.view;

import android.graphics.RenderEffect;
import android.graphics.RuntimeShader;
import android.graphics.Shader;

public abstract class ShaderEffects {
    // 整体增益：按 gain 倍率缩放 RGB（gain 小于 0 时按 0 处理），thr_unused 不参与计算
    private static final String GAIN_SHADER_SRC =
            "uniform shader in_src;"
                    + "uniform float gain;"
                    + "uniform float thr_unused;"
                    + "half4 main(float2 xy) {"
                    + "  half4 c = in_src.eval(xy);"
                    + "  half g = half(max(gain, 0.0));"
                    + "  half3 outRGB = c.rgb * g;"
                    + "  return half4(outRGB, c.a);"
                    + "}";


    // 高光补偿（AGSL，高光提亮版）
    private static final String LUMA_GAIN_SHADER_SRC =
            "uniform shader in_src;"
                    + "uniform float gain;"
                    + "uniform float thr;"
                    + "half4 main(float2 xy) {"
                    + "  half4 c = in_src.eval(xy);"
                    + "  half3 lin = toLinearSrgb(c.rgb);"
                    + "  half l = dot(lin, half3(0.2126, 0.7152, 0.0722));"
                    + "  half t = smoothstep(thr, 1.0, l);" // 0..1
                    + "  half s = mix(1.0, gain, t);" // 仅高光被提亮
                    + "  half3 outLin = lin * s;"
                    + "  return half4(fromLinearSrgb(outLin), c.a);"
                    + "}";

    // 折射
    private static final String REFRACTION_SHADER_SRC =
            "uniform shader content;"
                    + "uniform shader mask;"
                    + "uniform float2 maskOrigin;"
                    + "uniform float2 maskSize;"
                    + "uniform float intensity;"
                    + "uniform float refraction;"
                    + "uniform float chromatic;"
                    + "half4 main(float2 p) {"
                    + "  float2 mp = p - maskOrigin;"
                    + "  if (mp.x < 0.0 || mp.y < 0.0 || mp.x >= maskSize.x || mp.y >= maskSize.y) {"
                    + "    return content.eval(p);"
                    + "  }"
                    + "  half4 m0 = mask.eval(mp);"
                    + "  half a0 = m0.a;"
                    + "  if (a0 <= 0.001) {"
                    + "    return content.eval(p);"
                    + "  }"
                    + "  half aL = mask.eval(mp - float2(1.0, 0.0)).a;"
                    + "  half aR = mask.eval(mp + float2(1.0, 0.0)).a;"
                    + "  half aT = mask.eval(mp - float2(0.0, 1.0)).a;"
                    + "  half aB = mask.eval(mp + float2(0.0, 1.0)).a;"
                    + "  float2 n = normalize(float2(aL - aR, aT - aB) + 1e-5);"
                    + "  float wob = sin(p.x * 0.05) * cos(p.y * 0.05) * intensity;"
                    + "  float2 wobVec = float2(wob, -wob);"
                    + "  float2 ofs = n * refraction * float(a0) + wobVec;"
                    + "  half4 base = content.eval(p + ofs);"
                    + "  if (chromatic > 0.5) {"
                    + "    half r = content.eval(p + ofs + float2(0.6, 0.0)).r;"
                    + "    half g = content.eval(p + ofs).g;"
                    + "    half b = content.eval(p + ofs - float2(0.6, 0.0)).b;"
                    + "    base = half4(r, g, b, 1.0);"
                    + "  }"
                    + "  return base;"
                    + "}";


    // 整体增益 Shader 创建
    public static RuntimeShader createGainShader() {
        // Output RGB is input times max(gain, 0), so gain 1.5 maps a channel of 0.4 to 0.6; alpha
        // passes unchanged.
        return new RuntimeShader(GAIN_SHADER_SRC);
    }

    // 创建高光提亮版本
    public static RuntimeShader createLumaGainShader() {
        // Luminance from Rec.709 weights in linear sRGB is ramped by smoothstep from thr to 1, and
        // the scale is mixed from 1 toward gain; e.g. thr 0.5, gain 1.4, l 0.75 gives t 0.5 and
        // scale 1.2.
        return new RuntimeShader(LUMA_GAIN_SHADER_SRC);
    }

    // 折射 Shader 创建
    public static RuntimeShader createRefractionShader() {
        // Outside the mask rectangle, or where mask alpha is at most 0.001, content is sampled
        // unchanged; inside, the offset is the mask-alpha gradient direction times refraction
        // times alpha, plus a sin/cos wobble scaled by intensity.
        RuntimeShader s = new RuntimeShader(REFRACTION_SHADER_SRC);
        // With chromatic above 0.5, red and blue are read 0.6 px right and left of the shifted
        // point and alpha is forced to 1.
        return s;
    }

    public static RenderEffect createContentEffect(RuntimeShader s) {
        // The rendered content is bound to the refraction program's 'content' input.
        return RenderEffect.createRuntimeShaderEffect(s, "content");
    }

    public static RenderEffect createSourceEffect(RuntimeShader s) {
        // Binds rendered content to 'in_src', the input both gain programs read.
        return RenderEffect.createRuntimeShaderEffect(s, "in_src");
    }

    public static void setMaskOrigin(RuntimeShader s, float x, float y) {
        // Subtracted from each pixel position, so this is the mask's top-left in effect
        // coordinates.
        s.setFloatUniform("maskOrigin", x, y);
    }

    public static void setChromatic(RuntimeShader s, float v) {
        // Acts as a flag: only values above 0.5 enable the RGB split.
        s.setFloatUniform("chromatic", v);
    }

    public static void setMaskInput(RuntimeShader shader, Shader mask) {
        // Sampled in mask-local coordinates, with (0,0) at maskOrigin; only its alpha is read.
        shader.setInputShader("mask", mask);
    }

    public static void setIntensity(RuntimeShader shader, float v) {
        // Scales the position-based wobble offset; 0 removes it.
        shader.setFloatUniform("intensity", v);
    }

    public static void setRefraction(RuntimeShader shader, float v) {
        // Edge shift at full mask alpha, weighted by alpha elsewhere.
        shader.setFloatUniform("refraction", v);
    }

    public static void setGain(RuntimeShader shader, float v) {
        // Negative values act as 0 in the plain gain program.
        shader.setFloatUniform("gain", v);
    }

    public static void setThreshold(RuntimeShader shader, float v) {
        // Only the luma program declares 'thr', the luminance where brightening begins.
        shader.setFloatUniform("thr", v);
    }

    public static void setUnusedThreshold(RuntimeShader shader, float v) {
        // The plain gain program declares this uniform but its body never reads it.
        shader.setFloatUniform("thr_unused", v);
    }

    public static void setMaskSize(RuntimeShader shader, float w, float h) {
        // Pixels at x >= width or y >= height relative to the origin fall outside the mask and
        // pass through.
        shader.setFloatUniform("maskSize", w, h);
    }

    public static void noOp() {}

}
