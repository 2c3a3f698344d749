/*
 * Widens the stereo image of 16-bit little-endian interleaved stereo PCM. Each channel runs
 * through its own biquad, which keeps its own history between calls, and the result is blended
 * back by depth. The blended pair is split into mid and side, side is scaled by width, and a soft
 * knee is applied to each rebuilt channel. The left and right filters get different coefficients
 * from +angle/2 and -angle/2, and setAngle and reset recompute them.
 */
package com.lab.salamandermusic.salamanderx.player.processor;

public class FullSoundStageExpander {
    private static final String TAG = "FullSoundStageExpander";

    private final int sampleRate;
    private float depth = 0.8f;
    private float angle = 180f;
    private float width = 1.5f;

    private final float[] coefficientsLeft = new float[5];
    private final float[] coefficientsRight = new float[5];
    /**
     * Per-channel filter history, carried from one processPcm call to the next until reset clears
     * it.
     */
    private float[] stateLeft = new float[4];
    private float[] stateRight = new float[4];

    public FullSoundStageExpander(int sampleRate) {
        this.sampleRate = sampleRate;
        updateCoefficients();
    }

    // 计算Q值基于角度
    private float calculateQ(float angle) {
        float angleInRadians = (float) Math.toRadians(angle);
        return (float) (1.0 / (2.0 * Math.sin(angleInRadians / 2.0)));
    }

    // 计算发散滤波器系数
    private void computeCoefficients(float frequency, float angle, float[] coefficients) {
        float w0 = (float) (2 * Math.PI * frequency / sampleRate);
        // Q is clamped to [0.5, 10]. With angle 180, the left side uses 90°: 1 / (2 * sin 45°) ≈
        // 0.707. The right side uses -90° and gets -0.707, which is clamped to 0.5, so the two
        // channels differ.
        float q = Math.max(0.5f, Math.min(10.0f, calculateQ(angle)));
        float alpha = (float) (Math.sin(w0) / (2 * q));

        float a0 = 1 + alpha;
        float a1 = -2 * (float) Math.cos(w0);
        float a2 = 1 + alpha;

        coefficients[0] = (1 - alpha) / a0; // b0
        coefficients[1] = a1 / a0;          // b1
        coefficients[2] = a2 / a0;          // b2
        coefficients[3] = a1 / a0;          // a1
        coefficients[4] = (1 - alpha) / a0; // a2
    }

    // 动态范围压缩
    private float softKnee(float input) {
        float threshold = 0.9f; // 阈值，拐点起始
        float maxGain = 10.0f;  // 最大压缩增益

        // At or below 0.9 a sample passes unchanged. Above it, the excess is log-compressed: 1.0
        // gives 0.9 + 0.1 * log10(2) ≈ 0.930, and 2.0 gives about 1.008, which processPcm later
        // clamps to 1.
        if (Math.abs(input) > threshold) {
            float excess = Math.abs(input) - threshold;
            float compressedExcess = (float) Math.log10(excess * maxGain + 1);
            return Math.copySign(threshold + compressedExcess * 0.1f, input); // 平滑压缩
        }
        return input; // 线性区域
    }

    // 双二阶滤波器基础结构
    private float runBiquad(float sample, float[] state, float[] coefficients) {
        // state holds x[n-1], x[n-2], y[n-1], y[n-2], separately for each channel.
        float result = coefficients[0] * sample
                + coefficients[1] * state[0]
                + coefficients[2] * state[1]
                - coefficients[3] * state[2]
                - coefficients[4] * state[3];

        // 更新状态
        state[1] = state[0];
        state[0] = sample;
        state[3] = state[2];
        state[2] = result;

        return result;
    }

    // 更新左右通道滤波器系数
    private void updateCoefficients() {
        // Both channels use 1000 Hz and differ only in the sign of the half angle.
        computeCoefficients(1000f, angle / 2, coefficientsLeft);
        computeCoefficients(1000f, -angle / 2, coefficientsRight);
    }

    public byte[] processPcm(byte[] pcm) {
        // Input whose length is not a whole number of 4-byte stereo frames is returned unchanged,
        // with no processing and no filter state update.
        if (pcm.length % 4 != 0) return pcm; // 双通道 PCM 数据必须是 4 的倍数的字节长度

        short[] pcm16 = new short[pcm.length / 2];
        byte[] output = new byte[pcm.length];

        // 将字节数组转换为 16-bit 样本
        for (int i = 0; i < pcm16.length; i++) {
            // Assembles a little-endian sample: the high byte keeps its sign and the low byte is
            // masked. Bytes 0x00, 0x80 give -32768.
            pcm16[i] = (short) ((pcm[i * 2 + 1] << 8) | (pcm[i * 2] & 0xFF));
        }

        // 逐样本处理
        for (int i = 0; i < pcm16.length; i += 2) {
            float left = pcm16[i] / 32768.0f;
            float right = pcm16[i + 1] / 32768.0f;

            // 左右通道分别滤波
            float leftOut = runBiquad(left, stateLeft, coefficientsLeft);
            float rightOut = runBiquad(right, stateRight, coefficientsRight);

            // Mid/Side 信号处理
            leftOut = left + depth * (leftOut - left);  // 按深度混合左通道
            // depth 0 leaves the input as is, and depth 1 uses only the filtered signal.
            rightOut = right + depth * (rightOut - right); // 按深度混合右通道
            float mid = 0.5f * (leftOut + rightOut);
            float side = 0.5f * (leftOut - rightOut);
            side *= width; // 调整声场宽度

            // 合并，加入软削弱
            float leftOutFinal = softKnee(mid + side);
            float rightOutFinal = softKnee(mid - side);

            // 转换回16位范围
            pcm16[i] = (short) (Math.max(-1f, Math.min(1f, leftOutFinal)) * 32767);
            // Clamps to [-1, 1] before scaling by 32767, so the short cast cannot wrap.
            pcm16[i + 1] = (short) (Math.max(-1f, Math.min(1f, rightOutFinal)) * 32767);
        }

        // 转换回字节数组
        for (int i = 0; i < pcm16.length; i++) {
            output[i * 2] = (byte) (pcm16[i] & 0xFF);
            output[i * 2 + 1] = (byte) (pcm16[i] >> 8);
        }
        return output;
    }


    /**
     * Clears both histories and rebuilds the coefficients from the current angle.
     */
    public void reset() {
        for (int i = 0; i < stateLeft.length; i++) {
            stateLeft[i] = 0;
            stateRight[i] = 0;
        }
        updateCoefficients();
    }

    public void setWidth(float width) {
        this.width = Math.max(0.5f, Math.min(2.0f, width)); // 范围 [0.5, 2.0]
    }

    public void setDepth(float depth) {
        this.depth = Math.max(0f, Math.min(1f, depth)); // 范围 [0, 1]
    }

    /**
     * The angle is clamped to [0, 360] and the coefficients are recomputed at once. Width and
     * depth are read on each sample, so their setters need no recompute.
     */
    public void setAngle(float angle) {
        this.angle = Math.max(0f, Math.min(360f, angle)); // 范围 [0, 360]
        updateCoefficients();
    }
}
