package com.lab.salamandermusic.salamanderx;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.icu.text.Transliterator;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.LruCache;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.anim2.InterpolatorPresets;
import easing.ScaleEasing;
import typeface.FontWeights;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lab.hx.anim.Interpolator.BezierInterpolator;
import com.lab.salamandermusic.DimenIds;
import com.lab.salamandermusic.DrawableIds;
import com.lab.salamandermusic.MainLayoutActivity;
import com.lab.salamandermusic.OtherIds;
import com.lab.salamandermusic.ViewIds;
import com.lab.salamandermusic.salamanderx.player.SalamanderPlayer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

public class AudioFileAdapter extends RecyclerView.Adapter {
    private static final int ANIMATION_DURATION_MS = 220;
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    private static final int MAX_EAGER_ITEMS = 500;


    private final Context context;
    private List<AudioTrack2> items;

    private final int cornerRadius;
    private final int thumbSize;
    private final int largeArtSize;

    private final RequestOptions smallOptions, largeOptions;

    private ArtworkAcceptor artworkAcceptor;
    private AlbumArtHost albumArtHost;
    private static final int YIELD_INTERVAL = 128;
    private static final int YIELD_SLEEP_MS = 10;

    private static void layoutSidebar(ViewGroup parent, RecyclerView rv, View sidebar, int topOffsetPx, int bottomOffsetPx) {
        int[] parentLoc = new int[2];
        int[] rvLoc = new int[2];
        parent.getLocationOnScreen(parentLoc);
        rv.getLocationOnScreen(rvLoc);

        int left = rvLoc[0] - parentLoc[0];
        int top = rvLoc[1] - parentLoc[1];
        int right = left + rv.getWidth();
        int bottom = top + rv.getMeasuredHeight();

        int sidebarWidth = sidebar.getMeasuredWidth();
        int sidebarLeft = right - sidebarWidth;
        int sidebarTop = top + topOffsetPx;
        int sidebarBottom = bottom - bottomOffsetPx;

        int height = sidebarBottom - sidebarTop;
        if (height < 0) height = 0;
        sidebar.layout(sidebarLeft, sidebarTop, right, sidebarTop + height);
        ViewCompat.setElevation(sidebar, ViewCompat.getElevation(rv) + 1f);
    }

    /**
     * Asynchronously checks if a given URI has content.
     * @param v Unused; may be null.
     * @param uri The artwork URI to check.
     * @param consumer Callback on the main thread with 'true' if content exists, 'false' otherwise.
     */
    private void checkArtExists(ImageView v, Uri uri, Consumer<Boolean> consumer) {
        ioExecutor.execute(() -> checkArtOnIo(uri, consumer));
    }

    private void checkArtOnIo(Uri uri, Consumer<Boolean> consumer) {
        boolean present = uriHasContent(context.getContentResolver(), uri);
        mainHandler.post(() -> consumer.accept(present));
    }

