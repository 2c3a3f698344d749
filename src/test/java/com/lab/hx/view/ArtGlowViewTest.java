/*
 * Checks that pulsing a view through ArtGlowView hands the view a render effect, by recording
 * whatever reaches setRenderEffect.
 */
package com.lab.hx.view;

import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.graphics.RenderEffect;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A touch ripple reaches the view as a render effect built from the shader helpers. */
@RunWith(RobolectricTestRunner.class)
public class ArtGlowViewTest {

    /**
     * Keeps the last effect passed to setRenderEffect while still applying it, so the test can see
     * whether pulse set one.
     */
    static final class RecordingView extends View {
        RenderEffect effect;

        RecordingView(Context context) {
            super(context);
        }

        @Override
        public void setRenderEffect(RenderEffect renderEffect) {
            effect = renderEffect;
            super.setRenderEffect(renderEffect);
        }
    }

    @Test
    public void pulseSetsARippleEffectOnTheView() {
        RecordingView view = new RecordingView(RuntimeEnvironment.getApplication());
        // Gives the view a 400 by 300 size, so the pulse point (100, 120) lies inside it.
        view.layout(0, 0, 400, 300);

        ArtGlowView.attach(view).pulse(100f, 120f, 1f, 1f, 1f);

        assertNotNull(view.effect);
    }
}
