/*
 * Animates a view's layout height between two pixel values, keeping one ValueAnimator per
 * instance. animateToFraction turns a fraction of the screen height into a target, and
 * animateHeight passes its values straight through; both hand off to startHeightAnimation. That
 * method cancels a running animator, picks an interpolator preset from the view's id, attaches a
 * HeightUpdateListener holding this instance and the view, and starts the animation. The static
 * updateHeight sends each value to applyHeight, which writes it into the layout params. Ending or
 * cancelling clears all listeners.
 */
package com.lab.anim.framework;

import android.animation.Animator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.HeightUpdateListener;
import com.lab.salamandermusic.R;
import app.anim2.InterpolatorPresets;

public class ViewHeightAnimator {

    private ValueAnimator animator;

    // 入口方法：根据屏幕比例执行高度动画
    public void animateToFraction(View target, int fromHeight, float fraction, long duration) {
        int screenHeight = target.getContext().getResources().getDisplayMetrics().heightPixels;
        // The cast truncates toward zero, so a 2000-pixel screen with fraction 0.3333 gives 666,
        // not 667; a fraction above 1 targets more than the screen height.
        int toHeight = (int) (screenHeight * fraction);
        startHeightAnimation(target, fromHeight, toHeight, duration);
    }

    // 核心方法：启动高度变化动画
    private void startHeightAnimation(final View target, int from, int to, long duration) {
        // Cancelling first stops the old animator from writing heights after the new one starts;
        // cancel calls onAnimationCancel synchronously, which strips the old animator's listeners
        // before the field is replaced.
        if (this.animator != null && this.animator.isRunning()) {
            this.animator.cancel();
        }

        this.animator = ValueAnimator.ofInt(from, to);

        int interpolatorType = getInterpolatorType(target);
        this.animator.setInterpolator(chooseInterpolator(interpolatorType));
        this.animator.setDuration(duration);

        this.animator.addUpdateListener(new HeightUpdateListener(this, target, 4));

        this.animator.addListener(new Animator.AnimatorListener() {
            @Override public void onAnimationStart(Animator animation) {}
            @Override public void onAnimationRepeat(Animator animation) {}
            // Android calls onAnimationEnd after onAnimationCancel, so on cancel this clearing
            // runs twice. It also removes the update listener, not only this one.
            @Override public void onAnimationEnd(Animator animation) { clearListeners(); }
            @Override public void onAnimationCancel(Animator animation) { clearListeners(); }
        });

        this.animator.start();
    }

    // 应用高度到 View 上
    private void applyHeight(View target, ValueAnimator animation) {
        int height = (Integer) animation.getAnimatedValue();
        setViewHeight(target, height);
    }

    // 清理 listener
    private void clearListeners() {
        if (this.animator != null) {
            this.animator.removeAllListeners();
            this.animator.removeAllUpdateListeners();
        }
    }

    // 静态方法：清理指定实例的 listener
    public static void releaseListeners(ViewHeightAnimator host) {
        host.clearListeners();
    }

    // 设置 View 高度
    private void setViewHeight(View target, int height) {
        ViewGroup.LayoutParams params = target.getLayoutParams();
        // A view with no layout params gets new ones that fill the parent's width and carry the
        // animated height.
        if (params == null) {
            target.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, height));
        } else {
            params.height = height;
            target.setLayoutParams(params);
        }
        target.requestLayout();
    }

    // 静态方法：由动画更新回调调用，应用高度
    public static void updateHeight(
            ViewHeightAnimator host, View target, ValueAnimator animation) {
        host.applyHeight(target, animation);
    }

    private TimeInterpolator chooseInterpolator(int type) {
        return type == 1
                ? InterpolatorPresets.forPreset(1)
                : InterpolatorPresets.forPreset(2);
    }

    // 根据 View ID 返回插值器类型
    private int getInterpolatorType(View target) {
        int id = target.getId();
        // Only the view whose id is height_panel gets preset 1; every other id, including a view
        // with no id, gets preset 2.
        return id == R.id.height_panel ? 1 : 2;
    }

    // 取消当前动画
    public void cancelAnimation() {
        if (this.animator != null && this.animator.isRunning()) {
            this.animator.cancel();
        }
    }

    // 自定义高度动画
    public void animateHeight(View view, int startHeight, int endHeight, long duration) {
        startHeightAnimation(view, startHeight, endHeight, duration);
    }
}