    /**
     * Checks the actual byte-length for a given URI.
     * This is best run on a background thread.
     * @param cr The content resolver.
     * @param uri The artwork URI.
     * @return true if the file has content, false otherwise.
     */
    private static boolean uriHasContent(ContentResolver cr, Uri uri) {
        try {
            // Handle local files via the filesystem
            if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
                File f = new File(uri.getPath());
                return f.exists() && f.length() > 0;
            }

            // Handle content:// and other schemes by opening a file descriptor
            try (ParcelFileDescriptor pfd = cr.openFileDescriptor(uri, "r")) {
                if (pfd != null) return true;
            } catch (Throwable ignored) { /* fallback below */ }

            try (AssetFileDescriptor afd = cr.openAssetFileDescriptor(uri, "r")) {
                return afd != null && afd.getLength() != 0;
            }

        } catch (Throwable t) {
            return false;
        }
    }

    public static class AudioItemViewHolder extends RecyclerView.ViewHolder {
        ImageView artView;
        TextView titleView;
        TextView artistView;
        boolean weightApplied = false;

        public AudioItemViewHolder(View v) {
            super(v);
            if (v.findViewById(ViewIds.albumArt) != null) {
                artView = v.findViewById(ViewIds.albumArt);
                titleView = v.findViewById(ViewIds.trackTitle);
                artistView = v.findViewById(ViewIds.trackArtist);
            }
        }
    }



    private static final char[] LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();
    private static final LruCache<String, Boolean> artExistsCache = new LruCache<>(2048);

    private final List<Integer> filteredIndices = new ArrayList<>();
    private boolean isFiltering = false;
    private final Map<Character, Integer> sectionStarts = new LinkedHashMap<>();
    private RecyclerView recyclerView;
    private AlphaSidebar sidebar;
    private AdapterItemListener itemListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean preloadDone = false;


    /** Bounded IO executor, shared across instances. */
    private static final ExecutorService ioExecutor = Executors.newFixedThreadPool(2);

    private static final LruCache<String, Character> sectionLetterCache = new LruCache<>(4096);
    private static final LruCache<String, String>    sortKeyCache        = new LruCache<>(4096);

    private static final String PREFS_NAME = "audio_ui_cache";
    private static final String KEY_SIGNATURE = "sig";
    private static final String KEY_ORDER = "order";
    private static final String KEY_SECTIONS = "sections";
    private static final Object cacheLock = new Object();

    public AudioFileAdapter(Context ctx, List<AudioTrack2> tracks) {
        this.context = ctx;
        this.items = (tracks == null) ? new ArrayList<>() : tracks;
        this.cornerRadius = ctx.getResources().getDimensionPixelSize(DimenIds.artCornerRadius);

        this.thumbSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, ctx.getResources().getDisplayMetrics());
        this.largeArtSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 270, ctx.getResources().getDisplayMetrics());

        final RequestOptions baseOptions = new RequestOptions()
                .override(thumbSize, thumbSize)
                .downsample(DownsampleStrategy.CENTER_OUTSIDE)
                .format(DecodeFormat.PREFER_RGB_565)
                .dontAnimate();

        // Both sizes share the same transforms, placeholders and disk cache strategy.
        this.smallOptions = baseOptions
                .transform(new CenterCrop(), new RoundedCorners(cornerRadius))
                .placeholder(DrawableIds.defaultArt).error(DrawableIds.defaultArt).skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);

        this.largeOptions = new RequestOptions()
                .override(largeArtSize, largeArtSize)
                .downsample(DownsampleStrategy.CENTER_OUTSIDE)
                .format(DecodeFormat.PREFER_RGB_565)
                .dontAnimate()
                .transform(new CenterCrop(), new RoundedCorners(cornerRadius))
                .placeholder(DrawableIds.defaultArt).error(DrawableIds.defaultArt).skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);

        setHasStableIds(true);

        // Restore the cached order or sort, then build the section index.
        reloadItems();

        // Warm the thumbnail cache in the background.
        preloadArtAsync();
    }

    private void saveIndexCache(String sig) {
        if (items == null) return;
        SharedPreferences sp = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor e = sp.edit();

        StringBuilder order = new StringBuilder(Math.max(64, items.size() * 24));
        for (int i = 0; i < items.size(); i++) {
            if (i > 0) order.append('\u0001');
            order.append(nullToEmptyTrim(items.get(i).getPath()));
        }

        StringBuilder secs = new StringBuilder();
        for (Map.Entry<Character, Integer> en : sectionStarts.entrySet()) {
            if (secs.length() > 0) secs.append('|');
            secs.append(en.getKey()).append(':').append(en.getValue());
        }

        e.putString(KEY_SIGNATURE, sig);
        e.putString(KEY_ORDER, order.toString());
        e.putString(KEY_SECTIONS, secs.toString());
        e.apply();
    }

    private void rebuildSectionIndex() {
        sectionStarts.clear();
        if (!isFiltering) {
            for (int i = 0; i < items.size(); i++) {
                char L = sectionLetterOf(items.get(i));
                if (L != '#' && !sectionStarts.containsKey(L)) sectionStarts.put(L, i);
            }
        } else {
            for (int fi = 0; fi < filteredIndices.size(); fi++) {
                int idx = filteredIndices.get(fi);
                if (idx < 0 || idx >= items.size()) continue;
                char L = sectionLetterOf(items.get(idx));
                if (L != '#' && !sectionStarts.containsKey(L)) sectionStarts.put(L, fi);
            }
        }
        // ensure A..Z order, keep only present letters
        Map<Character, Integer> ordered = new LinkedHashMap<>();
        for (char c : LETTERS) if (sectionStarts.containsKey(c)) ordered.put(c, sectionStarts.get(c));
        sectionStarts.clear();
        sectionStarts.putAll(ordered);

        if (sidebar != null) {
            sidebar.setEnabledLetters(sectionStarts.keySet().toArray(new Character[0]));
            sidebar.invalidate();
        }
    }




    private void reloadItems() {
        if (items == null) items = new ArrayList<>();
        String sig = computeSignature(items);

        if (!restoreFromCache(sig)) {
            sortItems();
            rebuildSectionIndex();
            saveIndexCache(sig);         // persist
            return;
        }
        // If restored, still rebuild section index to refresh sidebar
        rebuildSectionIndex();
    }

    private boolean restoreFromCache(String sig) {
        if (items == null || items.isEmpty()) return false;
        SharedPreferences sp = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        if (!sig.equals(sp.getString(KEY_SIGNATURE, ""))) return false;

        String orderStr = sp.getString(KEY_ORDER, "");
        if (TextUtils.isEmpty(orderStr)) return false;
        String[] parts = orderStr.split("\u0001", -1);
        if (parts.length != items.size()) return false;

        LinkedHashMap<String, AudioTrack2> map = new LinkedHashMap<>(items.size() * 2);
        for ( AudioTrack2 t : items) map.put(nullToEmptyTrim(t.getPath()), t);

        List<AudioTrack2> restored = new ArrayList<>(items.size());
        for (String path : parts) {
            AudioTrack2 t = map.get(path);
            if (t == null) return false;
            restored.add(t);
        }
        items.clear();
        items.addAll(restored);

        String secs = sp.getString(KEY_SECTIONS, "");
        if (!TextUtils.isEmpty(secs)) {
            try {
                sectionStarts.clear();
                String[] arr = secs.split("\\|");
                for (String s : arr) {
                    if (TextUtils.isEmpty(s)) continue;
                    String[] kv = s.split(":");
                    if (kv.length == 2 && kv[0].length() == 1) {
                        char L = kv[0].charAt(0);
                        int pos = Integer.parseInt(kv[1]);
                        sectionStarts.put(L, pos);
                    }
                }
            } catch (Throwable ignored) {
                sectionStarts.clear();
            }
        }
        return true;
    }
    private static String nullToEmptyTrim(String s) {
        return s == null ? "" : s.trim();
    }


    private void preloadArtAsync() {
        List<AudioTrack2> snapshot = (items == null) ? new ArrayList<>() : new ArrayList<>(items);
        ioExecutor.execute(() -> preloadThumbnailList(snapshot));
    }

    private void preloadThumbnailList(List<AudioTrack2> tracks) {
        final int n = tracks.size();
        for (int i = 0; i < n; i++) {
            final AudioTrack2 t = tracks.get(i);
            final Uri uri = AlbumArtResolver.resolveArtUri(
                    context, t.getAlbumId(), t.getPath());
            if (uri != null) {
                try {
                    Glide.with(context)
                            .load(uri)
                            .apply(smallOptions)
                            .preload(thumbSize, thumbSize);
                } catch (Throwable ignore) { /* memory pressure, etc. */ }
            }
            if ((i % YIELD_INTERVAL) == 0) {
                try { Thread.sleep(YIELD_SLEEP_MS); } catch (InterruptedException ignored) {}
            }
        }
    }


    private static String normalizeForSearch(String in) {
        if (in == null) return "";
        return in.toLowerCase(Locale.ROOT).replaceAll("[^\\p{L}\\p{N}]+", "");
    }

    /** Folds text to Latin script without diacritics; falls back to the input on failure. */
    private static String foldToLatin(String s) {
        if (TextUtils.isEmpty(s)) return "";
        try {
            s = Transliterator.getInstance("Any-Latin; NFD; [:Nonspacing Mark:] Remove; NFC").transliterate(s);
        } catch (Throwable ignored) {}
        try {
            s = Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}+", "");
        } catch (Throwable ignored) {}
        return s;
    }



    /** Starts playback unless the player is already playing. */
    public void refreshPreviousIfNeeded() {
        if (MainLayoutActivity.player == null) return;
        boolean shouldPlay = !SalamanderPlayer.isPlaying || SalamanderPlayer.isPaused;

         if (shouldPlay)
           MainLayoutActivity.player.play();
    }

    public void playIfAllowed() {
        boolean playing = SalamanderPlayer.isPlaying && !SalamanderPlayer.isPaused;
        if (MainLayoutActivity.player != null && playing) MainLayoutActivity.player.pause();
    }
    public void playOrPause() {
        if (MainLayoutActivity.player == null) return;
        boolean playing = SalamanderPlayer.isPlaying && !SalamanderPlayer.isPaused;
        if (playing) {
            MainLayoutActivity.player.pause();
        } else {
            MainLayoutActivity.player.play();
        }
    }

    public void replayDelayed() {
        if (MainLayoutActivity.player == null) return;
        boolean playing = SalamanderPlayer.isPlaying && !SalamanderPlayer.isPaused;
        if (playing)
            {
            MainLayoutActivity.player.pause();}
        mainHandler.postDelayed(this::advancePrevious, 100);
    }

    public void setArtworkAcceptor(ArtworkAcceptor acceptor) {
        this.artworkAcceptor = acceptor;
    }

    public void setAlbumArtHost(AlbumArtHost host) {
        this.albumArtHost = host;
    }

    public void setItemListener(AdapterItemListener l) {
        this.itemListener = l;
    }

    public List<AudioTrack2> getVisibleItems() {
        List<AudioTrack2> out = new ArrayList<>();
        if (items == null || items.isEmpty()) return out;
        if (!isFiltering) { out.addAll(items); return out; }
        for ( int idx : filteredIndices) {
            if (idx >= 0 && idx < items.size()) out.add(items.get(idx));
        }
        return out;
    }

    public void filter(String query) {
        filteredIndices.clear();
        String qNorm = normalizeForSearch(query);
        isFiltering = qNorm != null && !qNorm.isEmpty();

        if (isFiltering && items != null) {
            for (int i = 0; i < items.size(); i++) {
                AudioTrack2 t = items.get(i);
                String title = normalizeForSearch(t.getTitle());
                String artist = normalizeForSearch(t.getArtist());
                if ((title != null && title.contains(qNorm)) ||
                        (artist != null && artist.contains(qNorm))) {
                    filteredIndices.add(i);
                }
            }
        }
        rebuildSectionIndex();
        notifyDataSetChanged();
    }

    // ---------- Selection helpers ----------
    @Override public long getItemId(int adapterPosition) {
        int sourceIndex = adapterPosition;
        if (isFiltering) {
            if (adapterPosition < filteredIndices.size()) sourceIndex = filteredIndices.get(adapterPosition);
            else return RecyclerView.NO_ID;
        }
        if (sourceIndex < 0 || items == null || sourceIndex >= items.size()) return RecyclerView.NO_ID;
        return cacheKey(items.get(sourceIndex)).hashCode();
    }
    /** Stable key: the path, or title/artist/album when the path is empty. */
    private static String cacheKey(AudioTrack2 t) {
        String path = nullToEmptyTrim(t.getPath());
        if (!path.isEmpty()) {
            return "p:".concat(path);
        }
        return "taa:" + nullToEmptyTrim(t.getTitle()) + "|" + nullToEmptyTrim(t.getArtist()) + "|"
                + nullToEmptyTrim(t.getAlbum());
    }
    public void syncSelection() {
        if (MainLayoutActivity.player == null) return;

        List<AudioTrack2> activeList = getVisibleItems();
        MainLayoutActivity.player.setQueue(activeList);

        int selected = -1;

        if (SalamanderPlayer.currentTrack != null) {
           String cur = cacheKey(SalamanderPlayer.currentTrack);
            for (int i = 0; i < activeList.size(); i++) {
                 AudioTrack2 t = activeList.get(i);
                if (cacheKey(t).equals(cur)) {
                    selected = i;
                    break;
                }
            }
        }

        if (selected >= 0) {
            MainLayoutActivity.player.setCurrentIndex(selected);
            return;
        }

        if (activeList.isEmpty()) return;
        int target = Math.max(0, SalamanderPlayer.currentIndex);
        if (target >= activeList.size()) target = activeList.size() - 1;

        MainLayoutActivity.player.setCurrentIndex(target);
        // No autoplay here; click handlers decide.
    }


    public void clearFilter() {
        isFiltering = false;
        filteredIndices.clear();
        rebuildSectionIndex();
        notifyDataSetChanged();
    }
    /** Sorts by section letter ('#' last), then by the folded sort key. */
    private void sortItems() {
        if (items != null && items.size() > 1) {
            items.sort((a, b) -> {
                char la = sectionLetterOf(a);
                char lb = sectionLetterOf(b);
                if (la == '#' && lb != '#') return 1;
                if (lb == '#' && la != '#') return -1;
                if (la != lb) return la - lb;
                return sortKeyOf(a).compareTo(sortKeyOf(b));
            });
        }
    }

    private static String sortKeyOf(AudioTrack2 t) {
        String key = cacheKey(t);
        String cached = sortKeyCache.get(key);
        if (cached != null) return cached;
        String title = nullToEmptyTrim(t.getTitle());
        String sortKey = foldToLatin(title.isEmpty() ? nullToEmptyTrim(t.getArtist()) : title)
                .toLowerCase(Locale.ROOT);
        sortKeyCache.put(key, sortKey);
        return sortKey;
    }

    public void replaceItems(List<AudioTrack2> newItems) {
        this.items = (newItems == null) ? new ArrayList<>() : newItems;
        this.isFiltering = false;
        this.filteredIndices.clear();
        this.preloadDone = false;
        reloadItems();
        notifyDataSetChanged();
        preloadArtAsync();
    }

    public int indexOfTrack(AudioTrack2 target) {
        List<AudioTrack2> visible = getVisibleItems();

        final String tKey = (target.getPath() == null) ? "" : target.getPath();
        for (int i = 0; i < visible.size(); i++) {
            AudioTrack2 t = visible.get(i);
            String tk = (t.getPath() == null) ? "" : t.getPath();
            if (!tKey.isEmpty() && tKey.equals(tk)) return i;
            // Fallback (if path is empty for some reason)
            if (tKey.isEmpty()
                    && nullToEmptyTrim(target.getTitle()).equals(nullToEmptyTrim(t.getTitle()))
                    && nullToEmptyTrim(target.getArtist()).equals(nullToEmptyTrim(t.getArtist()))
                    && nullToEmptyTrim(target.getAlbum()).equals(nullToEmptyTrim(t.getAlbum()))) {
                return i;
            }
        }
        return RecyclerView.NO_POSITION;
    }


    // ---------- RecyclerView lifecycle ----------
    @Override
    public void onAttachedToRecyclerView(RecyclerView rv) {
        super.onAttachedToRecyclerView(rv);
        recyclerView = rv;

        RecyclerView.RecycledViewPool pool = rv.getRecycledViewPool();
        pool.setMaxRecycledViews(TYPE_ITEM, 0);
        pool.setMaxRecycledViews(TYPE_HEADER, 0);
        rv.setItemViewCacheSize(Integer.MAX_VALUE);

        if (rv.getId() == ViewIds.twoPaneList) { sidebar = null; return; }
        if (sidebar == null) {
            sidebar = new AlphaSidebar(rv.getContext());
            sidebar.setLetters(LETTERS);
            sidebar.setEnabledLetters(sectionStarts.keySet().toArray(new Character[0]));
            sidebar.setVisualWidthDp(10f);
            sidebar.setTouchExtraWidthDp(111f);
            sidebar.setEffectiveTouchWidthDp(20f);
            sidebar.setMaxScale(6.0f);
            sidebar.setScaleDecayRange(1);
            sidebar.setPressDuration(0L);
            sidebar.setReleaseDuration(0L);
            sidebar.setFocusShiftBoost(5.0f);
            sidebar.setScaleInterpolator(InterpolatorPresets.forPreset(1));
            sidebar.setSidebarInsets(35f, 20f);
            sidebar.setOnLetterTouchListener(this::scrollToSection);

            ViewParent parent = rv.getParent();
            if (parent instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) parent;
                int px = (int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, sidebar.getTotalWidthDp(),
                        rv.getResources().getDisplayMetrics());
                ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(px, ViewGroup.LayoutParams.MATCH_PARENT);
                group.addView(sidebar, lp);
                group.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override public void onGlobalLayout() {
                        if (recyclerView != null && sidebar != null) {
                            int topOffset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, rv.getResources().getDisplayMetrics());
                            int bottomOffset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 220, rv.getResources().getDisplayMetrics());
                            layoutSidebar(group, rv, sidebar, topOffset, bottomOffset);
                        }
                    }
                });
            }
        }

        pool.setMaxRecycledViews(TYPE_ITEM, 0);
        int size = (items == null ? 0 : items.size());
        rv.setItemViewCacheSize(Math.min(508, size + 8));

        // Once the end of the eager window is reached, switch to shared view types with a small cache
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override public void onScrolled(RecyclerView r, int dx, int dy) {
                RecyclerView.LayoutManager lm = r.getLayoutManager();
                if (!(lm instanceof LinearLayoutManager)) return;
                LinearLayoutManager l = (LinearLayoutManager) lm;
                int last = l.findLastVisibleItemPosition();
                int total = (items == null ? 0 : (isFiltering ? filteredIndices : items).size());
                int maxEager = Math.min(MAX_EAGER_ITEMS, total);
                if (!preloadDone && last >= maxEager - 1) {
                    preloadDone = true;
                    r.getRecycledViewPool().setMaxRecycledViews(TYPE_ITEM, 24);
                    r.setItemViewCacheSize(24);
                    notifyDataSetChanged();
                }
            }
        });
    }
    public List<AudioTrack2> getItems(){return items;}

    public List<AudioTrack2> getTracks() { return items; }

    public void setAudioFiles(List<AudioTrack2> tracks) { replaceItems(tracks); }

    /** Rebinds the rows, e.g. after the search field is closed. */
    public void refresh() { notifyDataSetChanged(); }

    // Static entry points used by the listener and runnable classes.
    public static ArtworkAcceptor getClickListener(AudioFileAdapter a) { return a.artworkAcceptor; }
    public static AlbumArtHost getAlbumArtHost(AudioFileAdapter a) { return a.albumArtHost; }
    public static AdapterItemListener getItemListener(AudioFileAdapter a) { return a.itemListener; }
    public static void jumpToLetter(AudioFileAdapter a, char letter) { a.scrollToSection(letter); }
    public static void handlePreviousClick(AudioFileAdapter a, View v) { a.onPrevClicked(v); }
    public static void handleNextClick(AudioFileAdapter a, View v) { a.onNextClicked(v); }
    public static void invokeLoadPreviousFallback(AudioFileAdapter a) { a.refreshPreviousIfNeeded(); }
    public static void invokeLoadCurrent(AudioFileAdapter a) { a.playOrPause(); }
    public static void invokeLoadPrevious(AudioFileAdapter a) { a.replayDelayed(); }
    public static void invokeLoadNext(AudioFileAdapter a) { a.scrollToNext(); }
    @Override
    @SuppressLint("CheckResult")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        bindItem((AudioItemViewHolder) holder, position);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView rv) {
        ViewParent parent = rv.getParent();
        if (parent instanceof ViewGroup && sidebar != null)
            ((ViewGroup) parent).removeView(sidebar);
        sidebar = null; recyclerView = null;
        super.onDetachedFromRecyclerView(rv);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        releaseViewHolder((AudioItemViewHolder) holder);
    }

    /**
     * Binds title, artist and artwork; a click on the row starts playback via onSongClicked.
     */
    @SuppressLint("CheckResult")
    public void bindItem(AudioItemViewHolder holder, @SuppressLint("RecyclerView") int position) {
        final int viewType = getItemViewType(position);
        if (viewType == TYPE_HEADER) return;

        final int realIndex = (isFiltering ? filteredIndices.get(position) : position);
        final AudioTrack2 track = (items == null || realIndex < 0 || realIndex >= items.size())
                ? null : items.get(realIndex);

        if (track == null) return;

        holder.titleView.setText( track.getTitle());
        holder.artistView.setText(track.getArtist());
        if(!holder.weightApplied) {
            FontWeights.applyWeight(holder.titleView, 50);
            FontWeights.applyWeight(holder.artistView, 40);
            holder.weightApplied = true;
        }

        final Uri albumArtUri = AlbumArtResolver.resolveArtUri(
                context, track.getAlbumId(), track.getPath());

        setArt(holder.artView, albumArtUri);

        holder.itemView.setOnClickListener(v -> onSongClicked(position, albumArtUri, track, v));
        MainLayoutActivity.prevButton.setOnClickListener(this::onPrevClicked);
        MainLayoutActivity.nextArt.setOnClickListener(this::onNextClicked);

    }

    @Override
    public AudioItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View header = new View(parent.getContext());
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200, parent.getResources().getDisplayMetrics());
            header.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            return new AudioItemViewHolder(header);
        } else {
            boolean isTwoPane = parent.getId() == ViewIds.twoPaneList;
            int layout = isTwoPane ? OtherIds.compactItem : OtherIds.audioItem;
            View v = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
            return new AudioItemViewHolder(v);
        }
    }



    /** Clears the pending artwork request before the holder is recycled. */
    public void releaseViewHolder(AudioItemViewHolder holder) {
        if (holder.artView != null) {
            Glide.with(holder.artView).clear(holder.artView);
        }
        super.onViewRecycled(holder);
    }

    public void playItemAt(int adapterPos) {
        if (items == null || adapterPos < 0 || adapterPos >= items.size() || MainLayoutActivity.player == null) return;
        int sourceIndex = adapterPos;
        if (isFiltering) {
            sourceIndex = -1;
            for (int i = 0; i < filteredIndices.size(); i++) {
                if (filteredIndices.get(i) == adapterPos) {
                    sourceIndex = i;
                    break;
                }
            }
            if (sourceIndex < 0) return;
        }

        AudioTrack2 track = (isFiltering ? items.get(filteredIndices.get(sourceIndex)) : items.get(sourceIndex));

            boolean playing = SalamanderPlayer.isPlaying && !SalamanderPlayer.isPaused;
            if (playing) {MainLayoutActivity.player.pause();}

        Uri artUri = AlbumArtResolver.resolveArtUri(
                context, track.getAlbumId(), track.getPath());
        if (artworkAcceptor != null) {
            loadArtwork(artUri, new ArtworkListener() {
                @Override
                public void onArtworkLoaded(Drawable drawable, String artUri) {
                    artworkAcceptor.accept(track, drawable, artUri);
                }
            });
        }

        List<AudioTrack2> activeList = getVisibleItems();
        MainLayoutActivity.player.setQueue(activeList);
        MainLayoutActivity.player.setCurrentIndex(sourceIndex);
    }

    public void scrollToNext() {
        if (MainLayoutActivity.player == null) return;
        boolean playing = SalamanderPlayer.isPlaying && !SalamanderPlayer.isPaused;

        if (playing)
            MainLayoutActivity.player.pause();
        mainHandler.postDelayed(this::advanceNext, 100);
    }


    // ---------- Clicks & artwork ----------
    private void onSongClicked(int position, Uri artUri, AudioTrack2 track, View v) {
        v.setEnabled(false);
        mainHandler.postDelayed(() -> v.setEnabled(true), 250);
        if (MainLayoutActivity.player == null) return;
        if (SalamanderPlayer.isPlaying && !SalamanderPlayer.isPaused) {
            MainLayoutActivity.player.pause();
        }
        MainLayoutActivity.playerPanel.refresh();
        loadArtwork(artUri, nowPlayingArtworkListener(track));
        List<AudioTrack2> activeList = getVisibleItems();
        MainLayoutActivity.player.setQueue(activeList);
        MainLayoutActivity.player.setCurrentIndex(position);
    }

    private void onNextClicked(View v) {
        v.setEnabled(false);
        MainLayoutActivity.nextArt.setEnabled(false);
        mainHandler.postDelayed(() -> {
            v.setEnabled(true);
            MainLayoutActivity.nextArt.setEnabled(true);
        }, 500);
        if (MainLayoutActivity.player == null) return;
        MainLayoutActivity.playerPanel.refresh();
        if (SalamanderPlayer.isPlaying && !SalamanderPlayer.isPaused) {
            MainLayoutActivity.player.pause();
        }
        mainHandler.postDelayed(this::skipNext, 100);
    }

    private void onPrevClicked(View v) {
        v.setEnabled(false);
        MainLayoutActivity.prevButton.setEnabled(false);
        mainHandler.postDelayed(() -> {
            v.setEnabled(true);
            MainLayoutActivity.prevButton.setEnabled(true);
        }, 500);
        if (MainLayoutActivity.player == null) return;
        MainLayoutActivity.playerPanel.refresh();
        if (SalamanderPlayer.isPlaying && !SalamanderPlayer.isPaused) {
            MainLayoutActivity.player.pause();
        }
        mainHandler.postDelayed(this::skipPrevious, 100);
    }

    private void advanceNext() {
        MainLayoutActivity.player.skipToNext();
        List<AudioTrack2> queue = MainLayoutActivity.player.getQueue();
        int index = MainLayoutActivity.player.getCurrentIndex();
        if (index >= 0 && index < queue.size()) {
            AudioTrack2 track = queue.get(index);
            loadArtwork(AlbumArtResolver.resolveArtUri(context, track.getAlbumId(), track.getPath()),
                    nowPlayingArtworkListener(track));
        }
    }

    private void advancePrevious() {
        MainLayoutActivity.player.skipToPrevious();
        List<AudioTrack2> queue = MainLayoutActivity.player.getQueue();
        int index = MainLayoutActivity.player.getCurrentIndex();
        if (index >= 0 && index < queue.size()) {
            AudioTrack2 track = queue.get(index);
            loadArtwork(AlbumArtResolver.resolveArtUri(context, track.getAlbumId(), track.getPath()),
                    nowPlayingArtworkListener(track));
        }
    }

    private void skipNext() {
        MainLayoutActivity.player.skipToNext();
        List<AudioTrack2> queue = MainLayoutActivity.player.getQueue();
        int index = MainLayoutActivity.player.getCurrentIndex();
        if (!queue.isEmpty() && index >= 0 && index < queue.size()) {
            AudioTrack2 track = queue.get(index);
            loadArtwork(AlbumArtResolver.resolveArtUri(context, track.getAlbumId(), track.getPath()),
                    nowPlayingArtworkListener(track));
        }
    }

    private void skipPrevious() {
        MainLayoutActivity.player.skipToPrevious();
        List<AudioTrack2> queue = MainLayoutActivity.player.getQueue();
        int index = MainLayoutActivity.player.getCurrentIndex();
        if (!queue.isEmpty() && index >= 0 && index < queue.size()) {
            AudioTrack2 track = queue.get(index);
            loadArtwork(AlbumArtResolver.resolveArtUri(context, track.getAlbumId(), track.getPath()),
                    nowPlayingArtworkListener(track));
        }
    }

    private ArtworkListener nowPlayingArtworkListener(AudioTrack2 track) {
        return new ArtworkListener() {
            @Override
            public void onArtworkLoaded(Drawable drawable, String artUri) {
                if (albumArtHost != null) albumArtHost.onCoverArtLoaded(track, drawable, artUri);
            }
        };
    }

    private static boolean isMediaStoreAlbumArt(Uri uri) {
        if (!"content".equals(uri.getScheme())) {
            return false;
        }
        String authority = uri.getAuthority();
        if (authority != null && authority.equals("media")) {
            String path = uri.getPath();
            if (path != null && path.startsWith("/external/audio/albumart")) {
                return true;
            }
        }
        return false;
    }

    /** Loads the thumbnail; MediaStore album-art URIs are checked for content first. */
    private void setArt(ImageView v, Uri uri) {
        v.setTag(uri == null ? "" : uri.toString());
        Glide.with(v).clear(v);
        if (uri == null) {
            v.setImageResource(DrawableIds.defaultArt);
            return;
        }
        if (isMediaStoreAlbumArt(uri)) {
            String key = uri.toString();
            Boolean exists;
            synchronized (cacheLock) {
                exists = artExistsCache.get(key);
            }
            if (exists == null) {
                v.setImageResource(DrawableIds.defaultArt);
                checkArtExists(v, uri, present -> onArtChecked(key, v, uri, present));
                return;
            }
            if (exists) {
                Glide.with(v).load(uri).apply(smallOptions).into(v);
                return;
            }
            v.setImageResource(DrawableIds.defaultArt);
            return;
        }
        Glide.with(v).load(uri).apply(smallOptions).into(v);
    }

    private void onArtChecked(String key, ImageView v, Uri uri, Boolean present) {
        synchronized (cacheLock) {
            artExistsCache.put(key, present);
        }
        // Only load if the view still shows the same URI
        if (present && key.equals(v.getTag())) {
            Glide.with(v).load(uri).apply(smallOptions).into(v);
        }
    }

    /** Delivers the large artwork (or the default one) to the listener. */
    private void loadArtwork(Uri uri, ArtworkListener listener) {
        Drawable fallback = ContextCompat.getDrawable(context, DrawableIds.defaultArtLarge);
        String uriString = uri == null ? "" : uri.toString();
        if (uri == null) {
            listener.onArtworkLoaded(fallback, uriString);
            return;
        }
        if (isMediaStoreAlbumArt(uri)) {
            Boolean exists;
            synchronized (cacheLock) {
                exists = artExistsCache.get(uriString);
            }
            if (exists == null) {
                listener.onArtworkLoaded(fallback, uriString);
                checkArtExists(null, uri, present -> onLargeArtChecked(uriString, uri, listener, fallback, present));
                return;
            }
            if (exists) {
                Glide.with(context).load(uri).apply(largeOptions)
                        .into(largeArtTarget(listener, fallback, uriString));
                return;
            }
            listener.onArtworkLoaded(fallback, uriString);
            return;
        }
        Glide.with(context).load(uri).apply(largeOptions)
                .into(largeArtTarget(listener, fallback, uriString));
    }

    private void onLargeArtChecked(String key, Uri uri, ArtworkListener listener, Drawable fallback, Boolean present) {
        synchronized (cacheLock) {
            artExistsCache.put(key, present);
        }
        if (present) {
            Glide.with(context).load(uri).apply(largeOptions)
                    .into(largeArtTarget(listener, fallback, key));
        }
    }

    private CustomTarget<Drawable> largeArtTarget(
            ArtworkListener listener, Drawable fallback, String uriString) {
        return new CustomTarget<Drawable>(largeArtSize, largeArtSize) {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                listener.onArtworkLoaded(resource, uriString);
            }

            @Override
            public void onLoadCleared(Drawable drawable) {}

            @Override
            public void onLoadFailed(Drawable drawable) {
                listener.onArtworkLoaded(fallback, uriString);
            }
        };
    }


    // ---------- Sidebar & scroll ----------
    private void scrollToSection(char letter) {
        if (recyclerView != null) {
            Integer start = sectionStarts.get(letter);
            if (start != null) {
                RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
                if (!(lm instanceof LinearLayoutManager) || ((LinearLayoutManager) lm).findFirstVisibleItemPosition() != start) {
                    animateScrollToPosition(recyclerView, start);
                }
            }
        }
    }

    /** Scrolls by an estimated pixel distance, then snaps to the exact position. */
    private void animateScrollToPosition(RecyclerView rv, int position) {
        RecyclerView.LayoutManager lm = rv.getLayoutManager();
        if (!(lm instanceof LinearLayoutManager)) {
            rv.smoothScrollToPosition(position);
            return;
        }
        LinearLayoutManager llm = (LinearLayoutManager) lm;
        int first = llm.findFirstVisibleItemPosition();
        if (first == -1) {
            llm.scrollToPositionWithOffset(position, 0);
            return;
        }
        View firstView = llm.findViewByPosition(first);
        int firstTop = firstView != null ? firstView.getTop() : 0;
        int last = llm.findLastVisibleItemPosition();
        int visibleCount = 1;
        if (last >= first) {
            visibleCount = 1 + (last - first);
        }
        int itemHeight = visibleCount > 0 ? rv.getHeight() / visibleCount
                : firstView != null ? firstView.getHeight() : rv.getHeight();
        int[] range = {0, (position - first) * itemHeight - firstTop};
        BezierInterpolator interpolator = InterpolatorPresets.forPreset(2);
        int[] scrolled = {0};
        ValueAnimator animator = ValueAnimator.ofInt(range);
        animator.setDuration(ANIMATION_DURATION_MS);
        animator.setInterpolator(interpolator);
        animator.addUpdateListener(a -> scrollStep(scrolled, rv, a));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                llm.scrollToPositionWithOffset(position, 0);
            }
        });
        animator.start();
    }

    private static void scrollStep(int[] scrolled, RecyclerView rv, ValueAnimator animator) {
        int value = (Integer) animator.getAnimatedValue();
        int delta = value - scrolled[0];
        scrolled[0] = value;
        rv.scrollBy(0, delta);
    }

    private void jumpToPosition(RecyclerView rv, int position) {
        RecyclerView.LayoutManager lm = rv.getLayoutManager();
        if (lm instanceof LinearLayoutManager) {
            ((LinearLayoutManager) lm).scrollToPositionWithOffset(position, rv.getPaddingTop());
            return;
        }
        rv.scrollToPosition(position);
    }



    @Override public int getItemViewType(int position) {
        int total = (items == null ? 0 : (isFiltering ? filteredIndices.size() : items.size()));
        // header occupies the last slot
        if (position == total) return TYPE_HEADER;

        // eager top window before preload completes: one view type per position
        int maxEager = Math.min(MAX_EAGER_ITEMS, total);
        if (!preloadDone && position < maxEager) return 10_000 + position;

        // Default: shared type → maximal recycling
        return TYPE_ITEM;
    }

    @Override public int getItemCount() {
        if (items == null) return 1; // header only (empty list)
        int data = isFiltering ? filteredIndices.size() : items.size();
        return data + 1; // +1 header
    }
    public static class AlphaSidebar extends View {

        // -----------------------------------------------------------
        //  Paints / Drawing State
        // -----------------------------------------------------------
        private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Rect textBounds = new Rect();

        // -----------------------------------------------------------
        //  Data + Enabled Flags
        // -----------------------------------------------------------
        private char[] letters = LETTERS.clone(); // defaults to full A–Z
        private boolean[] enabled = new boolean[26];

        // -----------------------------------------------------------
        //  Per-Letter Visual States
        // -----------------------------------------------------------
        private final float[] letterScales = new float[26];
        private final float[] selectionOffsets = new float[26];
        private ValueAnimator[] scaleAnimators = new ValueAnimator[26];
        private ValueAnimator[] selectionAnimators = new ValueAnimator[26];

        // -----------------------------------------------------------
        //  Touch / Interaction State
        // -----------------------------------------------------------
        private int activeIndex = -1;
        private boolean touchActive = false;
        private boolean isTouching = false;
        private CharacterListener touchListener;

        // -----------------------------------------------------------
        //  Dimensions (stored in DP + PX)
        // -----------------------------------------------------------
        private float visualWidthDp = 10f;
        private float visualWidthPx;
        private float touchExtraWidthDp = 20f;
        private float effectiveTouchWidthDp = visualWidthDp;
        private float effectiveTouchWidthPx;
        private float totalWidthPx;
        private float selectionOffsetDp = 16f;
        private float selectionOffsetPx;

        // -----------------------------------------------------------
        //  Insets / Padding
        // -----------------------------------------------------------
        private float topInsetDpValue = 35f;
        private float bottomInsetDp = 20f;

        private float topInsetPx;
        private float bottomInsetPx;

        // -----------------------------------------------------------
        //  Animation Tuning
        // -----------------------------------------------------------
        private int scaleDecayRange = 5;
        private long pressDurationMs = 100L;
        private long releaseDurationMs = 100L;
        private float focusShiftBoost = 1.35f;
        private float maxScale = 3.5f;
        private TimeInterpolator scaleInterpolator = InterpolatorPresets.forPreset(2);

        // -----------------------------------------------------------
        //  Constructors
        // -----------------------------------------------------------
        public AlphaSidebar(Context ctx) { this(ctx, null); }

        public AlphaSidebar(Context ctx, AttributeSet attrs) {
            super(ctx, attrs);

            // Init base text paint
            textPaint.setColor(Color.parseColor("#808A8A8A"));
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setTextSize(spToPx(ctx, 10f));
            setClickable(true);

            // Default per-letter animation arrays
            Arrays.fill(letterScales, 1f);
            Arrays.fill(selectionOffsets, 0f);
        }


        public void setLetters(char[] letters) {
            if (letters == null || letters.length == 0) {
                this.letters = LETTERS.clone();
            } else {
                this.letters = letters;
            }
            invalidate();
        }

        public void setTouchExtraWidthDp(float dp) {
            this.touchExtraWidthDp = dp;
            requestLayout();
        }

        public void setEffectiveTouchWidthDp(float dp) {
            effectiveTouchWidthDp = Math.max(0f, dp);
            requestLayout();
        }

        public void setVisualWidthDp(float dp) {
            visualWidthDp = dp;
            requestLayout();
        }

        public void setOnLetterTouchListener(CharacterListener listener) {
            touchListener = listener;
        }

        public int getTotalWidthDp() {
            return (int) (visualWidthDp + touchExtraWidthDp);
        }

        // -----------------------------------------------------------
        //  Enabled/disabled letter control
        // -----------------------------------------------------------
        public void setEnabledLetters(Character[] enabledLetters) {
            Arrays.fill(enabled, false);
            if (enabledLetters != null) {
                for (Character c : enabledLetters) {
                    if (c == null) continue;
                    int idx = Character.toUpperCase(c) - 'A';
                    if (idx >= 0 && idx < 26) enabled[idx] = true;
                }
            }
            invalidate();
        }

        public void setMaxScale(float maxScale) {
            this.maxScale = Math.max(1f, maxScale);
        }

        public void setScaleDecayRange(int range) {
            this.scaleDecayRange = Math.max(0, range);
        }

        public void setPressDuration(long ms) {
            pressDurationMs = Math.max(0, ms);
        }

        public void setReleaseDuration(long ms) {
            releaseDurationMs = Math.max(0, ms);
        }

        public void setFocusShiftBoost(float boost) {
            focusShiftBoost = Math.max(1f, boost);
        }

        public void setScaleInterpolator(TimeInterpolator interpolator) {
            if (interpolator != null) {
                scaleInterpolator = interpolator;
            }
        }
        /**
         * Sets the top and bottom insets (in dp) of the letter track.
         */
        public void setSidebarInsets(float insetDp, float bottomDp) {
            this.topInsetDpValue = Math.max(0f, insetDp);
            this.bottomInsetDp = Math.max(0f, bottomDp);
            requestLayout();
        }


        // -----------------------------------------------------------
        //  Layout / Measure / Draw
        // -----------------------------------------------------------
        @Override
        public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            visualWidthPx = dpToPx(getContext(), visualWidthDp);
            totalWidthPx = dpToPx(getContext(), visualWidthDp + touchExtraWidthDp);
            selectionOffsetPx = dpToPx(getContext(), selectionOffsetDp);

            topInsetPx = dpToPx(getContext(), topInsetDpValue);
            bottomInsetPx = dpToPx(getContext(), bottomInsetDp);
            effectiveTouchWidthPx = dpToPx(getContext(), effectiveTouchWidthDp);

            int h = MeasureSpec.getSize(heightMeasureSpec);
            setMeasuredDimension((int) Math.ceil(totalWidthPx), h);
        }

        @Override
        public void onDraw(Canvas canvas) {
            super.onDraw(canvas);

            final int sidebarHeight = getHeight();
            final int letterCount = letters.length;
            if (letterCount == 0) return;

            float usableHeight = sidebarHeight - topInsetPx - bottomInsetPx;
            if (usableHeight < 0f) usableHeight = 0f;

            final float letterHeight = (letterCount > 0) ? usableHeight / letterCount : 0f;
            final float rightX = getWidth() - (visualWidthPx / 2f);

            for (int i = 0; i < letterCount; i++) {
                int charCode = letters[i];
                boolean isLetter = charCode >= 'A' && charCode <= 'Z';
                boolean isEnabled = isLetter && enabled[charCode - 'A'];
                float scale = isLetter ? Math.max(1f, letterScales[charCode - 'A']) : 1f;

                textPaint.setAlpha(isEnabled ? 255 : 60);

                String s = String.valueOf((char) charCode);
                textPaint.getTextBounds(s, 0, 1, textBounds);

                float centerY = topInsetPx + (i * letterHeight) + (letterHeight * 0.5f);
                float textY = centerY + (textBounds.height() * 0.35f);

                float offset = isLetter ? Math.max(0f, selectionOffsets[charCode - 'A']) : 0f;
                float textX = rightX - offset;

                canvas.save();
                canvas.scale(scale, scale, textX, textY);
                canvas.drawText(s, textX, textY, textPaint);
                canvas.restore();
            }
        }

        // -----------------------------------------------------------
        //  Touch Handling
        // -----------------------------------------------------------
        @Override
        public boolean onTouchEvent(MotionEvent e) {
            if (letters.length == 0) return false;

            float x = e.getX();
            float effectiveLeft = getWidth() - effectiveTouchWidthPx;

            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    if (x < effectiveLeft) return false;
                    touchActive = true;
                    isTouching = true;
                    getParent().requestDisallowInterceptTouchEvent(true);

                    int idx = letterIndexAt(e.getY());
                    if (selectLetter(idx, true)) notifyLetterTouched(idx);
                    return true;

                case MotionEvent.ACTION_MOVE:
                    if (!isTouching) return false;

                    if (x >= effectiveLeft) {
                        updateLetterScales(e.getY());

                        int newIndex = letterIndexAt(e.getY());
                        if (newIndex != activeIndex) {
                            activeIndex = newIndex;
                            notifyLetterTouched(newIndex);
                        }
                    }
                    return true;

                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (!isTouching) return false;

                    touchActive = false;
                    isTouching = false;
                    activeIndex = -1;
                    resetLetterAnimations();
                    getParent().requestDisallowInterceptTouchEvent(false);
                    return true;
            }
            return super.onTouchEvent(e);
        }

        // -----------------------------------------------------------
        //  Internal Helpers
        // -----------------------------------------------------------
        private static float dpToPx(Context ctx, float dp) {
            return dp * ctx.getResources().getDisplayMetrics().density;
        }

        private static float spToPx(Context ctx, float sp) {
            return sp * ctx.getResources().getDisplayMetrics().scaledDensity;
        }

        private void notifyLetterTouched(int idx) {
            if (idx < 0 || idx >= letters.length || touchListener == null) return;
            char letter = letters[idx];
            if (letter >= 'A' && letter <= 'Z' && enabled[letter - 'A']) {
                // Only enabled letters are reported
                touchListener.onCharacter(letter);
            }
        }

        private int letterIndexAt(float y) {
            int h = getHeight();
            if (h <= 0 || letters.length == 0) return -1;

            float usable = h - topInsetPx - bottomInsetPx;
            if (usable <= 0) return 0;

            if (y <= topInsetPx) return 0;
            if (y >= h - bottomInsetPx) return letters.length - 1;

            int idx = (int) ((y - topInsetPx) / usable * letters.length);
            if (idx < 0) idx = 0;
            if (idx >= letters.length) idx = letters.length - 1;
            return idx;
        }

        private boolean selectLetter(int idx, boolean immediate) {
            if (idx < 0 || idx >= letters.length) return false;
            if (idx == activeIndex && !immediate) return false;

            activeIndex = idx;
            char focused = letters[idx];
            if (focused < 'A' || focused > 'Z') {
                resetLetterAnimations();
                return false;
            }

            int focusPos = focused - 'A';
            float[] targetScales = new float[26];
            float[] targetOffsets = new float[26];

            for (int i = 0; i < 26; i++) {
                int dist = Math.abs(i - focusPos);
                float impact = (dist == 0) ? 1f : (dist <= scaleDecayRange ? 1f - ((float) dist / Math.max(1, scaleDecayRange)) : 0f);
                if (!enabled[i]) impact = 0f;

                targetScales[i] = ScaleEasing.scaleFor(maxScale, 1f, impact, 1f);

                float offset = selectionOffsetPx * impact;
                if (i == focusPos) offset *= focusShiftBoost;
                targetOffsets[i] = offset;
            }

            animateTo(letterScales, scaleAnimators, targetScales, pressDurationMs);
            animateTo(selectionOffsets, selectionAnimators, targetOffsets, pressDurationMs);
            return true;
        }

        private void updateLetterScales(float y) {
            int total = letters.length;
            if (total == 0) return;

            float usable = getHeight() - topInsetPx - bottomInsetPx;
            if (usable <= 0) return;

            float sectionHeight = usable / total;
            int centerIdx = letterIndexAt(y);

            for (int i = 0; i < 26; i++) {
                if (i >= total) {
                    letterScales[i] = 1f;
                    selectionOffsets[i] = 0f;
                    continue;
                }

                char letter = letters[i];
                if (letter < 'A' || letter > 'Z' || !enabled[i]) {
                    letterScales[i] = 1f;
                    selectionOffsets[i] = 0f;
                    continue;
                }

                float letterCenter = topInsetPx + (i * sectionHeight) + (sectionHeight * 0.5f);
                float dist = Math.abs(y - letterCenter) / sectionHeight;
                float impact = dist <= scaleDecayRange
                        ? 1f - (dist / Math.max(1f, scaleDecayRange))
                        : 0f;

                letterScales[i] = ScaleEasing.scaleFor(maxScale, 1f, impact, 1f);

                float offset = selectionOffsetPx * impact;
                if (i == centerIdx) offset *= focusShiftBoost;
                selectionOffsets[i] = offset;
            }
            invalidate();
        }

        private void resetLetterAnimations() {
            float[] targets = new float[26];
            Arrays.fill(targets, 1f);
            animateTo(letterScales, scaleAnimators, targets, releaseDurationMs);

            float[] centerOffsets = new float[26];
            Arrays.fill(centerOffsets, 0f);
            animateTo(selectionOffsets, selectionAnimators, centerOffsets, releaseDurationMs);
        }

        private void animateTo(float[] currentValues, ValueAnimator[] animators, float[] targetValues, long duration) {
            if (targetValues == null || currentValues == null || animators == null || targetValues.length != currentValues.length) return;

            for (int i = 0; i < currentValues.length; i++) {
                float start = currentValues[i];
                float end = targetValues[i];
                if (Math.abs(start - end) < 0.001f) continue;

                ValueAnimator currentAnim = animators[i];
                if (currentAnim != null) currentAnim.cancel();

                ValueAnimator anim = ValueAnimator.ofFloat(start, end);
                anim.setDuration(duration);
                anim.setInterpolator(scaleInterpolator);
                int finalI = i;
                anim.addUpdateListener(a -> applyAnimatedValue(currentValues, finalI, a));
                animators[i] = anim;
                anim.start();
            }
        }

        private void applyAnimatedValue(float[] targetArray, int index, ValueAnimator anim) {
            targetArray[index] = (float) anim.getAnimatedValue();
            invalidate();
        }
    }


    /** First A–Z letter of title, artist, album or path (folded to Latin); '#' if none. */
    private static char sectionLetterOf(AudioTrack2 t) {
        String key = cacheKey(t);
        Character cachedObj = sectionLetterCache.get(key);
        if (cachedObj != null) return cachedObj;

        String source = nullToEmptyTrim(t.getTitle());
        if (source.isEmpty()) source = nullToEmptyTrim(t.getArtist());
        if (source.isEmpty()) source = nullToEmptyTrim(t.getAlbum());
        String folded = foldToLatin(source.isEmpty() ? nullToEmptyTrim(t.getPath()) : source);

        char out = '#';
        for (int i = 0; i < folded.length(); i++) {
            char c = folded.charAt(i);
            if (Character.isLetter(c)) {
                char upper = Character.toUpperCase(c);
                if (upper >= 'A' && upper <= 'Z') {
                    out = upper;
                    break;
                }
            }
        }
        sectionLetterCache.put(key, out);
        return out;
    }

    /** Order-independent MD5 over the track entries; used to validate the cached order. */
    private static String computeSignature(List<AudioTrack2> list) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            List<String> entries = new ArrayList<>(list.size());
            for (AudioTrack2 t : list) {
                entries.add(nullToEmptyTrim(t.getPath()) + "|" + t.getAlbumId() + "|" + nullToEmptyTrim(t.getTitle()) + "|"
                        + nullToEmptyTrim(t.getArtist()));
            }
            entries.sort(Comparator.naturalOrder());
            for (String entry : entries) {
                md.update(entry.getBytes(StandardCharsets.UTF_8));
                md.update((byte) 0);
            }
            byte[] digest = md.digest();
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                String s = Integer.toHexString(b & 0xff);
                if (s.length() == 1) hex.append('0');
                hex.append(s);
            }
            return hex.toString();
        } catch (Throwable e) {
            return "count_" + list.size();
        }
    }
}
