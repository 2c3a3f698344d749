/*
 * Slides a view along X or Y by animating its translation from a given start to a fraction of its
 * parent's width or height. Each animate call first cancels the view's own
 * android.view.animation.Animation if that has started. It returns early when the view has no
 * parent. Otherwise it builds a float ValueAnimator with the single preset interpolator, attaches
 * an AnimatorUpdateDispatcher for the view, stores it in the field that isAnimating and
 * cancelAnimation read, and starts it. The static updateTranslationX and updateTranslationY write
 * an animator's current value to the matching translation.
 */
package com.lab.anim.framework;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.Interpolator;

import com.google.android.material.search.AnimatorUpdateDispatcher;
import app.anim2.InterpolatorPresets;

public class ViewSlideAnimator {

    private ValueAnimator animator;  // 用来存储并执行动画的对象

    // 静态方法，更新给定View的Translation Y值
    private static void applyTranslationY(View view, ValueAnimator animation) {
        // The animated value must be a Float, as ofFloat produces; an animator built with ofInt
        // would throw ClassCastException here.
        float translationY = (float) animation.getAnimatedValue();  // 获取动画的插值
        view.setTranslationY(translationY);  // 设置View的translationY属性
    }

    // 更新View的translationX的动画
    public static void updateTranslationX(ValueAnimator animation, View target) {
        applyTranslationXValue(target, animation);  // 调用applyTranslationXValue来设置translationX
    }

    // 获取当前的ValueAnimator实例
    public static ValueAnimator getAnimator(ViewSlideAnimator instance) {
        // The anonymous listeners below use this accessor to read the field of their enclosing
        // instance.
        return instance.animator;  // 返回该类中持有的ValueAnimator对象
    }

    // 更新View的translationY的动画
    public static void updateTranslationY(ValueAnimator animation, View target) {
        applyTranslationY(target, animation);  // 调用applyTranslationY来设置translationY
    }

    // 单步Translation X动画，用于View水平平移动画
    private static void applyTranslationXValue(View target, ValueAnimator animation) {
        float translationX = (float) animation.getAnimatedValue();  // 获取动画的插值
        target.setTranslationX(translationX);  // 设置View的translationX属性
    }

    // 获取插值器的方法，这里只有一个插值器类型
    private android.view.animation.Interpolator getInterpolator(View view) {
        // 目前返回类型1
        Interpolator interpolator = InterpolatorPresets.forPreset(1);
        return interpolator;
    }

    // 动画，View从起始位置滑动到父布局宽度的某个比例
    public void animateToParentWidth(final View targetView, float startX, float progress, long durationMillis) {
        // 如果动画正在执行，则取消它
        if (targetView.getAnimation() != null && targetView.getAnimation().hasStarted()) {
            targetView.getAnimation().cancel();
        }

        // The cast assumes the parent is a View. With no parent there is nothing to measure
        // against, so no animator is created and the field keeps its previous value.
        View parentView = (View) targetView.getParent();  // 获取父布局
        if (parentView == null) {
            return;  // 如果没有父布局则直接返回
        }

        // The end offset scales the parent's current width: progress 0.5 in a 720-pixel-wide
        // parent gives 360, and a parent not yet laid out has width 0, so the end becomes 0.
        float endTranslationX = progress * parentView.getWidth();  // 计算水平目标位置
        android.view.animation.Interpolator interpolator = getInterpolator(targetView);  // 获取合适的插值器
        this.animator = ValueAnimator.ofFloat(startX, endTranslationX);  // 创建动画
        this.animator.setInterpolator(interpolator);  // 设置动画插值器
        this.animator.setDuration(durationMillis);  // 设置动画持续时间
        this.animator.addUpdateListener(new AnimatorUpdateDispatcher(targetView, 17));  // 添加更新监听器
        this.animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {}

            @Override
            public void onAnimationEnd(Animator animation) {
                // Only lifecycle listeners are removed; the update listener stays on the animator.
                // The field is read when the callback runs, so it is whichever animator is stored
                // at that moment.
                ViewSlideAnimator.getAnimator(ViewSlideAnimator.this).removeAllListeners();  // 动画结束时移除所有监听器
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // Android also calls onAnimationEnd after onAnimationCancel, so on cancel this
                // removal runs twice.
                onAnimationEnd(animation);  // 动画取消时同样移除监听器
            }

            @Override
            public void onAnimationRepeat(Animator animation) {}
        });
        this.animator.start();  // 启动动画
    }

    // 动画，View从起始位置滑动到父布局高度的某个比例
    public void animateToParentHeight(final View targetView, float startY, float progress, long durationMillis) {
        // 如果动画正在执行，则取消它
        if (targetView.getAnimation() != null && targetView.getAnimation().hasStarted()) {
            targetView.getAnimation().cancel();
        }

        View parentView = (View) targetView.getParent();  // 获取父布局
        if (parentView == null) {
            return;  // 如果没有父布局则直接返回
        }

        // Same rule on the vertical axis: progress 0.25 with a parent 1600 pixels tall gives an
        // end translation of 400.
        float endTranslationY = progress * parentView.getHeight();  // 计算垂直目标位置
        android.view.animation.Interpolator interpolator = getInterpolator(targetView);  // 获取合适的插值器
        this.animator = ValueAnimator.ofFloat(startY, endTranslationY);  // 创建动画
        this.animator.setInterpolator(interpolator);  // 设置动画插值器
        this.animator.setDuration(durationMillis);  // 设置动画持续时间
        this.animator.addUpdateListener(new AnimatorUpdateDispatcher(targetView, 18));  // 添加更新监听器
        this.animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {}

            @Override
            public void onAnimationEnd(Animator animation) {
                ViewSlideAnimator.getAnimator(ViewSlideAnimator.this).removeAllListeners();  // 动画结束时移除所有监听器
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                onAnimationEnd(animation);  // 动画取消时同样移除监听器
            }

            @Override
            public void onAnimationRepeat(Animator animation) {}
        });
        this.animator.start();  // 启动动画
    }

    // 查询动画是否正在进行
    public boolean isAnimating() {
        return this.animator != null && this.animator.isRunning();  // 如果动画不为空且正在执行，则返回true
    }

    // 取消当前动画执行
    public void cancelAnimation() {
        if (this.animator != null) {
            this.animator.cancel();  // 停止动画执行
        }
    }
}
