/*
 * Layout-change listener whose mode, fixed at construction, picks one of two static handlers. It
 * passes the nine layout arguments through, moving the view to the last position.
 * TypefaceWeight.attachWeight installs it with mode 0.
 */
package app.text;

import android.view.View;

import com.lab.hx.view.GlassBlurView;

// Mode 0 refreshes text weight; any other mode forwards to GlassBlurView.
public final class WeightLayoutListener implements View.OnLayoutChangeListener {

    /**
     * Only 0 is treated specially, so any other value, including a negative one, takes the default
     * branch.
     */
    public final int mode;

    public WeightLayoutListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onLayoutChange(
            View view,
            int leftValue,
            int topValue,
            int rightValue,
            int bottomValue,
            int oldLeftValue,
            int oldTopValue,
            int oldRightValue,
            int oldBottomValue
    ) {
        switch (mode) {
            case 0:
                // onLayoutApply ignores the coordinates and casts the view to TextView, so mode 0
                // belongs only on TextViews.
                TypefaceWeight.onLayoutApply(
                        leftValue,
                        topValue,
                        rightValue,
                        bottomValue,
                        oldLeftValue,
                        oldTopValue,
                        oldRightValue,
                        oldBottomValue,
                        view
                );
                break;
            default:
                // Receives the same arguments, in the same order, as the mode 0 branch.
                GlassBlurView.invalidateOutlineOf(
                        leftValue,
                        topValue,
                        rightValue,
                        bottomValue,
                        oldLeftValue,
                        oldTopValue,
                        oldRightValue,
                        oldBottomValue,
                        view
                );
                break;
        }
    }
}
