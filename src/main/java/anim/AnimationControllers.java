/*
 * Gives AnimatorManager's shared alpha animator a second name; the field holds the reference read
 * when this class is first initialized.
 */
package anim;

import com.lab.anim.framework.ViewAlphaAnimator;

import app.anim.AnimatorManager;

/** AnimatorManager's shared alpha animator under the USB listener's name. */
public final class AnimationControllers {

    private AnimationControllers() {}

    public static final ViewAlphaAnimator frameAnimator = AnimatorManager.alphaAnimator;
}
