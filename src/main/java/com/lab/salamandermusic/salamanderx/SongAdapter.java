/*
 * RecyclerView adapter that shows AudioTrack2 entries as rows with a title, artist text and
 * artwork loaded through Glide. The list is replaced as a whole by setItems, either directly or
 * through updateFromPlayer, which takes the player's playlist snapshot and empties the list when
 * that snapshot is null. Row clicks go to an optional PositionTrackListener together with the
 * row's current adapter position. Long clicks are not consumed. Because the tracks are copied into
 * the adapter's own list, later changes to the caller's list show only after the next set.
 */
package com.lab.salamandermusic.salamanderx;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lab.salamandermusic.DrawableIds;
import com.lab.salamandermusic.OtherIds;
import com.lab.salamandermusic.ViewIds;
import com.lab.salamandermusic.salamanderx.player.SalamanderPlayer;

import java.util.ArrayList;
import java.util.List;

public class SongAdapter extends RecyclerView.Adapter {
    /**
     * Owned by the adapter: setItems copies entries into it rather than keeping the caller's list.
     */
    private final List<AudioTrack2> tracks = new ArrayList<>();
    private final Context appContext;
    private final LayoutInflater inflater;
    private PositionTrackListener clickListener;
    private Marker selectionListener;

    public SongAdapter(Context context) {
        // Artwork lookup uses the application context, while inflation uses the context that was
        // passed in, which may carry a theme.
        appContext = context.getApplicationContext();
        inflater = LayoutInflater.from(context);
    }

    private void onItemClick(SongViewHolder holder, AudioTrack2 track, View view) {
        if (clickListener != null) {
            // Read at click time rather than bind time because rows can move after binding. It is
            // RecyclerView.NO_POSITION (-1) if the item has since been removed.
            int position = holder.getBindingAdapterPosition();
            clickListener.onTrackSelected(position, track);
        }
    }

    private boolean onItemLongClick(SongViewHolder holder, AudioTrack2 track, View view) {
        // Returning false leaves the long press unconsumed, so default handling continues.
        return false;
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((SongViewHolder) holder, position);
    }

    public void bindViewHolder(SongViewHolder holder,  final int position) {
        AudioTrack2 track = tracks.get(position);
        // A null title or artist becomes an empty string, so a recycled row never keeps the
        // previous track's text.
        holder.titleView.setText(track.getTitle() != null ? track.getTitle() : "");
        String subtitle =  track.getArtist() != null ? track.getArtist() : "";
        holder.subtitleView.setText(subtitle);
        // May be null; Glide then loads the default drawable resource id instead.
        Object artwork = AlbumArtResolver.resolveArtUri(appContext, track.getAlbumId(), track.getPath());
        // Caches transformed results on disk and shows the default artwork while loading and after
        // a failed load.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(DrawableIds.defaultArtwork)
                .error(DrawableIds.defaultArtwork);

        Glide.with(holder.thumbnail.getContext())
                .load(artwork != null ? artwork : Integer.valueOf(DrawableIds.defaultArtwork))
                .apply(options)
                .into(holder.thumbnail);
        // Listeners are set again on every bind because holders are recycled and each lambda must
        // capture the track now shown.
        holder.itemView.setOnClickListener(v -> onItemClick(holder, track, v));
        holder.itemView.setOnLongClickListener(v -> onItemLongClick(holder, track, v));
    }

    @Override public SongViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(OtherIds.songItem, parent, false);
        return new SongViewHolder(v);
    }

    public void setOnItemClickListener(PositionTrackListener listener) { this.clickListener = listener; }

    public void setSelectionListener(Marker marker) { }

    public void setItems(List<AudioTrack2> list) {
        tracks.clear();
        tracks.addAll(list);
        // Full refresh: every visible row rebinds, with no per-item change tracking.
        notifyDataSetChanged();
    }

    public void setPlayer(SalamanderPlayer player) { updateFromPlayer(player); }

    public void bindPlayer(SalamanderPlayer player) { updateFromPlayer(player); }

    public void updateFromPlayer(SalamanderPlayer player) {
        // A null snapshot clears the list instead of leaving the previous playlist on screen.
        List<AudioTrack2> list = player.getPlaylistSnapshot();
        if (list != null) {
            setItems(list);
        } else {
            tracks.clear();
            notifyDataSetChanged();
        }
    }

    @Override public int getItemCount() { return tracks.size(); }

    /**
     * Finds its three child views once at creation, so binding does not repeat findViewById.
     */
    public static class SongViewHolder extends RecyclerView.ViewHolder {
        ImageView thumbnail;
        TextView titleView;
        TextView subtitleView;
        public SongViewHolder(View v) {
            super(v);
            thumbnail = v.findViewById(ViewIds.songThumbnail);
            titleView = v.findViewById(ViewIds.songTitle);
            subtitleView = v.findViewById(ViewIds.songSubtitle);
        }
    }
}
