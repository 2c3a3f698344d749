/*
 * Kind 4 forwards each animation frame to ViewHeightAnimator.updateHeight with the stored owner,
 * the target view and the animator itself. Other kinds ignore updates. owner is cast on every
 * frame, so an owner of the wrong type throws on the first frame.
 */
package androidx.core.view;

import android.animation.ValueAnimator;
import android.view.View;

import com.lab.anim.framework.ViewHeightAnimator;

/**
 * The app's merged update listener: kind 4 applies each frame's height to the target view.
 */
public final class HeightUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final Object owner;
    public final View target;
    public final int kind;

    public HeightUpdateListener(Object owner, View target, int kind) {
        this.owner = owner;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        switch (kind) {
            case 4:
                ViewHeightAnimator.updateHeight((ViewHeightAnimator) owner, target, animation);
                return;
            default:
        }
    }
}
