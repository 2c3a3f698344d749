package androidx.core.view;

import android.animation.ValueAnimator;
import android.view.View;

import com.lab.anim.framework.ViewHeightAnimator;

/** The app's merged update listener for ViewHeightAnimator (kind 4: apply the animated height). */
public final class L_2 implements ValueAnimator.AnimatorUpdateListener {
    public final ViewHeightAnimator host;
    public final View target;
    public final int kind;

    public L_2(ViewHeightAnimator host, View target, int kind) {
        this.host = host;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        switch (kind) {
            case 4:
                ViewHeightAnimator.updateHeight(host, target, animation);
                break;
            default:
                break;
        }
    }
}
