/*
 * Holds two references, SCALE and FADE, to AnimatorManager's shared animators, so animations
 * started through them share those instances with every other alias.
 */
package animation;

import com.lab.anim.framework.ViewAlphaAnimator;
import com.lab.anim.framework.ViewScaleAnimator;

import app.anim.AnimatorManager;

/** AnimatorManager's shared scale and alpha animators under the lyrics' names. */
public final class ViewAnimators {

    private ViewAnimators() {}

    public static final ViewScaleAnimator SCALE = AnimatorManager.scaleAnimator;
    public static final ViewAlphaAnimator FADE = AnimatorManager.alphaAnimator;
}
