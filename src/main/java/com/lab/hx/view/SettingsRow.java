/*
 * A rounded, tappable settings row built in code: a bold title fills the width and sets the row's
 * height, and a chevron sits near the end edge on top of it. A rounded material background with a
 * fixed fill colour is drawn behind both. Touches scale the row to 0.95 on press and back on
 * release or cancel. The listener returns false, so ordinary click handling still proceeds. The
 * title can come from the layout's attributes or from setTitle.
 */
package com.lab.hx.view;

import animation.ScaleAnimator;
import app.anim2.InterpolatorPresets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.lab.salamandermusic.ColorIds;

public class SettingsRow extends FrameLayout {

    private static final int   ROW_HEIGHT_DP = 60;
    private static final float CORNER_RADIUS_DP = 20f;
    private static final int   TITLE_PADDING_START_DP = 50;
    private static final int   CHEVRON_SIZE_DP = 30;
    private static final int   CHEVRON_MARGIN_DP = 60;
    /**
     * Gap added to the chevron's size and margin when reserving end padding for the title.
     */
    private static final int   EXTRA_DP = 6;

    private MaterialShapeDrawable shapeDrawable;
    private TextView   titleView;
    private ImageView  chevronView;

    public SettingsRow(Context context) { this(context, null); }

    public SettingsRow(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public SettingsRow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupViews();
        readAttributes(attrs, defStyle);
    }

    /**
     * Looks up the theme's colorControlHighlight; when the theme defines it, the colour state list
     * for that resource id is returned, otherwise a fixed translucent black.
     */
    private ColorStateList getHighlightColor() {

        TypedValue tv = new TypedValue();
        Resources.Theme theme = getContext().getTheme();
        boolean resolved = theme.resolveAttribute(android.R.attr.colorControlHighlight, tv, true);
        if (resolved) {
            return ContextCompat.getColorStateList(getContext(), tv.resourceId);
        }
        return ColorStateList.valueOf(0x33000000);
    }

    private void setupViews() {
        float radiusPx = dpToPx(CORNER_RADIUS_DP);
        com.google.android.material.shape.ShapeAppearanceModel shapeModel =
            com.google.android.material.shape.ShapeAppearanceModel.builder()
                .setAllCorners(0, radiusPx)
                .build();

        shapeDrawable = new MaterialShapeDrawable(shapeModel);
        shapeDrawable.setFillColor(android.content.res.ColorStateList.valueOf(
            androidx.core.content.ContextCompat.getColor(getContext(),
                ColorIds.settingsRowBackground)));
        shapeDrawable.setShadowCompatibilityMode(1);
        setBackground(shapeDrawable);

        setClickable(true);
        setFocusable(true);

        // 标题
        titleView = new TextView(getContext());
        titleView.setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), ColorIds.settingsRowTitle));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        titleView.setTypeface(titleView.getTypeface(), Typeface.BOLD);
        titleView.setGravity(Gravity.START|Gravity.CENTER_VERTICAL);
        FrameLayout.LayoutParams titleLp = new FrameLayout.LayoutParams(
            LayoutParams.MATCH_PARENT, dpToPxInt(ROW_HEIGHT_DP));
        titleLp.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
        titleView.setLayoutParams(titleLp);
        // End padding is 30 + 60 + 6 = 96dp, so text stops short of the chevron, which occupies
        // the band 60 to 90dp from the end edge.
        titleView.setPaddingRelative(dpToPxInt(TITLE_PADDING_START_DP), 0, dpToPxInt(CHEVRON_SIZE_DP+CHEVRON_MARGIN_DP+EXTRA_DP), 0);
        addView(titleView);

        // 右侧箭头
        chevronView = new ImageView(getContext());
        chevronView.setImageResource(com.lab.salamandermusic.DrawableIds.chevron);
        FrameLayout.LayoutParams cvLp = new FrameLayout.LayoutParams(
            dpToPxInt(CHEVRON_SIZE_DP), dpToPxInt(CHEVRON_SIZE_DP));
        cvLp.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        // Relative end margin with END gravity, so in right-to-left layouts the chevron moves to
        // the left side with the same spacing.
        cvLp.setMarginEnd(dpToPxInt(CHEVRON_MARGIN_DP));
        chevronView.setLayoutParams(cvLp);
        addView(chevronView);

        setOnTouchListener(new OnTouchListener() {
            @Override
            @SuppressLint("ClickableViewAccessibility")
            public boolean onTouch(View v, MotionEvent e) {
                final int action = e.getActionMasked();
                if (action == MotionEvent.ACTION_DOWN) {
                       ScaleAnimator.INSTANCE.animateScale(v, v.getScaleX(), 0.95f, 200, InterpolatorPresets.forPreset(2));
                } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                       ScaleAnimator.INSTANCE.animateScale(v, v.getScaleX(), 1f, 350, InterpolatorPresets.forPreset(2));
                }
                // Not consuming the touch lets the view's normal click handling run after the
                // scale animation starts.
                return false;
            }
        });
    }

    private void readAttributes(AttributeSet attrs, int defStyle) {
        // Without attributes the title stays empty until setTitle is called.
        if (attrs == null) return;
        TypedArray array =
            getContext().obtainStyledAttributes(attrs, com.lab.salamandermusic.StyleableAttrs.SettingsRow, defStyle, 0);
        try {
            CharSequence t = array.getText(com.lab.salamandermusic.StyleableAttrs.SettingsRow_title);
            if (t != null) setTitle(t);
        } finally { array.recycle(); }
    }

	private void afterInflate() {}

    public void setTitle(CharSequence title) { titleView.setText(title); }

    public CharSequence getTitle() { return titleView.getText(); }

    public void setTitleTextColor(int color) { titleView.setTextColor(color); }

    public void setChevron(int resId) { chevronView.setImageResource(resId); }

    /**
     * GONE removes the chevron from layout, but the title keeps its 96dp end padding, so the text
     * area does not widen.
     */
    public void setChevronVisible(boolean visible) { chevronView.setVisibility(visible ? VISIBLE : GONE); }

    public void setRowHeightDp(int dp) {
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams)titleView.getLayoutParams();
        lp.height = dpToPxInt(dp);
        titleView.setLayoutParams(lp);
        // Only the title's height changes; the chevron stays vertically centred within the new
        // height through its CENTER_VERTICAL gravity.
        requestLayout();
    }

    private float dpToPx(float dp) { return dp * getResources().getDisplayMetrics().density; }

    /**
     * Rounds to the nearest pixel: at density 2.625, 96dp is exactly 252px, while 30dp is 78.75px
     * and becomes 79.
     */
    private int   dpToPxInt(float dp) { return Math.round(dpToPx(dp)); }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        afterInflate();
    }	
}
