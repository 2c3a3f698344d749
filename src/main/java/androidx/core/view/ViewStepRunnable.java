/*
 * Runs one deferred step on the captured view, chosen by kind. Kind 2 calls expandSheet, 3 and 4
 * call PlayButtonTouchListener helpers, 5 and 6 scale a button view up or reset it, and 10 enables
 * a carousel view. Every other kind does nothing. The same view is passed to whichever step runs,
 * and the view itself is never cast.
 */
package androidx.core.view;

import android.view.View;

import com.lab.salamandermusic.ButtonScaleTouchListener;
import com.lab.salamandermusic.MainLayoutActivity;
import com.lab.salamandermusic.salamanderx.CarouselAdapter;

/**
 * The app's merged view runnable: the kind picks the step run on the captured view.
 */
public final class ViewStepRunnable implements Runnable {
    public final View view;
    public final int kind;

    public ViewStepRunnable(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2:
                MainLayoutActivity.expandSheet(view);
                return;
            case 3:
                MainLayoutActivity.PlayButtonTouchListener.callBounceUp(view);
                return;
            case 4:
                MainLayoutActivity.PlayButtonTouchListener.callAnimateToNormal(view);
                return;
            case 5:
                ButtonScaleTouchListener.scaleUpView(view);
                return;
            case 6:
                ButtonScaleTouchListener.resetScaleView(view);
                return;
            case 10:
                CarouselAdapter.doEnableView(view);
                return;
            default:
        }
    }
}
