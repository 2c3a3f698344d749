/*
 * Checks that ViewHeightAnimator leaves a child's layout height at its target once the main looper
 * passes the duration.
 */
package com.lab.anim.framework;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ViewHeightAnimatorTest {

    @Test
    public void heightAnimationEndsAtTheTarget() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        View card = new View(parent.getContext());
        parent.addView(card, new FrameLayout.LayoutParams(100, 40));

        // From 40 to 300 px over 220 ms; idling for 500 ms lets it finish, and the layout param
        // must then read exactly 300.
        new ViewHeightAnimator().animateHeight(card, 40, 300, 220L);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        assertEquals(300, card.getLayoutParams().height);
    }
}
