/*
 * Wraps API 33 platform calls for back handling and shader effects, so other code reaches
 * OnBackInvokedDispatcher, RuntimeShader and RenderEffect through these static methods. It builds
 * two AGSL ripple shaders from source strings. One has a single centre and shared parameters. The
 * other reads per-ripple parameter arrays. Each setter writes one named uniform. A caller creates
 * a shader, sets resolution, time and the ripple parameters with the matching setters, and wraps
 * it with createRenderEffect so the drawn content becomes inputImage.
 */
package androidx.activity;

import android.graphics.RenderEffect;
import android.graphics.RuntimeShader;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

/**
 * Abstract and holding only static members, so it serves as a namespace rather than as an object.
 */
public abstract class Api33Calls {
  /**
   * Unchecked cast; it throws ClassCastException if obj is not an OnBackInvokedCallback.
   */
  public static OnBackInvokedCallback asOnBackInvokedCallback(Object obj) {
    return (OnBackInvokedCallback) obj;
  }

  public static void registerOverlayBackCallback(
      OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
    // 1_000_000 equals the platform's overlay priority, so this callback is called ahead of
    // callbacks registered at the default priority of 0.
    dispatcher.registerOnBackInvokedCallback(
        /* priority= */ 1_000_000, callback);
  }

  public static void setTime(RuntimeShader shaderEffect, float time) {
    // t0 values must use the same clock and units as iTime, because each ripple's age is iTime -
    // t0.
    shaderEffect.setFloatUniform("iTime", time);
  }

  /**
   * Ripple shader with a single centre, placed at the horizontal middle of the bottom edge (y =
   * iResolution.y). It handles at most 4 ripples; a rippleCount above 4 is capped by the loop. A
   * ripple contributes only while 0 <= iTime - t0[i] <= duration. Example: band 20, speed 1000 and
   * t 0.5 give a front at r0 = -20 + 500 = 480 px. The fade stays at full strength up to 30% of
   * duration and reaches zero at duration. Wavelength must be positive, because nothing in this
   * shader clamps it.
   */
  public static RuntimeShader createRippleShader() {
    // Each pixel samples the input at p moved along the radial direction by the summed
    // displacement, and dir is zero at the centre to avoid dividing by zero. The window is 1
    // between r0 + band and r0 + visibleCycles*wavelength, with soft edges band wide. Example: r0
    // 480, band 20, 3 cycles of 40 px gives full strength from 500 to 600 px, a ramp down to 620
    // px and nothing beyond.
    String aGSLShader =
        "uniform shader inputImage;\n" +
            "uniform float2 iResolution;\n" +
            "uniform float  iTime;\n" +
            "uniform float  speed;\n" +
            "uniform float  wavelength;\n" +
            "uniform float  amplitude;\n" +
            "uniform float  band;\n" +
            "uniform float  visibleCycles;\n" +
            "uniform float  duration;\n" +
            "uniform float  rippleCount;\n" +
            "uniform float  t0[4];\n" +
            "half4 main(float2 p) {\n" +
            "  float2 center = float2(iResolution.x * 0.5, iResolution.y);\n" +
            "  float2 d = p - center;\n" +
            "  float  r = length(d);\n" +
            "  float2 dir = (r > 1e-4) ? d / r : float2(0.0, 0.0);\n" +
            "  float totalDisp = 0.0;\n" +
            "  int rc = int(rippleCount);\n" +
            "  for (int i = 0; i < 4; ++i) {\n" +
            "    if (i >= rc) break;\n" +
            "    float t = iTime - t0[i];\n" +
            "    if (t < 0.0 || t > duration) { continue; }\n" +
            "    float r0 = -band + t * speed;\n" +
            "    float k  = 6.2831853 / wavelength;  // 2π/λ\n" +
            "    float win1 = smoothstep(r0, r0 + band, r);\n" +
            "    float win2 = smoothstep(r0 + visibleCycles*wavelength,\n" +
            "                            r0 + visibleCycles*wavelength + band, r);\n" +
            "    float win  = clamp(win1 - win2, 0.0, 1.0);\n" +
            "    float fade = 1.0 - smoothstep(duration*0.3, duration, t);\n" +
            "    float disp = sin(k * (r - r0)) * amplitude * win * fade;\n" +
            "    totalDisp += disp;\n" +
            "  }\n" +
            "  float2 sp = p + dir * totalDisp;\n" +
            "  return inputImage.eval(sp);\n" +
            "}\n";
    // The constructor compiles the AGSL source; a compile error surfaces as an
    // IllegalArgumentException here.
    return new RuntimeShader(aGSLShader);
  }

  public static RenderEffect createRenderEffect(RuntimeShader shader) {
    // "inputImage" must match the shader's input uniform. The content the effect is applied to is
    // bound to it.
    return RenderEffect.createRuntimeShaderEffect(shader, "inputImage");
  }

  public static void setResolution(RuntimeShader shader, float width, float height) {
    // x sets the centre's horizontal position at x/2, and y places it on the bottom edge. Both
    // must be in the same pixel space as the drawn content.
    shader.setFloatUniform("iResolution", width, height);
  }

  public static void setSpeed(RuntimeShader shader, float speedPxPerSec) {
    // Pixels per unit of iTime; the ripple front r0 moves this far outward per unit of t.
    shader.setFloatUniform("speed", speedPxPerSec);
  }

  public static void setWavelength(RuntimeShader shader, float wavelengthPx) {
    // Sets k = 2π/wavelength, so 40 px gives one full sine cycle per 40 px of radius.
    shader.setFloatUniform("wavelength", wavelengthPx);
  }

  public static void setAmplitude(RuntimeShader shader, float amplitudePx) {
    // Peak displacement in px; a negative value reverses the direction of the push.
    shader.setFloatUniform("amplitude", amplitudePx);
  }

