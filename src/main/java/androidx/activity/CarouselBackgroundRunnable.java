/*
 * Defers one carousel step. For kind 6, run passes the stored holder, position and
 * GradientDrawable to CarouselAdapter.doApplyBackground; any other kind does nothing. The untyped
 * fields are cast only when run, so mismatched arguments fail there.
 */
package androidx.activity;

import android.graphics.drawable.GradientDrawable;

import com.lab.salamandermusic.salamanderx.CarouselAdapter;

/** The app's merged-lambda runnable: one kind per call site. */
public final class CarouselBackgroundRunnable implements Runnable {
    private final Object first;
    private final int position;
    private final Object second;
    private final int kind;

    public CarouselBackgroundRunnable(Object first, int position, Object second, int kind) {
        this.first = first;
        this.position = position;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 6:
                CarouselAdapter.doApplyBackground((CarouselAdapter.ItemViewHolder) first, position, (GradientDrawable) second);
                break;
            default:
                break;
        }
    }
}
