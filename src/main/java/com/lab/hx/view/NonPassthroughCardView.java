/*
 * CardView that consumes every touch event while it is disabled, so those touches are not passed
 * on to views beneath it. When enabled, it uses CardView's normal handling.
 */
package com.lab.hx.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.cardview.widget.CardView;

public class NonPassthroughCardView extends CardView {

	public NonPassthroughCardView(Context context) {
		super(context);
	}

	public NonPassthroughCardView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public NonPassthroughCardView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!isEnabled()) {
			return true;
		}
		return super.onTouchEvent(event);
	}
}
