package com.lab.anim.framework;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.Interpolator;

import com.google.android.material.search.AnimatorUpdateDispatcher;

/**
 * Holds one alpha animator at a time, and each animateAlpha call overwrites the field.
 */
public class ViewAlphaAnimator {

    private ValueAnimator animator;  // 用于存储动画实例

    /**
     * 重启当前的透明度动画，重新设置为目标值
     *
     * @param view 目标View
     * @param duration 动画持续时间
     * @param noise 插值器
     */
    public void restartAlpha(final View view, int duration, Interpolator noise) {
        // Restarts only when an animation is already running; when idle the call does nothing. The
        // new run fades from the current alpha to fully opaque, e.g. 0.3 to 1.0.
        if (this.animator != null && this.animator.isRunning()) {  // 如果动画正在运行
            this.animator.cancel();  // 取消当前动画

            // 重新初始化透明度动画
            animator = ValueAnimator.ofFloat(view.getAlpha(), 1.0F);
            animator.setDuration(duration);
            animator.setInterpolator(noise);
            // The new animator gets no end listener, unlike the width and slide animators.
            animator.addUpdateListener(new AnimatorUpdateDispatcher(view, 2));
            this.animator.start();  // 启动新的动画
        }
    }

    /**
     * 取消当前动画
     */
    public void cancelAnimation() {
        if (this.animator != null) {  // 如果动画实例存在
            this.animator.cancel();  // 取消动画
        }
    }

    /**
     * 执行透明度变化动画
     *
     * @param view 目标View
     * @param startAlpha 初始透明度
     * @param endAlpha 目标透明度
     * @param duration 动画持续时间
     * @param interpolator 插值器
     */
    public void animateAlpha(final View view, float startAlpha, float endAlpha, int duration, Interpolator interpolator) {
        // 创建一个携带动画的ValueAnimator对象
        this.animator = ValueAnimator.ofFloat(startAlpha, endAlpha);

        // 设置动画时长
        this.animator.setDuration(duration);

        // 设置动画插值器，用来控制动画的平滑度
        this.animator.setInterpolator(interpolator);

        // 添加动画更新监听器，当动画值更新时执行相应的操作
        this.animator.addUpdateListener(new AnimatorUpdateDispatcher(view, 3));

        // 启动动画
        if (this.animator != null) {
            this.animator.start();
        }
    }

    /**
     * 应用动画中的透明度更新
     *
     * @param view 目标View
     * @param animator 当前动画
     */
    private static void applyAlpha(final View view, ValueAnimator animator) {
        // 获取当前动画的透明度值并应用
        float alphaValue = (float) animator.getAnimatedValue();
        // The cast relies on ofFloat, which yields boxed Float values.
        view.setAlpha(alphaValue);
    }

    // 静态成员方法，应用 alpha 值
    public static void applyAnimatedAlpha(ValueAnimator animation, View view) {
        // applyAnimatedAlpha and updateAlphaValue both set alpha from the animator's current value
        // and differ only in name.
        applyAlpha(view, animation);
    }

    // 静态成员方法，更新 alpha 值
    public static void updateAlphaValue(ValueAnimator animation, View view) {
        setAlphaFromAnimator(view, animation);  // 更新 alpha 属性
    }

    // 私有静态方法：从动画更新 View 的 Alpha
    private static void setAlphaFromAnimator(View targetView, ValueAnimator animation) {
        float alphaValue = (float) animation.getAnimatedValue();  // 获取动画更新的 alpha 值
        targetView.setAlpha(alphaValue);
    }
}
