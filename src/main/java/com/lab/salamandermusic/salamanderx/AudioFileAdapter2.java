/*
 * RecyclerView adapter that shows AudioTrack2 items as title and artist rows and reports taps to a
 * RoadItemActionListener. setItems replaces the backing list and setAlbumMode switches numbered
 * titles on or off, and each causes a full rebind. Each bind attaches a new
 * AdapterItemClickListener to the row. Taps reach handleItemClick through onItemClicked, which
 * looks up the track at the row's current position. Stable ids come from each track's path, so
 * RecyclerView can match rows across rebinds.
 */
package com.lab.salamandermusic.salamanderx;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import text.TextViewUtils;
import com.lab.salamandermusic.ViewIds;
import com.lab.salamandermusic.OtherIds;

import java.util.ArrayList;
import java.util.List;

public class AudioFileAdapter2 extends RecyclerView.Adapter<AudioFileAdapter2.ItemViewHolder> {

    /**
     * The adapter owns this list, and setItems copies entries into it, so later changes to the
     * caller's list are not seen until setItems is called again.
     */
    private final List<AudioTrack2> tracks = new ArrayList<>();

    private RoadItemActionListener clickListener;
    private boolean albumMode;

    /** In album mode the rows are numbered in the album's track order. */
    public void setAlbumMode(boolean albumMode) {
        this.albumMode = albumMode;
        notifyDataSetChanged();
    }

    public void setClickListener(RoadItemActionListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setItems(List<AudioTrack2> list) {
        tracks.clear();
        // A null list leaves the adapter empty instead of failing.
        if (list != null) tracks.addAll(list);
        notifyDataSetChanged();
    }

    public AudioFileAdapter2() {
        setHasStableIds(true);
    }

    @Override
    public long getItemId(int position) {
        String path = tracks.get(position).getPath();
        // A track with no path uses its position as id, so a null path at position 4 gives id 4.
        // Otherwise the id is the path's String hash.
        return path == null ? position : path.hashCode();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(OtherIds.ITEM_LAYOUT, parent, false);
        return new ItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        bindItem(holder, position);
    }

    @Override
    public int getItemCount() {
        return tracks.size();
    }

    public void bindItem(@NonNull ItemViewHolder holder, int position) {
        AudioTrack2 track = tracks.get(position);
        // An empty or null title or artist is replaced by a fixed placeholder string, so a row
        // never shows blank text.
        String title = TextUtils.isEmpty(track.getTitle()) ? "未知标题" : track.getTitle();
        String artist = TextUtils.isEmpty(track.getArtist()) ? "未知歌手" : track.getArtist();
        // In album mode, position 0 with title X shows as "1. X". Otherwise the bare title is
        // shown.
        holder.titleView.setText(albumMode ? (position + 1) + ". " + title : title);
        holder.artistView.setText(artist);

        holder.itemView.setOnClickListener(new AdapterItemClickListener(this, holder, 3));
    }

    public static void onItemClicked(AudioFileAdapter2 adapter, ItemViewHolder holder, View view) {
        adapter.handleItemClick(holder, view);
    }

    /**
     * Taps are dropped when no listener is set.
     */
    private void handleItemClick(ItemViewHolder holder, View view) {
        if (clickListener != null) {
            int position = holder.getBindingAdapterPosition();
            // -1 means the holder is no longer bound to a position, for example while it is being
            // removed, so the tap is ignored instead of indexing the list.
            if (position != -1) {
                AudioTrack2 track = tracks.get(position);
                clickListener.onRoadAction(track, position);
            }
        }
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        final TextView titleView;
        final TextView artistView;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(ViewIds.track_title);
            artistView = itemView.findViewById(ViewIds.track_artist);
            TextViewUtils.applyWeight(titleView, 50);
            TextViewUtils.applyWeight(artistView, 40);
        }
    }
}