  public static void setBand(RuntimeShader shader, float bandPx) {
    // Also shifts the start: r0 is -band at t = 0, so the fully open part of the window begins at
    // radius 0.
    shader.setFloatUniform("band", bandPx);
  }

  public static void setVisibleCycles(RuntimeShader shader, float cycles) {
    // Length of the window behind the front in wavelengths; 3 cycles of 40 px spans 120 px.
    shader.setFloatUniform("visibleCycles", cycles);
  }

  public static void setDuration(RuntimeShader shader, float seconds) {
    // Same time units as iTime and t0; a ripple older than this is skipped entirely.
    shader.setFloatUniform("duration", seconds);
  }

  public static void setRippleCount(RuntimeShader shader, float count) {
    // Truncated by int() in the shader, so 2.9 counts as 2, and 0 or a negative value disables
    // every ripple.
    shader.setFloatUniform("rippleCount", count);
  }

  public static void setStartTimes(RuntimeShader shader, float[] t0Seconds) {
    // Only the first rippleCount of the 4 t0 entries are read.
    shader.setFloatUniform("t0", t0Seconds);
  }

  // ===== Array version for per-ripple parameters =====

  public static RuntimeShader createMultiRippleShader() {
    // Per-ripple variant with its own centre, speed, amplitude, wavelength and visible cycles for
    // each ripple; band and duration are shared. The wavelength is clamped to at least 1 px and
    // the visible cycles to at least 0.1. Each displacement is measured from the original point p
    // and then added to sp.
    String shader =
        "uniform shader inputImage;\n" +
            "uniform float2 iResolution;\n" +
            "uniform float  iTime;\n" +
            "uniform float  band;\n" +
            "uniform float  duration;\n" +
            "uniform float  rippleCount2;\n" +
            "uniform float  t0c[4];\n" +
            "uniform float  c0x[4];\n" +
            "uniform float  c0y[4];\n" +
            "uniform float  speedArr[4];\n" +
            "uniform float  amplitudeArr[4];\n" +
            "uniform float  wavelengthArr[4];\n" +
            "uniform float  visibleArr[4];\n" +
            "half4 main(float2 p) {\n" +
            "  float2 sp = p;\n" +
            "  int rc = int(rippleCount2);\n" +
            "  for (int i = 0; i < 4; ++i) {\n" +
            "    if (i >= rc) break;\n" +
            "    float t = iTime - t0c[i];\n" +
            "    if (t < 0.0 || t > duration) { continue; }\n" +
            "    float2 center = float2(c0x[i], c0y[i]);\n" +
            "    float2 d = p - center;\n" +
            "    float  r = length(d);\n" +
            "    float2 dir = (r > 1e-4) ? d / r : float2(0.0, 0.0);\n" +
            "    float wl = max(1.0, wavelengthArr[i]);\n" +
            "    float vc = max(0.1, visibleArr[i]);\n" +
            "    float amp = amplitudeArr[i];\n" +
            "    float r0 = -band + t * speedArr[i];\n" +
            "    float k  = 6.2831853 / wl;  // 2π/λ\n" +
            "    float win1 = smoothstep(r0, r0 + band, r);\n" +
            "    float win2 = smoothstep(r0 + vc*wl,\n" +
            "                            r0 + vc*wl + band, r);\n" +
            "    float win  = clamp(win1 - win2, 0.0, 1.0);\n" +
            "    float fade = 1.0 - smoothstep(duration*0.3, duration, t);\n" +
            "    float disp = sin(k * (r - r0)) * amp * win * fade;\n" +
            "    sp += dir * disp;\n" +
            "  }\n" +
            "  return inputImage.eval(sp);\n" +
            "}\n";
    return new RuntimeShader(shader);
  }

  public static void setMultiRippleCount(RuntimeShader shader, float count) {
    // The uniform names differ from the single-centre shader (rippleCount2, t0c). Setting a name
    // the shader does not declare makes setFloatUniform throw IllegalArgumentException, so each
    // setter must be used only with its matching shader.
    shader.setFloatUniform("rippleCount2", count);
  }

  public static void setCentersX(RuntimeShader shader, float[] centersX) {
    // Centre x for each ripple in content pixels. Unlike the single-centre shader, the centre is
    // not taken from iResolution.
    shader.setFloatUniform("c0x", centersX);
  }

  public static void setCentersY(RuntimeShader shader, float[] centersY) {
    // Centre y for each ripple, in the same pixel space as the x values.
    shader.setFloatUniform("c0y", centersY);
  }

  public static void setMultiStartTimes(RuntimeShader shader, float[] t0s) {
    // Each ripple's age is iTime minus its entry here, so these values must share the clock and
    // units of setTime.
    shader.setFloatUniform("t0c", t0s);
  }

  public static void setSpeeds(RuntimeShader shader, float[] speeds) {
    // Per-ripple speed in pixels per unit of iTime, used as in the single-centre r0 formula.
    shader.setFloatUniform("speedArr", speeds);
  }

  public static void setAmplitudes(RuntimeShader shader, float[] amps) {
    // Per-ripple peak displacement; each ripple's displacement is added to sp separately.
    shader.setFloatUniform("amplitudeArr", amps);
  }

  public static void setWavelengths(RuntimeShader shader, float[] wavelengthsPx) {
    // Values below 1 px are raised to 1 in the shader, so 0 here does not divide by zero.
    shader.setFloatUniform("wavelengthArr", wavelengthsPx);
  }

  public static void setVisibleCycleCounts(RuntimeShader shader, float[] visibleCycles) {
    // Values below 0.1 are raised to 0.1, which keeps the window's leading and trailing edges
    // apart.
    shader.setFloatUniform("visibleArr", visibleCycles);
  }
}
