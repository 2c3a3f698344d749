/*
 * A rounded, tappable settings tile built in code: a full-width spacer fixes its height, a centred
 * icon sits on top, and a rounded material background fills behind. A press scales the tile down,
 * and release or cancel scales it back with haptic feedback. The touch listener returns false, so
 * the normal click path still reaches performClick. Rows whose id matches one of two toggle ids
 * become checkable once inflated or attached. Toggling flips the checked flag, fades the
 * background alpha between two levels and notifies the registered listener.
 */
package com.lab.hx.view;

import animation.ScaleAnimator;
import app.anim2.InterpolatorPresets;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.lab.salamandermusic.ColorIds;

public class SettingsIconRow extends FrameLayout {

    private static final int   ROW_HEIGHT_DP       = 60;
    private static final int   ICON_SIZE_DP        = 19;
    private static final float CORNER_RADIUS_DP    = 12f;

    /**
     * Drawable alpha on the 0–255 scale, so the background is faint when checked and fainter still
     * when not.
     */
    private static final int   CHECKED_ALPHA        = 50;
    private static final int   UNCHECKED_ALPHA      = 10;
    private static final int   ANIM_DURATION_MS     = 180;

    private MaterialShapeDrawable shapeDrawable;
    private View       spacer;
    private ImageView  iconView;
    /**
     * Set only by initCheckable from the view id; while false, setCheckedInternal ignores every
     * request, including toggle and setChecked.
     */
    private boolean    checkable = false;
    private boolean    checked   = false;
    private OnCheckedListener listener;

