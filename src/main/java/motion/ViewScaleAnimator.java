/*
 * Gives the text rows the single shared AnimationHelper that performs press scaling.
 */
package motion;

import anim.AnimationHelper;

/** The press scaling of anim.AnimationHelper under the name the text rows use. */
public final class ViewScaleAnimator {

    private ViewScaleAnimator() {}

    public static final AnimationHelper INSTANCE = AnimationHelper.INSTANCE;
}
