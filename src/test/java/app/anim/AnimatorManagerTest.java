/*
 * Runs AnimatorManager's shared animators on two child views and checks that every property ends
 * on its target. Robolectric's main looper only advances when idle is called, so every animation
 * is started first and then run to completion with a single idle.
 */
package app.anim;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import app.anim2.InterpolatorPresets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AnimatorManagerTest {

    /**
     * Moves the paused main looper's clock forward by ms, running every animation frame that falls
     * due in that time.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void sharedAnimatorsLeaveEachViewAtItsTarget() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // The expected page slide of 1000 px below is this width times the fraction 1.
        parent.layout(0, 0, 1000, 2000);
        View card = new View(parent.getContext());
        View page = new View(parent.getContext());
        parent.addView(card, new FrameLayout.LayoutParams(200, 200));
        parent.addView(page, new FrameLayout.LayoutParams(200, 200));

        // Two views through the one shared scale animator: both finish.
        AnimatorManager.scaleAnimator.animateScale(card, 1f, 0.5f, 300, InterpolatorPresets.forPreset(2));
        AnimatorManager.scaleAnimator.animateScale(page, 1f, 0.9f, 300, InterpolatorPresets.forPreset(5));
        // The card gets scale, alpha and both translations at once; the assertions check that none
        // of them stops another short.
        AnimatorManager.alphaAnimator.animateAlpha(card, 1f, 0f, 250, InterpolatorPresets.forPreset(2));
        AnimatorManager.pointXAnimator.animateTranslation(card, 0f, 60f, 500, InterpolatorPresets.forPreset(1));
        AnimatorManager.pointYAnimator.animateTranslation(card, 0f, -220f, 400, InterpolatorPresets.forPreset(2));
        // A page slides to one parent width.
        AnimatorManager.translationTAnimator.animateToParentWidth(page, 0f, 1f, 350);
        // Four start margins and then four end margins; the assertions read left 10 and bottom 40.
        AnimatorManager.animateMargins(card, 0, 0, 0, 0, 10, 20, 30, 40, 400, InterpolatorPresets.forPreset(2));
        // 1000 ms is longer than the longest duration, 500 ms, so every animation has ended.
        idle(1000);

        assertEquals(0.5f, card.getScaleX(), 1e-6f);
        assertEquals(0.5f, card.getScaleY(), 1e-6f);
        assertEquals(0.9f, page.getScaleX(), 1e-6f);
        assertEquals(0f, card.getAlpha(), 1e-6f);
        assertEquals(60f, card.getTranslationX(), 1e-6f);
        assertEquals(-220f, card.getTranslationY(), 1e-6f);
        // The fraction 1 times the parent width of 1000 px.
        assertEquals(1000f, page.getTranslationX(), 1e-6f);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) card.getLayoutParams();
        assertEquals(10, lp.leftMargin);
        assertEquals(40, lp.bottomMargin);
    }
}
