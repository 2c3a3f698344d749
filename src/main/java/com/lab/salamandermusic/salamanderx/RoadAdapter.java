/*
 * Feeds a RecyclerView of song cards whose first and last positions are fixed-width spacers, so
 * adapter position p shows song p - 1. The constructor converts dp sizes to pixels, builds one
 * shared Glide request for square cropped thumbnails, then preloads every item's artwork on the
 * static two-thread executor. Binding resolves each item's art URI and loads it with that request,
 * or falls back to the placeholder. Binding also wires click and touch handlers that block repeat
 * taps for 250 ms and press the card down. The owner may call scaleChildrenByDistance to shrink
 * off-center cards, and setCornerRadius rebuilds the request and rebinds all rows.
 */
package com.lab.salamandermusic.salamanderx;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.anim2.InterpolatorPresets;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lab.salamandermusic.DrawableIds;
import com.lab.salamandermusic.OtherIds;
import com.lab.salamandermusic.ViewIds;
import display.DisplayUtils;
import text.TextWeights;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RoadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Receives the selected track on click; while null, a click only runs the 250 ms disable.
     */
    private ItemSelectListener clickListener;
    private ListenerTag callback;
    private int cornerRadius;
    /**
     * The caller's list is kept by reference, not copied; list index i is shown at adapter
     * position i + 1.
     */
    private final List<SongItem> roads;
    private final int spacerWidth;
    /**
     * 350 dp in pixels; thumbnails are decoded, cropped and preloaded as a square of this size.
     */
    private final int roadWidth;
    /**
     * Shared by binding and the background preload, so both decode with the same size and
     * transformations; rebuilt whenever cornerRadius changes.
     */
    private RequestOptions thumbnailRequest;
    /**
     * Static, so every adapter instance queues its preload work on these same two threads.
     */
    private static final ExecutorService ART_EXECUTOR = Executors.newFixedThreadPool(2);

    /**
     * Fixes the decode to a roadWidth square, scaled so the image covers it, in RGB_565. The
     * placeholder is shown while loading and on error, and the transformed result is cached on
     * disk.
     */
    private void buildThumbnailRequest() {
        RequestOptions base =
                new RequestOptions()
                        .override(roadWidth, roadWidth)
                        .downsample(DownsampleStrategy.CENTER_OUTSIDE)
                        .format(com.bumptech.glide.load.DecodeFormat.PREFER_RGB_565)
                        .dontAnimate()
                        .placeholder(DrawableIds.placeholderArt)
                        .error(DrawableIds.placeholderArt)
                        .skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE);

        // A radius of 0 or less skips rounding and applies only the center crop.
        if (cornerRadius > 0) {
            thumbnailRequest = base.transform(new CenterCrop(), new RoundedCorners(cornerRadius));
        } else {
            thumbnailRequest = base.transform(new CenterCrop());
        }
    }

    private void startPreload(Context context) {
        // A null or empty list starts no background work.
        if (roads == null || roads.isEmpty()) return;
        ART_EXECUTOR.execute(() -> preloadThumbnails(context));
    }

    private void preloadThumbnails(Context context) {
        for (int i = 0; i < roads.size(); i++) {
            SongItem item = roads.get(i);
            // Art is resolved with the item's own context, while Glide gets the application
            // context passed in.
            Uri safeUri = AlbumArtResolver.resolveArtUri(
                    item.getContext(), item.getAlbumId(), item.getArtworkPath());
            if (safeUri != null) {
                // Any Throwable from one item is swallowed so the loop goes on to the rest.
                try { com.bumptech.glide.RequestBuilder<Drawable> request = Glide.with(context).load(safeUri).apply(thumbnailRequest);
                request.preload(roadWidth, roadWidth); } catch (Throwable ignored) {
                }
            }
            // Yield briefly every 64 items
            if ((i & 63) == 0) {
                try { Thread.sleep(8); } catch (InterruptedException ignored) {
                }
            }
        }
    }

    public RoadAdapter(List<SongItem> list, Context context) {
        this.roads = list;
        // At density 2.0 this gives 70 px, then 700 px and 20 px below; the int cast truncates
        // fractions.
        this.spacerWidth = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 35, context.getResources().getDisplayMetrics());
        this.roadWidth = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 350, context.getResources().getDisplayMetrics());
        this.cornerRadius = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics());
        // Must run before startPreload, which applies thumbnailRequest from another thread.
        buildThumbnailRequest();
        startPreload(context.getApplicationContext());
        // Pairs with getItemId, which returns the position.
        setHasStableIds(true);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // A limit of 0 for types 0 and 1 stops their holders being pooled, and an unbounded view
        // cache keeps every detached view for reuse at its position without rebinding.
        RecyclerView.RecycledViewPool pool = recyclerView.getRecycledViewPool();
        pool.setMaxRecycledViews(1, 0);
        pool.setMaxRecycledViews(0, 0);
        recyclerView.setItemViewCacheSize(Integer.MAX_VALUE);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Spacers are plain empty views spacerWidth wide; every other view type inflates the road
        // layout.
        if (viewType == VIEW_TYPE_SPACER) {
            View spacer = new View(parent.getContext());
            spacer.setLayoutParams(new ViewGroup.LayoutParams(spacerWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new SpacerViewHolder(spacer);
        }
        View view = LayoutInflater.from(parent.getContext())
                .inflate(OtherIds.roadItemLayout, parent, false);
        return new RoadViewHolder(view);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,
                                 int position) {
        // Spacers carry no data to bind.
        if (holder.getItemViewType() ==
                VIEW_TYPE_SPACER) return;

        // Skips the leading spacer: with 3 songs, positions 1 to 3 read roads[0] to roads[2].
        int tracksPosition = position - 1;
        SongItem item = roads.get(tracksPosition);
        RoadViewHolder rvh = (RoadViewHolder) holder;

        Uri safeUri = AlbumArtResolver.resolveArtUri(
                SongItem.contextOf(item), item.getAlbumId(), item.getArtworkPath());
        // A null URI clears any pending Glide load first, so an earlier request cannot later
        // replace the placeholder.
        if (safeUri != null) {
            Glide.with(rvh.artwork)
                    .load(safeUri)
                    .apply(thumbnailRequest)
                    .into(rvh.artwork);
        } else {
            Glide.with(rvh.artwork).clear(rvh.artwork);
            rvh.artwork.setImageResource(DrawableIds.placeholderArt);
        }

        rvh.titleView.setText(item.getTitle());
        rvh.subtitleView.setText(item.getSubtitle());

        // Handlers are set again on each bind so they capture the item now at this position.
        rvh.actionView.setOnClickListener(v -> onRoadClick(item, v));
        rvh.actionView.setOnTouchListener((v, event) -> onRoadTouch(item, v, event));
    }

    /**
     * Disables the view and re-enables it after 250 ms on the main thread, so repeated taps in
     * that window are ignored.
     */
    private void onRoadClick(SongItem item, View v) {
        v.setEnabled(false);
        new Handler(Looper.getMainLooper()).postDelayed(() -> enable(v), 250);
        if (clickListener != null) {
            AudioTrack2 track = item.getTrack();
            clickListener.onItemSelected(track);
        }
    }

    /**
     * Down moves the card 5 dp lower over 200 ms; up or cancel returns it over 350 ms. Returning
     * false leaves the event unconsumed, so the click listener still fires.
     */
    private boolean onRoadTouch(SongItem item, View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                v.animate()
                        .translationY(DisplayUtils.dpToPx(v.getContext(), 5))
                        .setDuration(200)
                        .setInterpolator(InterpolatorPresets.forPreset(2))
                        .start();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                v.animate()
                        .translationY(0)
                        .setDuration(350)
                        .setInterpolator(InterpolatorPresets.forPreset(2))
                        .start();
                break;
        }
        return false;
    }

    @Override
    public int getItemCount() {
        // Adds the two spacers; an empty list still yields 2 items.
        return roads.size() + 2;
    }

    // The first and last positions are spacers
    @Override
    public int getItemViewType(int position) {
        // Any other position returns position + 10000, so each road gets its own view type
        // distinct from spacer type 0, e.g. position 3 gives 10003.
        if (position == 0 || position == getItemCount() - 1) {
            return VIEW_TYPE_SPACER;
        } else {
            return position + 10000;
        }
    }

    /**
     * Ids must be stable and unique because of setHasStableIds(true). Each position, spacer or
     * road, uses its own position as its id, so no two items share an id.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        // Clears the Glide request so a load started for an earlier item cannot finish into the
        // reused view.
        if (holder instanceof RoadViewHolder) {
            RoadViewHolder rvh = (RoadViewHolder) holder;
            if (rvh.artwork != null) {
                com.bumptech.glide.Glide.with(rvh.artwork).clear(rvh.artwork);
            }
        }
        super.onViewRecycled(holder);
    }

    // Shrinks items the farther they are from the horizontal center
    public void scaleChildrenByDistance(RecyclerView recyclerView) {
        // A zero width means layout has not happened yet, so there is nothing to measure.
        if (recyclerView.getWidth() == 0) return;

        int centerX = recyclerView.getWidth() / 2;
        float falloff = recyclerView.getWidth() * 0.95f;

        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            if (child == null) continue;
            RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(child);
            if (!(holder instanceof RoadViewHolder)) continue;

            int childCenter = (child.getLeft() + child.getRight()) / 2;
            float distance = Math.abs(centerX - childCenter);
            // Width 1000 gives center 500 and falloff 950; a child centered at 975 is 475 away,
            // scale 0.5, final 0.925. Centered children reach 1.0 and any at 950 or farther stay
            // at 0.85.
            float scale = 1f - Math.min(1f, distance / falloff);

            float finalScale = 0.85f + scale * 0.15f;
            child.setScaleX(finalScale);
            child.setScaleY(finalScale);
        }
    }

    // Static entry points used by the shared listener classes.
    public static void onItemClicked(RoadAdapter a, SongItem item, View v) { a.onRoadClick(item, v); }
    /**
     * Both entry points forward to the private handlers of the given adapter; this one returns the
     * false from onRoadTouch.
     */
    public static boolean handleItemTouch(RoadAdapter a, SongItem item, View v, MotionEvent event) { return a.onRoadTouch(item, v, event); }

    /**
     * Posted from onRoadClick 250 ms after the view was disabled.
     */
    private static void enable(View v) {
        v.setEnabled(true);
    }

    public void setCornerRadius(float radiusDp, Context context) {
        // Rounds to the nearest pixel, e.g. 8 dp at density 2.0 gives 16 px, then rebuilds the
        // request and rebinds every row so visible art gets the new rounding.
        int px = Math.round(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, radiusDp, context.getResources().getDisplayMetrics()));
        this.cornerRadius = px;

        buildThumbnailRequest();

        notifyDataSetChanged();
    }

    public void setClickListener(ItemSelectListener li) {
        this.clickListener = li;
    }

    public void setCallback(ListenerTag cb) {
    }

    /**
     * Immutable row data: the context and identifiers used to resolve art, the two texts shown,
     * and the track passed to the click listener.
     */
    public static class SongItem {

        private Context context;
        private final Object tag;
        private long albumId;
        private String artworkPath;
        private final String title;
        private final String subtitle;
        private final AudioTrack2 track;

        public SongItem(Context context, Object tag, long albumId, String artworkPath, String title, String subtitle, AudioTrack2 track) {
            this.context = context;
            this.tag = tag;
            this.albumId = albumId;
            this.artworkPath = artworkPath;
            this.title = title;
            this.subtitle = subtitle;
            this.track = track;
        }

        /**
         * Static form of getContext, used when binding.
         */
        public static Context contextOf(SongItem item) {
            return item.context;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public AudioTrack2 getTrack() {
            return track;
        }

        public String getTitle() {
            return title;
        }

        public Context getContext() {
            return context;
        }

        public long getAlbumId() {
            return albumId;
        }

        public Object getTag() {
            return tag;
        }

        public String getArtworkPath() {
            return artworkPath;
        }
    }

    public static class SpacerViewHolder extends RecyclerView.ViewHolder {
        public SpacerViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Looks up the card's four views once at creation and sets the title's text weight.
     */
    public static class RoadViewHolder extends RecyclerView.ViewHolder {

        ImageView artwork;
        TextView titleView, subtitleView;
        View actionView;

        public RoadViewHolder(View itemView) {
            super(itemView);
            artwork = itemView.findViewById(ViewIds.roadArtwork);
            titleView = itemView.findViewById(ViewIds.roadTitle);
            subtitleView = itemView.findViewById(ViewIds.roadSubtitle);
            actionView = itemView.findViewById(ViewIds.roadAction);
            TextWeights.applyWeight(titleView, 110);
        }
    }

    /**
     * Both end spacers use type 0, one of the two types whose pooling is turned off in
     * onAttachedToRecyclerView.
     */
    private static final int VIEW_TYPE_SPACER = 0;
    private static final int VIEW_TYPE_ROAD = 1;
}
