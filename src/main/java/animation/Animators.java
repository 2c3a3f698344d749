/*
 * Re-exports four of AnimatorManager's shared animators under other names, so code using these
 * fields drives the same animator objects as every other alias. Each reference is read once, at
 * class initialization.
 */
package animation;

import com.lab.anim.framework.ViewAlphaAnimator;
import com.lab.anim.framework.ViewPointYAnimator;
import com.lab.anim.framework.ViewScaleAnimator;
import com.lab.anim.framework.ViewTranslationAnimator;

import app.anim.AnimatorManager;

/** AnimatorManager's shared animators under the scrub gesture's names. */
public final class Animators {

    private Animators() {}

    public static final ViewAlphaAnimator frameAnimator = AnimatorManager.alphaAnimator;
    public static final ViewTranslationAnimator rotateHelper = AnimatorManager.pointXAnimator;
    public static final ViewPointYAnimator verticalAnimator = AnimatorManager.pointYAnimator;
    public static final ViewScaleAnimator scaleAnimator = AnimatorManager.scaleAnimator;
}
