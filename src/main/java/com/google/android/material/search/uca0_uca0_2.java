/*
 * Forwards each touch event and its view to a static SearchView method; that method's true result
 * marks the event consumed.
 */
package com.google.android.material.search;

import android.view.MotionEvent;
import android.view.View;

public final class uca0_uca0_2 implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return SearchView.pOaQsWdEfRgThYjUkIl9o8mN7bV6(view, event);
    }
}
