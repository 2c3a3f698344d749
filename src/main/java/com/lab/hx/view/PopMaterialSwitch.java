/*
 * A MaterialSwitch that shows a bold title and, when a summary is set, a second line in its own
 * color and size, drawn on a rounded filled background that shrinks while pressed. The constructor
 * applies the fixed style, reads the summary attributes, takes the text already on the view as the
 * title and builds the shown text. Each setter stores its value in a field and then rebuilds the
 * whole text through updateDisplayText. That method writes through super.setText while
 * updatingText is raised, so the overridden setText passes the text straight through instead of
 * taking it as a new title.
 */
package com.lab.hx.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.SingleLineTransformationMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import anim.AnimationHelper;
import app.anim2.InterpolatorPresets;
import resources.ThemeAttrs;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.lab.salamandermusic.StyleableAttrs;
import com.lab.salamandermusic.SwitchResIds;

public class PopMaterialSwitch extends MaterialSwitch {

    private CharSequence summaryText = null;
    private CharSequence titleText = null;
    private int summaryColor;
    private int summarySizeSp;
    /**
     * True only while updateDisplayText is running; setText reads it to tell the view's own writes
     * from a caller's new title.
     */
    private boolean updatingText = false;
    private static final float DEFAULT_PADDING_DP = 20f;

    /**
     * Rebuilds the shown text from titleText and summaryText, picking a one-line layout when there
     * is no summary and a two-line layout when there is one.
     */
    private void updateDisplayText() {
        updatingText = true;
        try {
            // A null or zero-length summary counts as absent, so a caller can clear the summary
            // with either.
            if (TextUtils.isEmpty(summaryText)) {
                // 仅标题（单行）
                if (titleText != null) {
                    SpannableStringBuilder builder = new SpannableStringBuilder(titleText);
                    builder.setSpan(new StyleSpan(Typeface.BOLD), 0, builder.length(), 0);
                    super.setText(builder, BufferType.SPANNABLE);
                } else {
                    super.setText(null, BufferType.NORMAL);
                }

                setMaxLines(1);
                setSingleLine(true);
                setTransformationMethod(SingleLineTransformationMethod.getInstance());
                // Clears the description set by the two-line branch, which would otherwise still
                // name the old summary.
                setContentDescription(null);
            } else {
                // 标题 + 摘要（多行样式）
                setSingleLine(false);
                setMaxLines(2);
                setTransformationMethod(null);

                // 构建带样式的文本
                SpannableStringBuilder builder = new SpannableStringBuilder();

                // 标题（加粗）
                if (!TextUtils.isEmpty(titleText)) {
                    builder.append(titleText);
                    int titleLength = builder.length();
                    builder.setSpan(new StyleSpan(Typeface.BOLD), 0, titleLength, 0);
                }

                // 换行
                if (builder.length() > 0) {
                    builder.append('\n');
                }

                // 摘要（自定义颜色和大小）
                int summaryStart = builder.length();
                builder.append(summaryText);
                int summaryEnd = builder.length();

                // 设置摘要颜色（确保有透明度）
                int summaryColorWithAlpha = (summaryColor & 0x00FFFFFF) | 0xA0000000; // 默认 63% 透明度
                builder.setSpan(new ForegroundColorSpan(summaryColorWithAlpha),
                        summaryStart, summaryEnd,
                        0);

                // 设置摘要大小（使用 dp 单位，忽略系统字体缩放）
                builder.setSpan(new AbsoluteSizeSpan(summarySizeSp, true),
                        summaryStart, summaryEnd,
                        0);

                super.setText(builder, BufferType.SPANNABLE);

                // The title can still be null on this branch, so it becomes an empty string before
                // it is joined.
                String safeTitle = titleText == null ? "" : titleText.toString();
                String safeSummary = summaryText == null ? "" : summaryText.toString();

                // 设置无障碍描述
                String contentDesc = safeTitle;
                if (!safeSummary.isEmpty()) {
                    // Joins with a full-width comma; a title "Sound" and summary "Muted" give
                    // "Sound，Muted".
                    contentDesc += "，" + safeSummary;
                }
                setContentDescription(contentDesc);
            }
        } finally {
            // Runs even if a step throws, so the flag is never left set, which would make later
            // caller text bypass the title logic.
            updatingText = false;
        }
    }

    private float getDefaultPaddingPx() {
        return dpToPx(DEFAULT_PADDING_DP);
    }

    /**
     * Scales by screen density; at density 2.75, 20dp gives 55px.
     */
    private float dpToPx(float dp) {
        return dp * getResources().getDisplayMetrics().density;
    }

