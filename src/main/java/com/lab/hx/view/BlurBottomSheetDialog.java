/*
 * Shows a Material bottom sheet that slides up from below the screen while growing from a smaller
 * scale, and blurs and dims the Activity behind it in step with how far the sheet has risen. The
 * host Activity's content view is captured at construction, and each setContentView rebinds the
 * sheet view, its shape background and its BottomSheetBehavior. show() turns the window dim on at
 * zero and waits for layout before starting the enter animators. While it runs, a pre-draw
 * listener on the sheet's parent turns the sheet's current top into a 0..1 progress that drives
 * the blur radius, the dim amount and, when no scale animation runs, the scale. dismiss() runs
 * reverse animators and closes the window only after both end, and the close paths remove that
 * listener and clear the blur and dim.
 */
package com.lab.hx.view;

import android.animation.Animator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.RenderEffect;
import android.graphics.Shader;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.WindowManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.shape.MaterialShapeDrawable;
import mathutil.Interpolation;
import app.anim2.InterpolatorPresets;
import app.resources2.ViewIds;

/**
 * 带模糊底图和底部 Sheet 动画的对话框。
 * <p>
 * 重点逻辑：
 * 1. 根据 sheet 顶部位置实时调整内容视图的模糊与窗口遮罩。
 * 2. 模糊作用于 {@link #setup(android.content.Context)} 保存的内容视图（contentView）。
 * 3. 模糊支持动态设置半径（{@link #setBlurRadius(float)}），进入/退出时分别使用平移与缩放动画器。
 *
 */
public class BlurBottomSheetDialog extends BottomSheetDialog {

    // 可配置项
    private float backgroundAlpha = 1f; // 背景 sheet 的透明度（0..1）
    /**
     * Only the red, green and blue parts are used; updateBackgroundColor replaces this color's own
     * alpha with backgroundAlpha.
     */
    private int backgroundColor = Color.WHITE; // 背景颜色

    /**
     * Radius reached at full progress; applyBlur multiplies it by progress, so with 50 a
     * half-risen sheet is blurred by 25.
     */
    private float blurRadius = 50f; // 模糊半径（像素）
    private long slideInDurationMs = 620L; // Sheet 进入时滑入动画时长（ms）
    private long slideOutDurationMs = 420L; // Sheet 退出时滑出动画时长（ms）
    /**
     * A null interpolator leaves the animator's default in place, because the start methods only
     * set non-null ones.
     */
    private TimeInterpolator slideInInterpolator = InterpolatorPresets.forPreset(1); // 滑入插值器
    private TimeInterpolator slideOutInterpolator = InterpolatorPresets.forPreset(1); // 滑出插值器

    /**
     * Scale at progress 0; the enter and exit scale animators move between this value and 1 around
     * a bottom-centre pivot.
     */
    private float initialScale = 0.7f; // 初始缩放比例（进入时）
    private long scaleInDurationMs = 600L; // 缩放进入时长（ms）
    private long scaleOutDurationMs = 500L; // 缩放退出时长（ms）
    /**
     * When this is null, the scale-in animator uses the slide-in interpolator instead.
     */
    private TimeInterpolator scaleInInterpolator = InterpolatorPresets.forPreset(1); // 缩放进入插值器
    private TimeInterpolator scaleOutInterpolator = InterpolatorPresets.forPreset(1); // 缩放退出插值器

    /**
     * Dim reached at progress 1; applyDim multiplies it by progress, so 0.45 at a half-risen sheet
     * gives 0.225.
     */
    private float maxDimAmount = 0.45f; // 整个 Dialog 窗口的最大遮罩强度（0..1）

    // 部分内部状态用于动画控制
    private boolean slideRunning = false; // 滑动动画是否正在运行
    /**
     * Both flags are set by the animator listeners and read by finishDismissIfIdle, which closes
     * the window only when both are false.
     */
    private boolean scaleRunning = false; // 缩放动画是否正在运行

    // 模糊/动画/视图
    private ValueAnimator slideAnimator; // 平移（translation）动画
    private ValueAnimator scaleAnimator; // 缩放动画
    private android.view.View sheetView; // BottomSheet 的容器 View（包含实际内容）
    /**
     * Holds the host Activity's content view, or its decor view, not this dialog's, so the blur
     * lands on the screen behind the sheet.
     */
    private android.view.View contentView; // 用于渲染模糊的内容视图（contentView）
    private MaterialShapeDrawable shapeDrawable; // 内置 sheet 背景（可修改颜色）
    private BottomSheetBehavior<?> behavior; // BottomSheetBehavior 引用
    private ViewTreeObserver.OnPreDrawListener preDrawListener; // 用于在绘制前计算并应用模糊/遮罩

