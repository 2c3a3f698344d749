/*
 * Runnable that calls one of two static CarouselAdapter methods with the stored adapter and
 * context, choosing between them by an integer kind.
 */
package com.lab.salamandermusic.salamanderx;

import android.content.Context;

public final class DispatchRunnable implements Runnable {

    public final CarouselAdapter adapter;
    public final Context context;
    public final int kind;

    public DispatchRunnable(CarouselAdapter adapter, Context context, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.context = context;
    }

    @Override
    public final void run() {
        // Kind 0 loads, and every other value, negatives included, takes the update path.
        switch (this.kind) {
            case 0:
                CarouselAdapter.loadFromContext(this.adapter, this.context);
                break;
            default:
                CarouselAdapter.updateFromContext(this.adapter, this.context);
        }
    }
}
