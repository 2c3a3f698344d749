/*
 * Exposes AnimatorManager's scale animator as INSTANCE; the reference is read once, when this
 * class is initialized.
 */
package anim;

import com.lab.anim.framework.ViewScaleAnimator;

import app.anim.AnimatorManager;

/** The shared scale animator of AnimatorManager. */
public final class ScaleAnimator {

    private ScaleAnimator() {}

    public static final ViewScaleAnimator INSTANCE = AnimatorManager.scaleAnimator;
}