    /**
     * Lets applyBlur skip frames whose radius did not change; clearBlur resets it to 0 so the next
     * non-zero radius is applied again.
     */
    private float appliedBlurRadius = 0f; // 最近一次应用的模糊半径
    private int parentHeight = -1; // sheet 父容器高度缓存
    /**
     * Stays -1 until measured; onPreDraw then falls back to the parent's live height.
     */
    private int containerHeight = -1; // 计算进度时使用的可用高度缓存
    /**
     * -1 means unknown; onParentLaidOut only fills it while negative, whereas startEnterAnimation
     * and the STATE_EXPANDED callback overwrite it.
     */
    private int expandedTop = -1; // sheet 完全展开时的顶部 y 值（相对于父容器）

    public BlurBottomSheetDialog(Context context) {
        // setup runs after super(...) so the dialog window already exists for it to configure.
        super(context);
        setup(context);
    }

    public BlurBottomSheetDialog(Context context, int theme) {
        super(context, theme);
        setup(context);
    }

    @Override
    public void setContentView(int layoutResId) {
        // bindSheet runs after the parent has placed the content, so the sheet view it looks up is
        // present.
        super.setContentView(layoutResId);
        bindSheet();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        bindSheet();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        bindSheet();
    }

    /**
     * NaN passes through unchanged, since Math.min and Math.max both return NaN for it; onPreDraw
     * filters NaN before calling this.
     */
    private static float clamp01(float v) {
        return Math.max(0f, Math.min(1f, v));
    }

    // ----------------- 渲染辅助方法 -----------------
    /**
     * 将 sheet 的背景绘制为指定颜色并设置透明度。
     */
    private void updateBackgroundColor() {
        // Until bindSheet finds a MaterialShapeDrawable this does nothing; bindSheet calls it
        // again so the stored color and alpha are applied then.
        if (shapeDrawable == null) return;

        // Example: alpha 0.5 gives round(127.5) = 128, so white becomes argb(128, 255, 255, 255).
        int alpha = Math.round(clamp01(backgroundAlpha) * 255f);
        int r = Color.red(backgroundColor);
        int g = Color.green(backgroundColor);
        int b = Color.blue(backgroundColor);

        shapeDrawable.setFillColor(ColorStateList.valueOf(Color.argb(alpha, r, g, b)));
    }

    /**
     * 在内容视图上应用模糊效果（仅模糊 content，使背景 sheet 保持清晰）。
     * 如果计算出的 blur 为 0，则清除 RenderEffect。
     *
     * @param progress sheet 当前进入程度 0..1
     */
    private void applyBlur(float progress) {
        if (contentView == null) return;

        float clamped = clamp01(progress);
        float radius = clamped * blurRadius;
        // onPreDraw calls this every frame; an unchanged radius is not set again, as a new
        // effect would draw another frame.
        if (radius == appliedBlurRadius) return;

        // Progress 0, or a blurRadius of 0, lands here and removes the effect instead of creating
        // a blur.
        if (radius <= 0f) {
            contentView.setRenderEffect(null);
        } else {
            contentView.setRenderEffect(
                    RenderEffect.createBlurEffect(radius, radius, Shader.TileMode.CLAMP)
            );
        }
        appliedBlurRadius = radius;
    }

