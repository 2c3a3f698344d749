/*
 * Draws a settings row as a rounded, accent-filled background with a centered bold label, whose
 * size comes from an invisible spacer child rather than from the label. Touching the row shrinks
 * it to 87% scale and brings it back with a haptic tick on release or cancel, while the click
 * still goes through performClick. Only rows whose id matches one of three known ids can be
 * checked. For them a click toggles the checked flag, which fades the background alpha between a
 * faint and a stronger tint and notifies the single registered listener. Checkability is read from
 * the id on inflate and again on attach, so the id must be set before then.
 */
package com.lab.hx.view;

import app.anim2.InterpolatorPresets;
import motion.ViewScaleAnimator;
import text.TextWeights;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.lab.salamandermusic.AppColors;
import com.lab.salamandermusic.Styleables;
import com.lab.salamandermusic.ViewIds;

public class SettingsTextRow extends FrameLayout {


	// ---------- Configuration ----------
	// corner radius
	private static final float BASE_SIZE_DP =
			12f;
	/**
	 * Height of the spacer child; for a wrap_content row this sets the row height unless the label
	 * is taller.
	 */
	private static final int ROW_HEIGHT_DP =
			60;
	private static final int RESERVED_SIZE = 19;
	/**
	 * Background alpha on the 0 to 255 scale while checked; 50 is about 20% of full opacity.
	 */
	private static final int CHECKED_ALPHA = 50;
	/**
	 * Background alpha when unchecked, and also the resting alpha of rows that are not checkable,
	 * since they are never checked.
	 */
	private static final int UNCHECKED_ALPHA = 10;
	private static final int ANIMATION_DURATION_MS =
			180;

	// ---------- UI ----------
	private View spacer;
	private TextView label;
	/**
	 * Carries the fill colour, the corner shape and the checked alpha; animateAlpha reads its
	 * current alpha as the start of each fade.
	 */
	private MaterialShapeDrawable shapeDrawable;

	// ---------- State ----------
	private boolean checkable = false;
	private boolean checked = false;
	/**
	 * Single listener slot; all three registration methods overwrite it, so the last call wins.
	 */
	private OnCheckedChangeListener listener;

	// ---------- Constructors ----------
	public SettingsTextRow(Context context) {
		this(context, null);
	}

	public SettingsTextRow(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public SettingsTextRow(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// initUi must run before applyAttributes, because applying the XML text calls setText,
		// which writes to the label that initUi creates.
		initUi();
		applyAttributes(attrs, defStyle);
	}

	// ---------- Alpha update ----------
	private void updateAlpha(ValueAnimator animator) {
		int alpha = (Integer) animator.getAnimatedValue();
		shapeDrawable.setAlpha(alpha);
		invalidate();
	}
	private void animateAlpha(boolean enabled) {
		// The target depends only on the checked flag: 50 when checked, 10 when not.
		int targetAlpha = checked ? CHECKED_ALPHA : UNCHECKED_ALPHA;

		// Without animation the alpha jumps straight to the target; the inflate and attach sync
		// uses this path.
		if (!enabled) {
			shapeDrawable.setAlpha(targetAlpha);
			invalidate();
			return;
		}

		// The fade starts from the drawable's current alpha, e.g. going from unchecked to checked
		// runs 10 to 50 over 180 ms.
		ValueAnimator animator =
				ValueAnimator.ofInt(shapeDrawable.getAlpha(), targetAlpha);
		animator.setDuration(ANIMATION_DURATION_MS);
		animator.setInterpolator(
				InterpolatorPresets.forPreset(
						2
				)
		);
		animator.addUpdateListener(this::updateAlpha);
		animator.start();
	}

	// Only a few known rows can be toggled
	private void updateCheckableState() {
		int id = getId();
		// Any other id leaves the row non-checkable, and setCheckedInternal then ignores every
		// change.
		checkable =
				id == ViewIds.checkableRowFirst ||
						id == ViewIds.checkableRowSecond ||
						id == ViewIds.checkableRowNoHighlight;

		// Snaps the background to the resting alpha for the current state, so even non-checkable
		// rows show the faint tint rather than the drawable's initial alpha.
		animateAlpha(false);
	}

	// ---------- Lifecycle ----------
	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Rows built in code never get onFinishInflate, so attach is where they pick up their id
		// and resting alpha.
		updateCheckableState();
	}

	@Override
	public void onFinishInflate() {
		super.onFinishInflate();
		updateCheckableState();
		onFinishInflateSafe();
	}

	private void onFinishInflateSafe() {
	}