    /**
     * Defaults are set first so they stay in effect when there are no XML attributes.
     */
    private void readAttributes(AttributeSet attrs, int defStyleAttr) {
        // Summary 默认值 - 使用自定义的颜色资源
        summaryColor = ContextCompat.getColor(getContext(), SwitchResIds.summaryColorResId);
        summarySizeSp = 11; // 默认摘要字体大小

        if (attrs == null) {
            return;
        }

        // 读取自定义属性
        TypedArray ta = getContext().obtainStyledAttributes(attrs, StyleableAttrs.attrs, defStyleAttr, 0);

        try {
            // 摘要文本
            CharSequence summary = ta.getText(StyleableAttrs.summaryTextAttr);
            // An empty or absent attribute leaves summaryText as it was, null on first
            // construction.
            if (!TextUtils.isEmpty(summary)) {
                summaryText = summary;
            }

            // 摘要颜色
            summaryColor = ta.getColor(StyleableAttrs.summaryColorAttr, summaryColor);

            // 摘要字体大小
            summarySizeSp = ta.getInteger(StyleableAttrs.summarySizeAttr, summarySizeSp);
            // 限制范围
            summarySizeSp = Math.max(8, Math.min(20, summarySizeSp));

        } finally {
            // Returns the TypedArray even when a read throws.
            ta.recycle();
        }
    }

    public CharSequence getSummaryText() {
        return summaryText;
    }

    private void initStyle() {
        // 设置轨道颜色
        ColorStateList trackDecorationColor = ContextCompat.getColorStateList(
                getContext(), SwitchResIds.trackDecorationResId
        );
        ColorStateList trackColor = ContextCompat.getColorStateList(
                getContext(), android.R.color.transparent
        );
        setTrackDecorationTintList(trackDecorationColor);
        // A transparent track leaves only the decoration tint visible behind the thumb.
        setTrackTintList(trackColor);

        // 设置拇指颜色
        ColorStateList thumbColor = ContextCompat.getColorStateList(
                getContext(), SwitchResIds.thumbColorResId
        );
        setThumbTintList(thumbColor);

        // rounded corner
        float cornRadius = dpToPx(20f);
        MaterialShapeDrawable shapeDrawable = new MaterialShapeDrawable(ShapeAppearanceModel.builder().setAllCornerSizes(cornRadius).build());
        shapeDrawable.setFillColor(ColorStateList.valueOf(ContextCompat.getColor(getContext(), SwitchResIds.backgroundColorResId)));
        shapeDrawable.setShadowCompatibilityMode(1);
        setBackground(shapeDrawable);

        setSingleLine(false);
        setMaxLines(2);
        setEllipsize(TextUtils.TruncateAt.END);
        setLineSpacing(dpToPx(2f), 1f);

        // 设置触摸反馈动画
        setOnTouchListener(new OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        AnimationHelper.INSTANCE.scaleController(
                                v,
                                v.getScaleX(),
                                0.95f,
                                200,
                                InterpolatorPresets.forPreset(2)
                        );
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        AnimationHelper.INSTANCE.scaleController(
                                v,
                                v.getScaleX(),
                                1f,
                                350,
                                InterpolatorPresets.forPreset(2)
                        );
                        break;
                    case MotionEvent.ACTION_UP:
                        AnimationHelper.INSTANCE.scaleController(
                                v,
                                v.getScaleX(),
                                1f,
                                350,
                                InterpolatorPresets.forPreset(2)
                        );
                        // Toggles on every ACTION_UP, even when the finger was lifted outside the
                        // view; ACTION_CANCEL only restores the scale.
                        setChecked(!isChecked());
                        // 添加触觉反馈
                        v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY,
                                HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
                        break;
                }
                return true;
            }
        });
    }

    /**
     * Dims the view to half opacity when disabled and restores full opacity when enabled.
     */
    public void applyEnabledState(boolean isEnabled) {
        setEnabled(isEnabled);
        if (isEnabled) {
            setAlpha(1f);
        } else {
            setAlpha(0.5f);
        }
    }

    // ========== 公开 API  ==========

    public void setSummaryColor(int color) {
        summaryColor = color;
        updateDisplayText();
    }

    public void setSummarySizeSp(int sizeSp) {
        summarySizeSp = Math.max(8, Math.min(20, sizeSp));
        updateDisplayText();
    }

    public void setSummaryText(CharSequence summary) {
        summaryText = summary;
        updateDisplayText();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (updatingText) {
            super.setText(text, type);
        } else {
            titleText = text;
            updateDisplayText();
        }
    }

    // ========== 构造方法 ==========

    public PopMaterialSwitch(Context context) {
        // Chains to the three-argument constructor with the theme's switch style as the default
        // style attribute.
        this(context, null);
    }

    public PopMaterialSwitch(Context context, AttributeSet attrs) {
        this(context, attrs, ThemeAttrs.materialSwitchStyle);
    }

    public PopMaterialSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // initStyle runs before readAttributes; updateDisplayText then overrides its line settings
        // depending on whether a summary was read.
        initStyle();
        readAttributes(attrs, defStyleAttr);

        // Field initializers run only after the superclass constructor returns, which resets
        // titleText to null even if setText ran during it, so the title is read back from the text
        // shown at this point.
        titleText = super.getText();

        updateDisplayText();
    }
}