    public SettingsIconRow(Context context) { this(context, null); }
    public SettingsIconRow(Context context, AttributeSet attrs) { this(context, attrs, 0); }
    public SettingsIconRow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Views must exist before readAttributes, since an icon attribute is passed straight to
        // iconView.
        setupViews();
        readAttributes(attrs, defStyle);
    }

    private void setupViews() {
        float radiusPx = dpToPx(CORNER_RADIUS_DP);
        com.google.android.material.shape.ShapeAppearanceModel shapeModel =
            com.google.android.material.shape.ShapeAppearanceModel.builder()
                .setAllCorners(0, radiusPx)
                .build();

        shapeDrawable = new MaterialShapeDrawable(shapeModel);
        shapeDrawable.setFillColor(ColorStateList.valueOf(
            androidx.core.content.ContextCompat.getColor(getContext(),
                ColorIds.settingsIconRowBackground)));
        shapeDrawable.setShadowCompatibilityMode(1);
        setBackground(shapeDrawable);

        // spacer
        setClickable(true); setFocusable(true);
        spacer = new View(getContext());
        // The spacer's fixed height is what gives the row its height, and setRowHeightDp changes
        // this same layout height; at density 2.0, 60dp becomes 120px.
        FrameLayout.LayoutParams spacerLp = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, dpToPxInt(ROW_HEIGHT_DP));
        spacerLp.gravity = Gravity.CENTER_VERTICAL;
        spacer.setLayoutParams(spacerLp);
        addView(spacer);

        // icon view
        iconView = new ImageView(getContext());
        iconView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // dpToPxInt rounds, so 19dp at density 2.625 is 49.875px and the icon box becomes 50px
        // square.
        FrameLayout.LayoutParams iconLp = new FrameLayout.LayoutParams(dpToPxInt(ICON_SIZE_DP), dpToPxInt(ICON_SIZE_DP));
        iconLp.gravity = Gravity.CENTER;
        iconView.setLayoutParams(iconLp);
        iconView.setAlpha(0.7f);
        addView(iconView);

        // click animation
        setOnTouchListener(new OnTouchListener() {
		@Override
		@SuppressLint("ClickableViewAccessibility")
		public boolean onTouch(android.view.View v, MotionEvent e) {
		final int action = e.getActionMasked();
		if (action == MotionEvent.ACTION_DOWN) {
		ScaleAnimator.INSTANCE.animateScale(v, v.getScaleX(), 0.87f, 200, InterpolatorPresets.forPreset(2));
		} else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
		ScaleAnimator.INSTANCE.animateScale(v, v.getScaleX(), 1f, 350, InterpolatorPresets.forPreset(2));
		v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
		}
		// Returning false leaves the event unconsumed, so the view's own click handling still runs
		// and reaches performClick.
		return false;
		}
            });
    }

    private void readAttributes(AttributeSet attrs, int defStyle) {
        // Rows built in code pass no attribute set and show no icon until setIcon is called.
        if (attrs == null) return;
        TypedArray array =
            getContext().obtainStyledAttributes(attrs, com.lab.salamandermusic.StyleableAttrs.SettingsIconRow, defStyle, 0);
        try {
            Drawable icon = array.getDrawable(com.lab.salamandermusic.StyleableAttrs.SettingsIconRow_icon);
            if (icon != null) setIcon(icon);
        } finally {
            // Recycled in finally so the TypedArray is released even if reading the drawable
            // throws.
            array.recycle();
        }
    }

    private void updateCheckState(boolean animate) {
        final int targetAlpha = checked ? CHECKED_ALPHA : UNCHECKED_ALPHA;
        if (!animate) {
            shapeDrawable.setAlpha(targetAlpha);
            invalidate();
            return;
        }
        // Starts from the drawable's current alpha rather than the other fixed level: checking a
        // row at alpha 10 runs 10 to 50 over 180 ms, and a change mid-fade continues from the
        // in-between value.
        ValueAnimator va = ValueAnimator.ofInt(shapeDrawable.getAlpha(), targetAlpha);
        va.setDuration(ANIM_DURATION_MS);
        va.setInterpolator(InterpolatorPresets.forPreset(2));
        va.addUpdateListener(this::onAlphaUpdate);
        va.start();
    }
    public void setIcon(int resId) { iconView.setImageResource(resId); }
    public void setIcon(Drawable drawable) { iconView.setImageDrawable(drawable); }
    public void setIconSizeDp(int dp) {
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) iconView.getLayoutParams();
        // Width and height share one rounded pixel size, keeping the icon square.
        lp.width = lp.height = dpToPxInt(dp);
        iconView.setLayoutParams(lp);
        requestLayout();
    }

    public void setRowHeightDp(int dp) {
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) spacer.getLayoutParams();
        lp.height = dpToPxInt(dp);
        spacer.setLayoutParams(lp);
        requestLayout();
    }

    public void setOnCheckedListener(OnCheckedListener l) { this.listener = l; }

    public void setCheckedListener(OnCheckedListener l) { this.listener = l; }

    public void setOnRowClickListener(OnRowToggleListener l) { this.listener = l; }

    /** Hears the row's checked state change. */
    public interface OnCheckedListener {
        void onCheckedChanged(SettingsIconRow row, boolean checked);
    }

    private void initCheckable() {
        final int idAll = getId();
        // Checkability depends only on the id at the moment this runs, so an id set later has no
        // effect until the next attach.
        checkable = (idAll == com.lab.salamandermusic.ViewIds.toggleIconFirst) || (idAll == com.lab.salamandermusic.ViewIds.toggleIconSecond);
        // Runs for non-checkable rows too, so every row's background is set to the alpha for its
        // current state without animation.
        updateCheckState(false);
    }
    /**
     * initCheckable runs here and again after inflation; each call only recomputes the flag and
     * reapplies the alpha, so repeating it ends in the same state.
     */
    @Override public void onAttachedToWindow() { super.onAttachedToWindow(); initCheckable(); }
    @Override public void onFinishInflate() { super.onFinishInflate(); initCheckable(); afterInflate(); }
    private void onAlphaUpdate(ValueAnimator animation) {
        int alpha = (Integer) animation.getAnimatedValue();
        shapeDrawable.setAlpha(alpha);
        SettingsIconRow.this.invalidate();
    }
    /**
     * Toggling happens before super, so the checked listener fires before any OnClickListener sees
     * the click.
     */
    @Override public boolean performClick() { if (checkable) toggle(); return super.performClick(); }

	private void afterInflate() {}

    public void toggle() { setCheckedInternal(!checked, true); }
    public void setChecked(boolean value) { setCheckedInternal(value, true); }
    public boolean isChecked() { return checked; }

    public void setCheckedInternal(boolean newValue, boolean animate) {
        if (!checkable) return;
        // Unchanged values return early, so the listener hears only real changes; calling
        // setChecked(true) twice notifies once.
        if (checked == newValue) return;
        checked = newValue;
        updateCheckState(animate);
        if (listener != null) listener.onCheckedChanged(this, checked);
    }
    private float dpToPx(float dp) { return dp * getResources().getDisplayMetrics().density; }
    private int   dpToPxInt(float dp) { return Math.round(dpToPx(dp)); }
}