    /**
     * Sets the window dim to progress times maxDimAmount, writing the window attributes only when
     * the value differs, since onPreDraw calls this every frame.
     */
    private void applyDim(float progress) {
        Window window = getWindow();
        if (window == null) return;

        // 推算 窗口遮罩强度
        float targetDim = clamp01(progress) * maxDimAmount;

        WindowManager.LayoutParams lp = window.getAttributes();
        if (lp.dimAmount != targetDim) {
            lp.dimAmount = targetDim;
            window.setAttributes(lp);
            // 启用窗口遮罩
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }

    /**
     * Registers onPreDraw on the sheet's parent at most once: a non-null preDrawListener blocks a
     * second registration, and detachPreDrawListener clears it so a later call can attach again.
     */
    private void attachPreDrawListener() {

        if (sheetView == null) return;
        final View parent = (View) sheetView.getParent();
        if (parent == null || preDrawListener != null) return;

        // The parent is captured so onPreDraw reads heights from the same view the listener is
        // registered on.
        preDrawListener = () -> onPreDraw(parent);
        parent.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
    }

    // ----------------- 资源 / 生命周期清理 -----------------
    private void cancelAnimators() {
        // Each animator is cancelled and dropped and its flag cleared; cancel also fires that
        // animator's end listener with its own finishDismiss value.
        if (slideAnimator != null) {
            slideAnimator.cancel();
            slideAnimator = null;
            slideRunning = false;
        }
        if (scaleAnimator != null) {
            scaleAnimator.cancel();
            scaleAnimator = null;
            scaleRunning = false;
        }
    }

    /**
     * Removes the effect unconditionally, without the unchanged-radius shortcut that applyBlur
     * uses.
     */
    private void clearBlur() {
        if (contentView == null) return;
        contentView.setRenderEffect(null);
        appliedBlurRadius = 0f;
    }

    // 清除窗口遮罩
    private void clearDim() {
        // Only the amount is reset; FLAG_DIM_BEHIND stays set on the window.
        Window window = getWindow();
        if (window == null) return;

        WindowManager.LayoutParams lp = window.getAttributes();
        if (lp.dimAmount != 0f) {
            lp.dimAmount = 0f;
            window.setAttributes(lp);
        }
    }

    private void detachPreDrawListener() {
        // With no sheet or no listener there is nothing to remove, but the field is still nulled
        // so attachPreDrawListener can register again.
        if (sheetView == null || preDrawListener == null) {
            preDrawListener = null;
            return;
        }
        // Removal goes through the sheet's parent as it is now, so it reaches the listener only
        // while the sheet sits in the parent it was attached through.
        final View parent = (View) sheetView.getParent();
        if (parent != null) {
            try {
                parent.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
            } catch (Throwable ignore) {
                // 忽略移除时的异常
            }
        }
        preDrawListener = null;
    }

    /**
     * 按 id 查找底部 sheet 对应的 View，失败时按名称 design_bottom_sheet 查找。
     */
    private android.view.View findBottomSheetView() {
        // Looks the sheet up by ViewIds.bottomSheet first; only if that lookup throws does it
        // resolve the Material library's design_bottom_sheet id by name.
        try {
            return findViewById(ViewIds.bottomSheet);
        } catch (Throwable t) {
            try {
                int id = getContext().getResources()
                        .getIdentifier("design_bottom_sheet", "id", "com.google.android.material");
                // getIdentifier returns 0 when no such resource exists; that case and any second
                // failure end in null.
                if (id != 0) {
                    return findViewById(id);
                }
            } catch (Throwable ignored) {
            }
            return null;
        }
    }

    // ----------------- 内部初始化 / 事件 -----------------
    private void setup(Context context) {
        // 尝试获取 activity 实例
        Activity activity = findActivity(context);
        // Without an Activity, for example with an application context, contentView stays null and
        // applyBlur and clearBlur do nothing.
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                View container = window.findViewById(android.R.id.content);
                contentView = (container != null) ? container : window.getDecorView();
            }
        }

        // 禁用窗口动画，使用自定义动画
        Window dialogWindow = getWindow();
        // Window animations are turned off so the slide and scale animators are the only motion on
        // show and dismiss.
        if (dialogWindow != null) dialogWindow.setWindowAnimations(0);