	// ---------- Initialization ----------
	private void initUi() {
		// At density 3 the 12 dp radius becomes 36 px.
		float radius = dpToPx(BASE_SIZE_DP);
		ShapeAppearanceModel shape =
				ShapeAppearanceModel.builder()
						.setAllCorners(0, radius)
						.build();

		shapeDrawable = new MaterialShapeDrawable(shape);
		shapeDrawable.setFillColor(
				ColorStateList.valueOf(ContextCompat.getColor(getContext(), AppColors.accentColorResId))
		);

		shapeDrawable.setShadowCompatibilityMode(1);
		// The drawable's alpha affects only the background; the label keeps its own 0.7 alpha.
		setBackground(shapeDrawable);
		// Clickable and focusable so the view's own touch handling reaches performClick, which
		// drives toggling.
		setClickable(true);
		setFocusable(true);

		// The spacer is an empty view whose fixed height gives the row its size; setRowHeightDp
		// changes it.
		spacer = new View(getContext());
		FrameLayout.LayoutParams spacerParams =
				new FrameLayout.LayoutParams(
						LayoutParams.MATCH_PARENT,
						dpToPxInt(ROW_HEIGHT_DP)
				);
		spacerParams.gravity = Gravity.CENTER_VERTICAL;
		spacer.setLayoutParams(spacerParams);
		addView(spacer);

		label = new TextView(getContext());
		label.setGravity(Gravity.CENTER);
		label.setTextColor(ContextCompat.getColor(getContext(), AppColors.accentColorResId));

		// TextView.setTextSize(float) takes sp, so this is 13.5 sp.
		label.setTextSize(13.5f);
		label.setAlpha(0.7f);
		label.setTypeface(Typeface.DEFAULT_BOLD);

		FrameLayout.LayoutParams labelParams =
				new FrameLayout.LayoutParams(
						LayoutParams.WRAP_CONTENT,
						LayoutParams.WRAP_CONTENT
				);
		labelParams.gravity = Gravity.CENTER;
		label.setLayoutParams(labelParams);
		addView(label);

		TextWeights.applyWeight(label,110);

		setOnTouchListener(new View.OnTouchListener() {
			@SuppressLint("ClickableViewAccessibility")
			@Override
			public boolean onTouch(View view, MotionEvent event) {
				switch (event.getActionMasked()) {
					case MotionEvent.ACTION_DOWN:
						// The press shrinks from the current scale, so pressing again during the
						// release animation starts from the partly restored size.
						ViewScaleAnimator.INSTANCE.scaleController(
								view,
								view.getScaleX(),
								0.87f,
								200,
								InterpolatorPresets.forPreset(
										2
								)
						);
						break;

					case MotionEvent.ACTION_UP:
					case MotionEvent.ACTION_CANCEL:
						// Release and cancel both restore full scale over 350 ms and both fire the
						// haptic tick, so a cancelled gesture still vibrates.
						ViewScaleAnimator.INSTANCE.scaleController(
								view,
								view.getScaleX(),
								1f,
								350,
								InterpolatorPresets.forPreset(
										2
								)
						);

						// FLAG_IGNORE_GLOBAL_SETTING asks for feedback even when the system haptic
						// setting is off.
						view.performHapticFeedback(
								HapticFeedbackConstants.VIRTUAL_KEY,
								HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
						);
						break;
				}

				// Return false so click events still work
				return false;
			}
		});
	}

	private float dpToPx(float dp) {
		return dp * getResources().getDisplayMetrics().density;
	}

	private int dpToPxInt(float dp) {
		// Rounds to the nearest pixel; at density 2.625, 60 dp is 157.5 px, rounded to 158.
		return Math.round(dpToPx(dp));
	}

	private void applyAttributes(AttributeSet attrs, int defStyle) {
		// Rows built in code pass null attrs and keep an empty label.
		if (attrs == null) return;

		TypedArray a =
				getContext().obtainStyledAttributes(
						attrs,
						Styleables.rowAttrs,
						defStyle,
						0
				);
		// The finally block recycles the TypedArray even if reading the text throws.
		try {
			CharSequence txt =
					a.getText(Styleables.textAttr);
			// A missing text attribute leaves the label unchanged.
			if (txt != null) setText(txt);
		} finally {
			a.recycle();
		}
	}

	// ---------- Public API ----------
	public void setText(CharSequence text) {
		label.setText(text);
	}

	public void setTextColor(int color) {
		label.setTextColor(color);
	}

	public void setTextSizeSp(float sp) {
		label.setTextSize(sp);
		requestLayout();
	}

	public void setIconSizeDp(int dp) {
		FrameLayout.LayoutParams p =
				(FrameLayout.LayoutParams) label.getLayoutParams();
		// Replaces the label's wrap_content size with a fixed square; for example, 24 dp at
		// density 2 gives 48 by 48 px.
		p.width = p.height = dpToPxInt(dp);
		label.setLayoutParams(p);
		requestLayout();
	}

	public void setOnCheckedListener(OnCheckedChangeListener l) {
		listener = l;
	}

	public void setOnCheckedChangeListener(OnCheckedChangeListener l) {
		listener = l;
	}

	public void attachListener(OnCheckedChangeListener l) {
		listener = l;
	}

	public void setRowHeightDp(int dp) {
		FrameLayout.LayoutParams p =
				(FrameLayout.LayoutParams) spacer.getLayoutParams();
		// Only the spacer height changes; the label stays centered in the new height.
		p.height = dpToPxInt(dp);
		spacer.setLayoutParams(p);
		requestLayout();
	}

	public boolean isChecked() {
		return checked;
	}

	public void setChecked(boolean value) {
		setCheckedInternal(value, true);
	}

	public void setCheckedInternal(boolean value, boolean animate) {
		// Non-checkable rows ignore all changes, and setting the current value again returns
		// before any animation or listener call, so the listener only sees real changes.
		if (!checkable || checked == value) return;

		checked = value;

		// This row toggles without changing its highlight
		if (getId() != ViewIds.checkableRowNoHighlight) {
			// For the no-highlight row the state and listener still change, but the background
			// stays at its faint alpha.
			animateAlpha(animate);
		}

		if (listener != null) {
			// Called after the field is updated, so isChecked inside the callback already returns
			// the new value.
			listener.onCheckedChanged(this, checked);
		}
	}

	@Override
	public boolean performClick() {
		// toggle runs before super.performClick, so an OnClickListener already sees the new
		// checked state.
		if (checkable) toggle();
		return super.performClick();
	}

	public void toggle() {
		// User toggles always animate; setCheckedInternal(value, false) changes the state without
		// the fade.
		setCheckedInternal(!checked, true);
	}
}
