package com.lab.anim.framework;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.Interpolator;

import com.google.android.material.search.AnimatorUpdateDispatcher;

public class ViewTranslationAnimator {

    private ValueAnimator animator;

    /**
     * 重启 Translation 动画
     * @param target 目标 View
     * @param duration 动画时长
     * @param interpolator 动画插值器
     */
    public void restartTranslation(final View target, int duration, Interpolator interpolator) {
        // Acts only while an animation is running; when idle, nothing is cancelled or started.
        if (animator != null && animator.isRunning()) {
            animator.cancel();
            // The replacement runs from the view's current X offset up to 1.0, whatever the cancelled
            // animator was driving.
            animator = ValueAnimator.ofFloat(target.getTranslationX(), 1.0f);
            animator.setDuration(duration);
            animator.setInterpolator(interpolator);
            animator.addUpdateListener(new AnimatorUpdateDispatcher(target, 9));
            animator.start();
        }
    }

    /**
     * 取消当前动画
     */
    public void cancelAnimation() {
        if (animator != null) {
            animator.cancel();
        }
    }

    /**
     * 通过 X 轴移动来执行 Translation 动画
     * @param target 目标 View
     * @param from 起始位置
     * @param to 结束位置
     * @param duration 动画时长
     * @param interpolator 动画插值器
     */
    public void animateTranslation(final View target, float from, float to, int duration, Interpolator interpolator) {
        // The field is overwritten on each call, so cancelAnimation only reaches the newest
        // animator.
        animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(duration);  // 设置动画时长
        animator.setInterpolator(interpolator);  // 设置动画插值器
        animator.addUpdateListener(new AnimatorUpdateDispatcher(target, 10)); // 设置更新监听器
        if (animator != null) {
            animator.start();  // 启动动画
        }
    }

    // 使用传入的 View 设置 Translation X 动画
    private static void applyTranslationX(View target, ValueAnimator animation) {
        // The cast assumes a float animator, as built by ofFloat in this class.
        float translationX = (Float) animation.getAnimatedValue();
        target.setTranslationX(translationX);
    }

    // 执行动画并更新 Translation X
    private static void setTranslationXFromAnimator(View target, ValueAnimator animation) {
        float translationX = (Float) animation.getAnimatedValue();
        target.setTranslationX(translationX);
    }

    // 静态成员方法，更新 Translation X
    public static void applyTranslation(ValueAnimator animation, View target) {
        // applyTranslation and updateTranslation are identical static entry points; both set
        // translationX from the current value.
        applyTranslationX(target, animation);
    }

    // 静态成员方法，更新 Translation X
    public static void updateTranslation(ValueAnimator animation, View target) {
        setTranslationXFromAnimator(target, animation);  // 更新 Translation X 属性
    }
}
