package androidx.core.view;

import android.view.View;

import com.lab.salamandermusic.salamanderx.CarouselAdapter;

/** The app's merged-lambda runnable on a view: one kind per call site. */
public final class u_2 implements Runnable {
    private final View view;
    private final int kind;

    public u_2(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 10:
                CarouselAdapter.doEnableView(view);
                break;
            default:
                break;
        }
    }
}
