/*
 * Exposes AnimatorManager's single scale animator, so every caller animates through one shared
 * instance.
 */
package motion;

import com.lab.anim.framework.ViewScaleAnimator;

import app.anim.AnimatorManager;

/** The shared scale animator of AnimatorManager. */
public final class Animators {

    private Animators() {}

    /**
     * Read once when this class initialises, so it holds the object AnimatorManager held at that
     * moment.
     */
    public static final ViewScaleAnimator animators = AnimatorManager.scaleAnimator;
}
