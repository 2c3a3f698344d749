/*
 * Routes a view click to one of four adapters' static onItemClicked handlers, picking the handler
 * by the int type fixed at construction and passing the stored adapter, the payload and the
 * clicked view.
 */
package com.lab.salamandermusic.salamanderx;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class AdapterItemClickListener implements View.OnClickListener {
    public final RecyclerView.Adapter adapter;
    public final Object payload;
    public final int type;

    public AdapterItemClickListener(RecyclerView.Adapter adapter, Object payload, int type) {
        this.type = type;
        this.adapter = adapter;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        // Types 0, 1 and 2 pick fixed handlers and any other value goes to AudioFileAdapter2;
        // adapter and payload must match the chosen case, or the casts throw ClassCastException.
        switch (type) {
            case 0:
                AlbumGridAdapter.onItemClicked((AlbumGridAdapter) adapter, (RecyclerView.ViewHolder) payload, v);
                break;
            case 1:
                CarouselAdapter.onItemClicked((CarouselAdapter) adapter, (CarouselAdapter.CarouselItem) payload, v);
                break;
            case 2:
                RoadAdapter.onItemClicked((RoadAdapter) adapter, (RoadAdapter.SongItem) payload, v);
                break;
            default:
                AudioFileAdapter2.onItemClicked((AudioFileAdapter2) adapter, (AudioFileAdapter2.ItemViewHolder) payload, v);
                break;
        }
    }
}
