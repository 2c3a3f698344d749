/*
 * Shows albums in a RecyclerView grid of cards, each built in code with a square cover loaded by
 * Glide, a title and an artist line. The album list is kept inside the adapter and changed through
 * setAlbums (full replace) or addAlbums (append). One extra blank item always sits after the last
 * album and spans the whole grid width. A click on a card goes through dispatchClick to the
 * TrackResolver set with setOnAlbumClickListener, but only while one is set. Item ids are stable
 * and come from the album id or from a name-based hash.
 */
package com.lab.salamandermusic.salamanderx;


import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lab.salamandermusic.ImageResources;

import textstyle.TextStyler;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AlbumGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int VIEW_TYPE_ALBUM = 0;
    /**
     * View type of the extra blank item at position albums.size(); the methods below compare
     * against the literal 1.
     */
    public static final int VIEW_TYPE_PLACEHOLDER = 1;
    private final List<AlbumEntry> albums = new ArrayList();
    /**
     * Stays null until setOnAlbumClickListener is called, and clicks are dropped while it is null.
     */
    private TrackResolver resolver;
    private final com.bumptech.glide.request.RequestOptions requestOptions;
    private final int titleSizeDp;
    /**
     * 15dp in pixels; it is also the corner radius of the cover images, while cards use
     * cornerRadiusPx (12dp).
     */
    private final int titleSizePx;
    private final int cornerRadiusPx;
    private final int strokePx;
    private final int cornerRadiusDp;

    private Drawable createPlaceholder(View view) {
        return new ColorDrawable(0x11000000);
    }

    private final int placeholderResId;
    private final Context context;

    /**
     * Finds its views by child index, so it depends on the order used in createAlbumCard: cover at
     * 0, title at 1, artist at 2. Reordering those children makes these casts fail.
     */
    public static class AlbumViewHolder extends RecyclerView.ViewHolder {
        final TextView artistText;
        final SquareImageView cover;
        final TextView titleText;

        public AlbumViewHolder(View view) {
            super(view);
            ViewGroup childAt = (LinearLayout) ((CardView) view).getChildAt(0);
            this.cover = (SquareImageView) childAt.getChildAt(0);
            this.titleText = (TextView) childAt.getChildAt(1);
            TextStyler.applyWeight(titleText, 110);
            this.artistText = (TextView) childAt.getChildAt(2);
        }
    }

    public static class SquareImageView extends AppCompatImageView {
        public SquareImageView(Context context) {
            super(context);
        }

        @Override
        public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Passing the width spec for both axes measures against the width only, and the view
            // is then forced square; a 300px-wide cell gives a 300x300 cover.
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
            setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
        }
    }

    /**
     * Lets code outside the class trigger the private click handling for a holder.
     */
    public static void onItemClicked(AlbumGridAdapter adapter, RecyclerView.ViewHolder viewHolder, View view) {
        adapter.dispatchClick(viewHolder, view);
    }

    public static class PlaceholderViewHolder extends RecyclerView.ViewHolder {
        public PlaceholderViewHolder(View view) {
            super(view);
        }
    }

    public static class AlbumEntry {
        public final String albumName;
        public final String artistName;
        public final long id;
        public final Uri uri;

        public AlbumEntry(long id, Uri uri, String albumName, String artistName) {
            this.id = id;
            this.uri = uri;
            // A null album name becomes "", but the artist is kept as given and may be null;
            // getItemId and onBindViewHolder both handle a null artist.
            this.albumName = albumName == null ? "" : albumName;
            this.artistName = artistName;
        }
    }

    public AlbumGridAdapter(Context context) {
        this.titleSizeDp = 15;
        this.cornerRadiusDp = 12;
        // Holds the application context, whose display metrics drive every dp-to-pixel conversion
        // below.
        this.context = context.getApplicationContext();
        this.titleSizePx = dpToPx(15);
        this.cornerRadiusPx = dpToPx(12);
        this.strokePx = dpToPx(2);
        this.placeholderResId = ImageResources.PLACEHOLDER;
        com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions();
        com.bumptech.glide.load.resource.bitmap.CenterCrop cropTransformation = new com.bumptech.glide.load.resource.bitmap.CenterCrop();
        com.bumptech.glide.load.resource.bitmap.RoundedCorners cornerTransformation = new com.bumptech.glide.load.resource.bitmap.RoundedCorners(this.titleSizePx);
        // CenterCrop runs first, so the corners are rounded on the already-cropped image.
        options = (com.bumptech.glide.request.RequestOptions) options.transform(cropTransformation, cornerTransformation);
        // RGB_565 uses 2 bytes per pixel instead of 4 and has no alpha channel.
        com.bumptech.glide.load.DecodeFormat decodeFormat = com.bumptech.glide.load.DecodeFormat.PREFER_RGB_565;
        options = (com.bumptech.glide.request.RequestOptions) options.format(decodeFormat);
        // RESOURCE stores the decoded and transformed image on disk, not the source data.
        com.bumptech.glide.load.engine.DiskCacheStrategy diskCacheStrategy = com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE;
        options = (com.bumptech.glide.request.RequestOptions) options.diskCacheStrategy(diskCacheStrategy);
        options = (com.bumptech.glide.request.RequestOptions) options.skipMemoryCache(false);
        options = (com.bumptech.glide.request.RequestOptions) options.dontAnimate();
        // The same drawable is used while loading, on a failed load, and as the fallback for a
        // null album uri.
        com.bumptech.glide.request.RequestOptions withPlaceholder = (com.bumptech.glide.request.RequestOptions) options.placeholder(placeholderResId);
        com.bumptech.glide.request.RequestOptions withError = (com.bumptech.glide.request.RequestOptions) withPlaceholder.error(placeholderResId);
        this.requestOptions = (com.bumptech.glide.request.RequestOptions) withError.fallback(placeholderResId);
        // Stable ids depend on getItemId returning a distinct, unchanging value for each item.
        setHasStableIds(true);
    }

    private int dpToPx(int i) {
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP; on a screen with density 2.0, dpToPx(15) returns
        // 30.
        return Math.round(TypedValue.applyDimension(1, i, this.context.getResources().getDisplayMetrics()));
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The span lookup is installed only if a GridLayoutManager is already set when the adapter
        // is attached; every album cell takes one span.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            final GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
            if (layoutManager != null) {
                // The trailing placeholder row spans the full grid width.
                layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int i) {
                        return AlbumGridAdapter.this.getItemViewType(i) == 1 ? layoutManager.getSpanCount() : 1;
                    }
                });
            }
        }
    }

    @Override
    public long getItemId(int i) {
        if (i == this.albums.size()) {
            // Long.MIN_VALUE + 1 is outside int range, so it can never equal one of the int hash
            // ids built below.
            return -9223372036854775807L;
        }
        AlbumEntry albumItem = this.albums.get(i);
        long id = albumItem.id;
        // An id of -1 means the album has no id. In that case the id is the hash of the lowercased
        // "album|artist" text, so an album "Blue" with a null artist hashes "blue|". Two such
        // entries whose names match when case is ignored get the same id.
        if (id != -1) {
            return id;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(albumItem.albumName);
        sb.append("|");
        String str = albumItem.artistName;
        sb.append(str != null ? str : "");
        return sb.toString().toLowerCase(Locale.ROOT).hashCode();
    }

    @Override
    public int getItemViewType(int i) {
        // With an empty album list, position 0 is the blank item and getItemCount is 1.
        return i == this.albums.size() ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (i == 1) {
            View view = new View(viewGroup.getContext());
            // The blank item is a plain View, full width (-1) and 200dp tall.
            view.setLayoutParams(new ViewGroup.LayoutParams(-1, dpToPx(200)));
            return new PlaceholderViewHolder(view);
        }
        return new AlbumViewHolder(createAlbumCard(viewGroup));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (getItemViewType(i) == 1) {
            return;
        }
        AlbumViewHolder albumViewHolder = (AlbumViewHolder) viewHolder;
        AlbumEntry album = this.albums.get(i);
        // A null uri makes Glide show the fallback drawable set in the constructor.
        com.bumptech.glide.Glide.with(albumViewHolder.cover).load(album.uri).apply(this.requestOptions).into(albumViewHolder.cover);
        // Only an empty name shows "Unknown Album", whereas the artist falls back to "Unknown
        // Artist" when it is null, empty or only whitespace.
        albumViewHolder.titleText.setText(album.albumName.isEmpty() ? "Unknown Album" : album.albumName);
        TextView textView = albumViewHolder.artistText;
        String artist = album.artistName;
        String shownArtist = "Unknown Artist";
        if (artist != null && !artist.trim().isEmpty()) {
            shownArtist = album.artistName;
        }
        textView.setText(shownArtist);
        // A new listener is set on every bind, and it reads the holder's current position when
        // clicked rather than this bind position.
        albumViewHolder.itemView.setOnClickListener(new com.lab.salamandermusic.salamanderx.AdapterItemClickListener(this, viewHolder, 0));
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        if (viewHolder instanceof AlbumViewHolder) {
            AlbumViewHolder albumViewHolder = (AlbumViewHolder) viewHolder;
            // Clearing cancels any pending load, so a slow request cannot place an old cover on
            // the reused view; the placeholder is then set directly.
            com.bumptech.glide.Glide.with(albumViewHolder.cover).clear(albumViewHolder.cover);
            albumViewHolder.cover.setImageResource(this.placeholderResId);
        }
        super.onViewRecycled(viewHolder);
    }

    @Override
    public int getItemCount() {
        // The + 1 is the trailing blank item.
        return this.albums.size() + 1;
    }

    /**
     * Copies the elements into the adapter's own list; null clears it. The whole grid is redrawn.
     */
    public void setAlbums(List<AlbumEntry> list) {
        this.albums.clear();
        if (list != null) {
            this.albums.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setOnAlbumClickListener(TrackResolver trackResolver) {
        this.resolver = trackResolver;
    }

    /**
     * Appends after the current albums and notifies an insert at the old size; adding 5 to 10
     * albums inserts positions 10 to 14 and moves the blank item from 10 to 15.
     */
    public void addAlbums(List<AlbumEntry> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        int size = this.albums.size();
        this.albums.addAll(list);
        notifyItemRangeInserted(size, list.size());
    }

    private View createAlbumCard(ViewGroup viewGroup) {
        CardView cardView = new CardView(viewGroup.getContext());
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(-1, -2);
        int dpToPx = dpToPx(8);
        layoutParams.setMargins(dpToPx, dpToPx, dpToPx, dpToPx);
        cardView.setLayoutParams(layoutParams);
        // Compat padding with zero elevation gives each card the same inset without a visible
        // shadow.
        cardView.setUseCompatPadding(true);
        cardView.setCardElevation(0.0f);
        cardView.setRadius(this.cornerRadiusPx);
        cardView.setPreventCornerOverlap(true);
        LinearLayout linearLayout = new LinearLayout(viewGroup.getContext());
        // Orientation 1 is LinearLayout.VERTICAL.
        linearLayout.setOrientation(1);
        linearLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        int dpToPx2 = dpToPx(5);
        linearLayout.setPadding(dpToPx2, dpToPx2, dpToPx2, dpToPx2);
        linearLayout.setClipToPadding(false);
        SquareImageView squareImageView = new SquareImageView(viewGroup.getContext());
        squareImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        squareImageView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        ((LinearLayout.LayoutParams) squareImageView.getLayoutParams()).bottomMargin = dpToPx(8);
        TextView textView = new TextView(viewGroup.getContext());
        textView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the text follows the user's font scale.
        textView.setTextSize(2, 15.0f);
        textView.setMaxLines(1);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        TextView textView2 = new TextView(viewGroup.getContext());
        textView2.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        textView2.setTextSize(2, 12.0f);
        textView2.setMaxLines(1);
        textView2.setEllipsize(TextUtils.TruncateAt.END);
        textView2.setAlpha(0.75f);
        linearLayout.addView(squareImageView);
        linearLayout.addView(textView);
        linearLayout.addView(textView2);
        // Gravity 17 is Gravity.CENTER.
        cardView.addView(linearLayout, new FrameLayout.LayoutParams(-1, -2, 17));
        return cardView;
    }

    private void dispatchClick(RecyclerView.ViewHolder viewHolder, View view) {
        int position;
        // Ignores the click when no resolver is set, when the holder has no bound position (-1),
        // or when the position is at or past the album list (the blank item or stale data).
        if (this.resolver == null || (position = viewHolder.getBindingAdapterPosition()) == -1 || position >= this.albums.size()) {
            return;
        }
        AlbumEntry album = this.albums.get(position);
        this.resolver.onResolved(album.id, album.albumName, album.uri, position);
    }
}
