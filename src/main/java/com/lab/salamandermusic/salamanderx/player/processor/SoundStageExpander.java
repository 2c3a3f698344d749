/*
 * Widens the stereo image of 16-bit little-endian interleaved stereo PCM by filtering only the
 * side signal. Each frame is split into mid and side. Side passes through one biquad, whose
 * history persists across calls, and its output is mixed with the dry side by mix and then by
 * depth. Each rebuilt channel then goes through a tanh soft clip.
 */
package com.lab.salamandermusic.salamanderx.player.processor;

public class SoundStageExpander {
    private static final String TAG = "SoundStageExpander";

    private final int sampleRate;
    private float depth = 0.8f;
    private float angle = 90f;
    private float mix = 0.7f;
    private final float[] coefficients = new float[5]; // b0, b1, b2, a1, a2
    private float[] inputHistory = new float[4];
    private float[] outputHistory = new float[4];

    public SoundStageExpander(int sampleRate) {
        this.sampleRate = sampleRate;
        computeCoefficients(1000f, 90f); // 初始化滤波器系数
    }

    // 软削波函数
    private float softClip(float input) {
        float threshold = 1.5f;
        // Scales the input by 1.5 before tanh and divides by 1.5 after, so the output stays below
        // 1/1.5 ≈ 0.667 in magnitude. An input of 1.0 gives tanh(1.5) / 1.5 ≈ 0.603.
        return (float) Math.tanh(input * threshold) / threshold;
    }

    // 计算发散滤波器系数
    private void computeCoefficients(float frequency, float angle) {
        float w0 = (float) (2 * Math.PI * frequency / sampleRate);
        Math.toRadians(angle);
        // The Q-like term 0.707 + depth * 0.707 runs from 0.707 up to 1.414. At 48000 Hz with
        // depth 0.8, w0 ≈ 0.131 and alpha ≈ 0.1305 / 2.545 ≈ 0.051.
        float alpha = (float) (Math.sin(w0) / (2 * (0.707f + depth * 0.707f)));
        float a0 = 1 + alpha;
        float a1 = -2 * (float) Math.cos(w0);
        float a2 = 1 + alpha;

        coefficients[0] = (1 - alpha) / a0;
        coefficients[1] = a1 / a0;
        coefficients[2] = a2 / a0;
        coefficients[3] = a1 / a0;
        coefficients[4] = (1 - alpha) / a0;

    }

    // 单样本滤波
    private float filterSample(float input) {
        float output = coefficients[0] * input
                + coefficients[1] * inputHistory[0]
                + coefficients[2] * inputHistory[1]
                - coefficients[3] * outputHistory[0]
                - coefficients[4] * outputHistory[1];

        // Shifts the histories right by one slot so that [0] holds the newest sample. Only slots 0
        // and 1 feed the formula.
        System.arraycopy(inputHistory, 0, inputHistory, 1, inputHistory.length - 1);
        inputHistory[0] = input;
        System.arraycopy(outputHistory, 0, outputHistory, 1, outputHistory.length - 1);
        outputHistory[0] = output;

        // 混合原始信号
        return mix * output + (1 - mix) * input;
    }

    public void reset() {
        for (int i = 0; i < inputHistory.length; i++) {
            inputHistory[i] = 0;
            outputHistory[i] = 0;
        }
        computeCoefficients(1000f, angle); // 重置滤波器状态
    }

    public void setDepth(float depth) {
        this.depth = Math.max(0f, Math.min(1f, depth)); // 范围 [0, 1]
    }

    /**
     * Clamped to [0, 180] here, a narrower range than FullSoundStageExpander allows. The
     * coefficients are recomputed right away.
     */
    public void setAngle(float angle) {
        this.angle = Math.max(0f, Math.min(180f, angle));
        computeCoefficients(1000f, this.angle); // 针对当前角度重新计算滤波器系数
    }

    public void setMix(float mix) {
        this.mix = Math.max(0f, Math.min(1f, mix)); // 范围 [0, 1]
    }
    public byte[] processPcm(byte[] pcm) {
        // Input whose length is not a whole number of 4-byte stereo frames is returned unchanged,
        // and the filter history stays untouched.
        if (pcm.length % 4 != 0) return pcm; // 双通道 PCM 数据必须是 4 的倍数

        short[] pcm16 = new short[pcm.length / 2];
        byte[] output = new byte[pcm.length];

        for (int i = 0; i < pcm16.length; i++) {
            pcm16[i] = (short) ((pcm[i * 2 + 1] << 8) | (pcm[i * 2] & 0xFF));
        }

        for (int i = 0; i < pcm16.length; i += 2) {
            float left = pcm16[i] / 32768.0f;
            float right = pcm16[i + 1] / 32768.0f;
            float mid = 0.5f * (left + right);
            float side = 0.5f * (left - right);
            // The side signal is mixed twice. filterSample first blends by mix, and this line then
            // blends by depth, so depth 0 returns side unchanged.
            float stereoExpanded = side + depth * (filterSample(side) - side);
            // 应用软削波
            float leftOut = softClip(mid + stereoExpanded);
            float rightOut = softClip(mid - stereoExpanded);
            // softClip keeps values within about ±0.667, so these products stay near ±21845 and
            // never overflow the short.
            pcm16[i] = (short) (leftOut * 32767);
            pcm16[i + 1] = (short) (rightOut * 32767);
        }
        // 转换回字节数组
        for (int i = 0; i < pcm16.length; i++) {
            output[i * 2] = (byte) (pcm16[i] & 0xFF);
            output[i * 2 + 1] = (byte) (pcm16[i] >> 8);
        }
        return output;
    }
}