        // 绑定取消/消失回调，清理资源
        setOnDismissListener(di -> onDismissed(di));
        // Dialog holds a single dismiss listener and a single cancel listener, so a caller that
        // sets its own replaces this cleanup.
        setOnCancelListener(di -> onCancelled(di));
    }

    private boolean onPreDraw(View parent) {
        // 计算当前 sheet 顶部（包含 translation）
        float dialogProgress;

        float sheetTop = sheetView.getTop() + sheetView.getTranslationY();

        // containerHeight is preferred; while it is still -1 the parent's current height is used.
        int availableHeight = containerHeight > 0 ? containerHeight : parent.getHeight();

        // 推算 Sheet 进度
        float denom = Math.max(1, (availableHeight - Math.max(0, expandedTop))); // 完全展开到完全隐藏的距离（避免除以 0）
        // Example: parent 2000 px, sheet 800 px, expandedTop 1200, denom 800; translation 800 puts
        // the top at 2000 (progress 0), 400 at 1600 (0.5), 0 at 1200 (1). An expandedTop of -1
        // counts as 0, making the whole height the travel.
        dialogProgress = (availableHeight - sheetTop) / denom;
        if (Float.isNaN(dialogProgress) || Float.isInfinite(dialogProgress)) dialogProgress = 0f;
        dialogProgress = clamp01(dialogProgress);

        applyBlur(dialogProgress);
        applyDim(dialogProgress);

        // While the scale animator runs it owns the scale; otherwise the scale is recomputed from
        // progress each frame through Interpolation.interpolate.
        if (scaleAnimator == null || !scaleAnimator.isRunning()) {
            // 缩放动画未运行时，按进度在 initialScale 与 1 之间计算缩放
            float scale = Interpolation.interpolate(1f, initialScale, dialogProgress, initialScale);
            sheetView.setScaleX(scale);
            sheetView.setScaleY(scale);
        }
        // Returning true lets the frame go on to draw.
        return true;
    }

    /**
     * Runs on every global layout of the parent and refreshes both cached heights; a sheet or
     * parent height of 0 leaves expandedTop untouched.
     */
    private void onParentLaidOut(View parent) {
        // 当父容器布局完成后重新计算尺寸与 expandedTop
        int parentH = parent.getHeight();
        containerHeight = parentH;
        parentHeight = parentH;

        int sheetH = sheetView.getHeight();
        if (sheetH > 0 && parentH > 0) {
            int minTop = Math.max(0, parentH - sheetH); // sheet 完全展开时的顶部 y 值

            // An expandedTop already set by startEnterAnimation or the STATE_EXPANDED callback is
            // kept.
            if (expandedTop < 0) {
                expandedTop = minTop;
            }
        }
    }

    private void startEnterAnimation() {
        // 初始化容器尺寸与展开位置
        int parentH = ((View) sheetView.getParent()).getHeight();
        parentHeight = parentH;
        containerHeight = parentH;
        // Example: parent 2000 px and sheet 800 px give 1200; a sheet taller than its parent gives
        // 0.
        expandedTop = Math.max(0, parentHeight - sheetView.getHeight());

        // 缩放轴心设为底部中心
        sheetView.setPivotX(sheetView.getWidth() * 0.5f);
        // A pivot at the bottom centre keeps the sheet's lower edge in place while it scales.
        sheetView.setPivotY(sheetView.getHeight());

        // 设置初始位置与缩放
        sheetView.setTranslationY(containerHeight - expandedTop);
        // The translation just set equals the sheet height when the sheet fits, e.g. 2000 - 1200 =
        // 800, which puts it just below the parent so onPreDraw starts at progress 0.
        sheetView.setScaleX(initialScale);
        sheetView.setScaleY(initialScale);

        // 在每次预绘制时按进度更新模糊与遮罩
        attachPreDrawListener();

        // 设置 behavior 状态为展开
        if (behavior != null) {
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }

        // 启动展开动画与缩放动画
        startSlideAnimation(sheetView.getTranslationY(), 0f, slideInDurationMs, slideInInterpolator, false);
        // Both enter animators pass finishDismiss false, so neither their end nor their
        // cancellation closes the dialog.
        startScaleAnimation(initialScale, 1f, scaleInDurationMs, scaleInInterpolator == null ? slideInInterpolator : scaleInInterpolator, false);
    }

    private void applyScale(ValueAnimator anim) {
        // Copies the animator's current float onto both scale axes; does nothing once sheetView is
        // null.
        if (sheetView == null) return;
        float s = (float) anim.getAnimatedValue();
        sheetView.setScaleX(s);
        sheetView.setScaleY(s);
    }

    // ----------------- 动画 -----------------
    private void applyTranslation(ValueAnimator anim) {
        // The animated float becomes the sheet's Y translation, which onPreDraw converts into
        // progress on the next frame.
        if (sheetView == null) return;
        sheetView.setTranslationY((float) anim.getAnimatedValue());
    }

    /**
     * 在底部 sheet 布局完成后再执行回调，以确保 getHeight() 等测量值有效。
     * 若布局尚未完成则注册 GlobalLayoutListener。
     */
    private void runWhenLaidOut(Runnable action) {
        View bottomSheet = findBottomSheetView();
        if (bottomSheet == null) {
            // With no sheet to wait on, the action runs at once, inside this call.
            action.run();
            return;
        }
        if (bottomSheet.isLaidOut()) {
            // Even when already laid out, posting defers the action until after the current
            // message, letting show() return first.
            bottomSheet.post(action);
        } else {
            bottomSheet.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    try {
                        // The listener removes itself on the first layout so the action is posted
                        // only once.
                        bottomSheet.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    } catch (Throwable ignore) {
                    }
                    bottomSheet.post(action);
                }
            });
        }
    }

    // ----------------- 事件监听器清理 -----------------
    /**
     * 对话框消失时清理 sheet 回调、预绘制监听器、模糊与遮罩，避免泄漏与残留效果。
     */
    private void onDismissed(DialogInterface di) {
        // Cleanup run from the dismiss listener and from dispatchDismiss.
        removeBottomSheetCallback();
        detachPreDrawListener();
        clearBlur();
        clearDim();
    }

    private void onCancelled(DialogInterface di) {
        // Same cleanup as onDismissed, run when the dialog is cancelled.
        removeBottomSheetCallback();
        detachPreDrawListener();
        clearBlur();
        clearDim();
    }

    private void removeBottomSheetCallback() {
        if (behavior != null) {
            try {
                behavior.removeBottomSheetCallback(bottomSheetCallback);
            } catch (Throwable ignore) {
            }
        }
    }

    private void bindSheet() {
        // Binds after each setContentView: takes a MaterialShapeDrawable background to recolor,
        // configures the behavior and listens for parent layouts.
        sheetView = findBottomSheetView();
        if (sheetView != null) {
            if (sheetView.getBackground() instanceof MaterialShapeDrawable) {
                shapeDrawable = (MaterialShapeDrawable) sheetView.getBackground();
                updateBackgroundColor();
            }
            // 获取 BottomSheetBehavior 并注册回调
            try {
                behavior = BottomSheetBehavior.from(sheetView);
                // Skipping the collapsed state and allowing hiding sends a downward drag straight
                // to STATE_HIDDEN, which the callback turns into a close.
                behavior.setSkipCollapsed(true);
                behavior.setHideable(true);
                behavior.addBottomSheetCallback(bottomSheetCallback);
            } catch (Throwable ignore) {
                // Without a behavior, the STATE_HIDDEN close path and the expanded request in
                // startEnterAnimation are both skipped.
                behavior = null;
            }

            // 绑定监听器监听父容器布局完成的事件
            View parent = (View) sheetView.getParent();
            if (parent != null) {
                // This listener keeps containerHeight and parentHeight current across later
                // layouts.
                parent.getViewTreeObserver().addOnGlobalLayoutListener(
                        () -> onParentLaidOut(parent)
                );
            }

        }
    }

    private void superDismiss() {
        try {
            // Calls BottomSheetDialog.dismiss directly, bypassing this class's animated dismiss
            // override, so closing after an animation does not start another one.
            super.dismiss();
        } catch (Throwable ignore) {
        }
    }

    /**
     * These public static methods let code outside this class reach the private scale, enter,
     * dismiss and translation steps of a given dialog.
     */
    public static void dispatchScaleUpdate(BlurBottomSheetDialog dialog, ValueAnimator animator) {
        dialog.applyScale(animator);
    }

    public static void dispatchEnterAnimation(BlurBottomSheetDialog dialog) {
        dialog.startEnterAnimation();
    }

    public static void dispatchDismiss(BlurBottomSheetDialog dialog, DialogInterface di) {
        dialog.onDismissed(di);
    }

    public static void dispatchTranslationUpdate(BlurBottomSheetDialog dialog, ValueAnimator animator) {
        dialog.applyTranslation(animator);
    }

    private final BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(android.view.View bottomSheet, int newState) {
            // STATE_EXPANDED replaces the computed expandedTop with the sheet's actual top.
            if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                // 记录展开时的 top 值
                expandedTop = bottomSheet.getTop();

            } else if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                // 隐藏时清理并关闭对话框
                cancelAnimators();
                // In the hidden state the sheet is already off-screen, so the window closes
                // without the exit animation.
                detachPreDrawListener();
                clearBlur();
                clearDim();
                superDismiss();
            }
        }

        @Override
        public void onSlide(android.view.View bottomSheet, float slideOffset) {
        }
    };

    private void startScaleAnimation(float from, float to, long duration,
                                     TimeInterpolator interpolator, boolean finishDismiss) {
        // Replaces scaleAnimator with a new animator; finishDismiss is captured by the end
        // listener, so only animators started with true can close the dialog.
        scaleAnimator = ValueAnimator.ofFloat(from, to);
        scaleAnimator.setDuration(duration);
        if (interpolator != null) scaleAnimator.setInterpolator(interpolator);
        // Frame updates go through AnimationUpdateDispatcher with selector 0 here and 1 for the
        // slide.
        scaleAnimator.addUpdateListener(new AnimationUpdateDispatcher(this, 0));
        scaleAnimator.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationStart(Animator a) {
                scaleRunning = true;
            }

            @Override
            public void onAnimationEnd(Animator a) {
                scaleRunning = false;
                finishDismissIfIdle(finishDismiss);
            }

            @Override
            public void onAnimationCancel(Animator a) {
                // Cancel only clears the flag; ValueAnimator.cancel then calls onAnimationEnd,
                // which runs finishDismissIfIdle with this animator's own flag.
                scaleRunning = false;
            }
        });
        scaleAnimator.start();
    }

    private void startSlideAnimation(float from, float to, long duration,
                                     TimeInterpolator interpolator, boolean finishDismiss) {
        // Same structure as startScaleAnimation, but drives translation and slideRunning.
        slideAnimator = ValueAnimator.ofFloat(from, to);
        slideAnimator.setDuration(duration);
        if (interpolator != null) slideAnimator.setInterpolator(interpolator);
        slideAnimator.addUpdateListener(new AnimationUpdateDispatcher(this, 1));
        slideAnimator.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationStart(Animator a) {
                slideRunning = true;
            }

            @Override
            public void onAnimationEnd(Animator a) {
                slideRunning = false;
                finishDismissIfIdle(finishDismiss);
            }

            @Override
            public void onAnimationCancel(Animator a) {
                slideRunning = false;
            }
        });
        slideAnimator.start();
    }

    // 当两个动画都结束后才真正消失对话框
    private void finishDismissIfIdle(boolean finishDismiss) {
        // Both exit animators pass true; whichever ends second finds both flags false and closes,
        // so a 420 ms slide-out waits for a 500 ms scale-out.
        if (finishDismiss && !slideRunning && !scaleRunning) {
            detachPreDrawListener();
            clearBlur();
            clearDim();
            superDismiss();
        }
    }

    private static Activity findActivity(Context ctx) {
        // Unwraps ContextWrapper layers through getBaseContext until an Activity appears; a chain
        // with none, such as the application context, yields null.
        if (ctx instanceof Activity) {
            return (Activity) ctx;
        }
        Context cur = ctx;
        while (cur instanceof ContextWrapper) {
            if (cur instanceof Activity) {
                return (Activity) cur;
            }
            cur = ((ContextWrapper) cur).getBaseContext();
        }
        return null;
    }

    // 让对话框窗口延伸到系统栏下方，并沿用 Activity 的浅色系统栏外观
    private void makeSystemBarsTransparent() {
        Activity activity = findActivity(getContext());
        Window window = getWindow();
        // Needs both an Activity and the dialog window; otherwise the dialog keeps its default
        // system bars.
        if (activity == null || window == null) return;

        Window activityWindow = activity.getWindow();
        // The dim flag is cleared here, and show() adds it back after this call with an amount of
        // 0, so that order in show() matters.
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);

        // The Activity's current visibility bits are kept and the layout flags added, so the
        // dialog lays out behind the system bars.
        int visibility = activityWindow.getDecorView().getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        window.getDecorView().setSystemUiVisibility(visibility);

        WindowInsetsController activityController = activityWindow.getInsetsController();
        WindowInsetsController dialogController = window.getInsetsController();
        if (activityController != null && dialogController != null) {
            // Light-bar state is read from the Activity's visibility flags and copied through the
            // insets controller; each setSystemBarsAppearance call changes only the bit named in
            // its mask.
            boolean lightNavigation = (activityWindow.getDecorView().getSystemUiVisibility()
                    & View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR) != 0;
            boolean lightStatus = (activityWindow.getDecorView().getSystemUiVisibility()
                    & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0;
            dialogController.setSystemBarsAppearance(
                    lightStatus ? WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS : 0,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
            dialogController.setSystemBarsAppearance(
                    lightNavigation ? WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS : 0,
                    WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
        }
    }

    public void setBlurRadius(float radius) {
        // Negative radii become 0; a new radius shows at the next pre-draw, since applyBlur reads
        // it on each call.
        blurRadius = Math.max(0f, radius);
    }

    public void setBackgroundAlpha(float alpha) {
        // Clamped to 0..1 and applied at once if the sheet background is already bound.
        backgroundAlpha = clamp01(alpha);
        updateBackgroundColor();
    }

    public void setBackgroundColor(int color) {
        this.backgroundColor = color;
        updateBackgroundColor();
    }

    public void setSlideInDuration(long ms) {
        // Negative durations become 0, as in the other duration setters.
        this.slideInDurationMs = Math.max(0L, ms);
    }

    public void setSlideOutDuration(long ms) {
        this.slideOutDurationMs = Math.max(0L, ms);
    }

    public void setSlideInInterpolator(TimeInterpolator interpolator) {
        this.slideInInterpolator = interpolator;
    }

    public void setSlideOutInterpolator(TimeInterpolator interpolator) {
        this.slideOutInterpolator = interpolator;
    }

    public void setMaxDimAmount(float amount) {
        // Clamped to 0..1, the range of a window dim amount.
        this.maxDimAmount = clamp01(amount);
    }

    public void setInitialScale(float scale) {
        // Only negative values are clamped; a value above 1 makes the sheet start larger than its
        // final size.
        this.initialScale = Math.max(0f, scale);
    }

    public void setScaleInDuration(long ms) {
        this.scaleInDurationMs = Math.max(0L, ms);
    }

    public void setScaleOutDuration(long ms) {
        this.scaleOutDurationMs = Math.max(0L, ms);
    }

    public void setScaleInInterpolator(TimeInterpolator interpolator) {
        this.scaleInInterpolator = interpolator;
    }

    public void setScaleOutInterpolator(TimeInterpolator interpolator) {
        this.scaleOutInterpolator = interpolator;
    }

    @Override
    public void dismiss() {
        // With no bound sheet there is nothing to animate, so cleanup and the real dismiss happen
        // at once.
        if (sheetView == null) {
            detachPreDrawListener();
            clearBlur();
            clearDim();
            superDismiss();
            return;
        }
        // The enter animators are stopped first so they do not fight the exit ones; their
        // finishDismiss is false, so cancelling them closes nothing.
        cancelAnimators();

        // 滑出到完全隐藏的位置，同时缩回初始比例，两者结束后再真正关闭
        float hiddenTranslation = Math.max(0, containerHeight - Math.max(0, expandedTop));
        // The slide starts from the current translation, so dismissing during entry moves on from
        // where the sheet is.
        startSlideAnimation(sheetView.getTranslationY(), hiddenTranslation, slideOutDurationMs, slideOutInterpolator, true);
        startScaleAnimation(1f, initialScale, scaleOutDurationMs, scaleOutInterpolator == null ? slideOutInterpolator : scaleOutInterpolator, true);
    }

    @Override
    public void show() {
        // 先更新背景色并设置系统栏，再 super.show()
        updateBackgroundColor();

        makeSystemBarsTransparent();

        super.show();

        // This lookup serves a dialog whose content was not set through the overrides above, and
        // it also makes the sheet's parent background transparent.
        if (sheetView == null) {
            sheetView = findBottomSheetView();
            View parent = (View) sheetView.getParent();
            if (parent != null) {
                parent.setBackground(new ColorDrawable(Color.TRANSPARENT));
            }
        }

        Window w = getWindow();
        if (w != null) {
            // 启用窗口遮罩，初始强度为 0，之后在预绘制时按进度更新
            w.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            WindowManager.LayoutParams lp = w.getAttributes();
            lp.dimAmount = 0f;
            w.setAttributes(lp);
        }

        // 在布局完成后再开始动画
        runWhenLaidOut(this::startEnterAnimation);
    }

    /**
     * Adapter leaving only onAnimationEnd abstract; the start, cancel and repeat callbacks do
     * nothing unless overridden.
     */
    public abstract static class SimpleAnimatorListener implements Animator.AnimatorListener {
        @Override
        public void onAnimationStart(Animator animation) {
        }

        @Override
        public void onAnimationCancel(Animator animation) {
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }
    }
}
