/*
 * Touch listener that passes each event to a static handleItemTouch method on CarouselAdapter or
 * RoadAdapter, chosen by an integer kind, along with the stored adapter, the item payload, the
 * view and the event. The casts require that the constructor received the adapter and payload
 * types matching that kind, otherwise the first touch throws ClassCastException. The handler's
 * return value decides whether the event is consumed.
 */
package com.lab.salamandermusic.salamanderx;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class TouchListener implements View.OnTouchListener {

    public final RecyclerView.Adapter adapter;
    public final Object payload;
    public final int kind;

    public TouchListener(RecyclerView.Adapter adapter,
                         Object payload,
                         int kind) {
        this.kind   = kind;
        this.adapter = adapter;
        this.payload = payload;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (this.kind) {
            case 0:
                return CarouselAdapter.handleItemTouch(
                        (CarouselAdapter)         this.adapter,
                        (CarouselAdapter.CarouselItem) this.payload,
                        v, event
                );
            // Every kind other than 0 is routed to RoadAdapter.
            default:
                return RoadAdapter.handleItemTouch(
                        (RoadAdapter)           this.adapter,
                        (RoadAdapter.SongItem)   this.payload,
                        v, event
                );
        }
    }
}
