/*
 * Animator update listener that routes each frame to one of two static MusicSeekBar methods,
 * chosen by the selector fixed at construction: 0 calls updateThumbPosition, anything else calls
 * dispatchRadiusChanged.
 */
package com.lab.hx.view;

import android.animation.ValueAnimator;

/**
 * MusicSeekBar 的动画更新监听器，按 selector 分发到对应的更新方法
 */
public final class SeekBarUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    public final int selector;
    public final MusicSeekBar seekBar;

    public SeekBarUpdateDispatcher(MusicSeekBar seekBar, int selector) {
        this.selector = selector;
        this.seekBar = seekBar;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        switch (selector) {
            case 0:
                MusicSeekBar.updateThumbPosition(seekBar, animation);
                break;
            // Every selector other than 0, not only 1, lands here.
            default:
                MusicSeekBar.dispatchRadiusChanged(seekBar, animation);
                break;
        }
    }
}
