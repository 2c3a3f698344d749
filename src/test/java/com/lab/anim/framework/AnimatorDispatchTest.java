/*
 * Checks that the slide and width animators leave their end values on the view once the main
 * looper has passed their duration. A shared helper gives each test a 100 by 40 child inside a
 * laid-out 400 by 800 parent.
 */
package com.lab.anim.framework;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The animators' updates reach the view through the search animator dispatcher's kinds. */
@RunWith(RobolectricTestRunner.class)
public class AnimatorDispatchTest {

    private static View childOf400pxParent() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        View view = new View(parent.getContext());
        parent.addView(view, new FrameLayout.LayoutParams(100, 40));
        // The slide target below, 200 px, is half of this 400 px width.
        parent.layout(0, 0, 400, 800);
        return view;
    }

    @Test
    public void slideToParentWidthMovesTheViewSideways() {
        View view = childOf400pxParent();

        new ViewSlideAnimator().animateToParentWidth(view, 0f, 0.5f, 200L);
        // 500 ms covers the 200 ms animation, with room for frames that land late.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        assertEquals(200f, view.getTranslationX(), 0.01f);
        // Only X moves; Y stays at 0.
        assertEquals(0f, view.getTranslationY(), 0.01f);
    }

    @Test
    public void widthWithInterpolatorEndsAtTheTarget() {
        View view = childOf400pxParent();

        // The width runs from 100 to 260 px on a linear curve over 200 ms; only the final width is
        // checked.
        new ViewWidthAnimator().animateWidthWithInterpolator(view, 100, 260, 200L, new LinearInterpolator());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        assertEquals(260, view.getLayoutParams().width);
    }
}
