/*
 * Defers a carousel background load. For kind 2, run passes the stored adapter, item, view holder,
 * string key and position to CarouselAdapter.doLoadBackground; any other kind does nothing. The
 * fields are held as Object and cast only in run. The constructor therefore accepts any values,
 * and mismatches surface there as ClassCastException.
 */
package androidx.media3.session;

import com.lab.salamandermusic.salamanderx.CarouselAdapter;

/** The app's merged-lambda runnable: one kind per call site. */
public final class CarouselBackgroundLoadRunnable implements Runnable {
    private final Object owner;
    private final Object item;
    private final Object holder;
    private final Object key;
    private final int position;
    private final int kind;

    public CarouselBackgroundLoadRunnable(Object owner, Object item, Object holder, Object key, int position, int kind) {
        this.owner = owner;
        this.item = item;
        this.holder = holder;
        this.key = key;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2:
                CarouselAdapter.doLoadBackground((CarouselAdapter) owner, (CarouselAdapter.CarouselItem) item,
                        (CarouselAdapter.ItemViewHolder) holder, (String) key, position);
                break;
            default:
                break;
        }
    }
}
