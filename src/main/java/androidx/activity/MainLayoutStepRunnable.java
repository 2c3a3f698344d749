/*
 * Runs one deferred step on an owner with a single argument. Kinds 25 and 26 call static
 * MainLayoutActivity helpers with the activity and a carousel or road adapter. Kind 27 has a
 * SearchTouchListener collapse the search bar for a view. The casts happen in run, so a wrong
 * pairing throws ClassCastException there. Unknown kinds do nothing.
 */
package androidx.activity;

import android.view.View;

import com.lab.salamandermusic.MainLayoutActivity;
import com.lab.salamandermusic.salamanderx.CarouselAdapter;
import com.lab.salamandermusic.salamanderx.RoadAdapter;

/**
 * The app's merged runnable over an owner and one argument: the kind picks the step it runs.
 */
public final class MainLayoutStepRunnable implements Runnable {
    public final Object owner;
    public final Object arg;
    public final int kind;

    public MainLayoutStepRunnable(Object owner, Object arg, int kind) {
        this.owner = owner;
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 25:
                MainLayoutActivity.scaleCarousel((MainLayoutActivity) owner, (CarouselAdapter) arg);
                return;
            case 26:
                MainLayoutActivity.dispatchPlaybackEvent((MainLayoutActivity) owner, (RoadAdapter) arg);
                return;
            case 27:
                MainLayoutActivity.SearchTouchListener.callCollapseSearchBar(
                        (MainLayoutActivity.SearchTouchListener) owner, (View) arg);
                return;
            default:
        }
    }
}
