/*
 * Feeds a horizontal RecyclerView carousel of album cards, with one spacer view at each end around
 * the items, and shifts the artwork of attached cards as the device tilts. Cover art loads through
 * Glide. A gradient backdrop for each item is built from its art on the shared executor and kept
 * in a static LRU cache that every adapter instance shares. The constructor starts two dispatch
 * tasks on a shared two-thread pool. Attaching to a RecyclerView picks a tilt sensor and registers
 * a listener on the main looper, and detaching unregisters it, while boundHolders tracks which
 * holders each sensor reading moves.
 */
package com.lab.salamandermusic.salamanderx;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.CarouselBackgroundRunnable;
import androidx.core.view.ViewStepRunnable;
import androidx.media3.session.CarouselBackgroundLoadRunnable;
import androidx.recyclerview.widget.RecyclerView;

import app.anim2.InterpolatorPresets;
import smoothing.Smoothing;
import tags.TagIds;
import text.TextWeights;
import units.DisplayUnits;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lab.hx.ArtGradient;
import com.lab.salamandermusic.DrawableIds;
import com.lab.salamandermusic.OtherIds;
import com.lab.salamandermusic.ViewIds;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CarouselAdapter extends RecyclerView.Adapter {

    /**
     * Immutable record of one card; the stored Context is what each art lookup passes to
     * AlbumArtResolver together with the album id and art path.
     */
    public static class CarouselItem {
        private final Object payload;
        private final String title;
        private final String subtitle;
        private final long id;
        private final String path;
        private final AudioTrack2 source;
        private Context context;

        public CarouselItem(Context context, Object DATA_URI, long albumId, String albumArtPath, String title, String subtitle, AudioTrack2 source) {
            this.context = context;
            payload = DATA_URI;
            id = albumId;
            path = albumArtPath;
            this.title = title;
            this.subtitle = subtitle;
            this.source = source;
        }

        public AudioTrack2 getTrack() { return source; }
        public Context getContext() { return context; }
        public String getPath() { return path; }
        public Object getPayload() { return payload; }
        public String getTitle() { return title; }
        public long getId() {return id;}
        public String getSubtitle() { return subtitle; }
    }

    /**
     * View types: positions 0 and getItemCount() - 1 are spacers and every other position is an
     * item.
     */
    private static final int TYPE_SPACER = 0;
    private static final int TYPE_ITEM = 1;
    /**
     * Weight handed to Smoothing.lowPass on each reading, so one sample moves the smoothed tilt
     * only part of the way.
     */
    private static final float LOW_PASS_ALPHA = 0.12f;
    private static final float ROUNDING_STEP = 0.0001f;
    /**
     * Static, so the dispatch tasks and background loads of every adapter instance share these two
     * threads.
     */
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(2);
    /**
     * LruCache's default sizeOf counts each entry as 1, so this holds up to 512 gradients keyed by
     * cacheKey.
     */
    private static final LruCache<String, GradientDrawable> THUMBNAIL_CACHE =
            new LruCache<>(512);

    /**
     * Tilt that maps to the full offset; pitch or roll beyond ±45° is clamped to ±maxOffset.
     */
    private static final float MAX_TILT_RADIANS = (float) Math.toRadians(45);
    private final List<CarouselItem> items;
    private final int itemWidth;
    private final int itemHeight;
    private final int blurRadius;

    private RequestOptions requestOptions;
    private ItemSelectListener callback;
    private ListenerMarker secondaryListener;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private SensorManager sensorManager = null;
    private Sensor rotationSensor = null;
    private Sensor accelerometer = null;
    private Sensor magnetometer = null;

    /**
     * Five slots so that shorter rotation-vector readings can be padded before
     * getRotationMatrixFromVector; slots the copy does not reach keep their earlier values, zero
     * at first.
     */
    private final float[] rotationVector = new float[5];
    private final float[] rotationMatrix = new float[9];
    private final float[] inclinationMatrix = new float[9];
    private final float[] orientationAngles = new float[3];
    private final float[] gravityValues = new float[3];
    private final float[] geomagnetic = new float[3];
    /**
     * Each flag is set by the first reading of its sensor, and computeOrientation does nothing
     * until both are true.
     */
    private boolean accelReady = false;
    private boolean magReady = false;

    /**
     * Smoothed pitch (tiltX) and roll (tiltY) in radians; new bindings also read them so they
     * match the cards already shown.
     */
    private float tiltX = 0f;
    private float tiltY = 0f;
    /**
     * Copy-on-write, so onTilt iterates a snapshot while views attach, detach or recycle.
     */
    private final CopyOnWriteArrayList<ItemViewHolder> boundHolders = new CopyOnWriteArrayList<>();
    /**
     * Largest image shift in pixels, 11dp, set on attach; zero until then.
     */
    private int maxOffset = 0;
    private SensorEventListener sensorListener = null;
    private boolean sensorRegistered = false;

    public static class SpacerViewHolder extends RecyclerView.ViewHolder {
        public SpacerViewHolder(View itemView) { super(itemView); }
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        FrameLayout background;
        TextView titleView;
        TextView subtitleView;
        View overlay;
        public ItemViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(ViewIds.image);
            background = itemView.findViewById(ViewIds.background);
            titleView = itemView.findViewById(ViewIds.title);
            subtitleView = itemView.findViewById(ViewIds.subtitle);
            overlay = itemView.findViewById(ViewIds.overlay);
            // Selecting a TextView is what lets a marquee-ellipsized label scroll.
            titleView.setSelected(true);
            subtitleView.setSelected(true);
            TextWeights.applyWeight(titleView, 110);
        }
    }

    public CarouselAdapter(List<CarouselItem> items, Context context) {
        this.items = items;
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP: at density 3, 35dp gives a 105 px spacer width
        // and 350dp gives a 1050 px art size.
        itemWidth = (int) TypedValue.applyDimension(1, 35, context.getResources().getDisplayMetrics());
        itemHeight = (int) TypedValue.applyDimension(1, 350, context.getResources().getDisplayMetrics());
        blurRadius = (int) TypedValue.applyDimension(1, 0, context.getResources().getDisplayMetrics());
        // Must follow the sizes above, because the Glide options use itemHeight as the override
        // size.
        initGlideOptions();
        // Background work receives the application context, not the caller's.
        loadItemsAsync(context.getApplicationContext());
        // Pairs with getItemId, which gives each item an id from its album id or path.
        setHasStableIds(true);
    }

    // Static entry points used by the sensor listener and the dispatch runnables.
    public static void setGravityReady(CarouselAdapter a) { a.accelReady = true; }
    public static void setMagneticReady(CarouselAdapter a) { a.magReady = true; }
    public static float[] copyVector(CarouselAdapter a, float[] dest, float[] src) { return a.copyArray(dest, src); }
    public static void applyTilt(CarouselAdapter a, float v, float v2) { a.onTilt(v, v2); }
    public static void updateOrientation(CarouselAdapter a) { a.computeOrientation(); }
    public static void doLoadBackground(CarouselAdapter a, CarouselItem item, ItemViewHolder vh, String key, int pos) { a.loadBackground(item, vh, key, pos); }
    public static void loadFromContext(CarouselAdapter a, Context context) { a.preloadFullImages(context); }
    public static void onItemClicked(CarouselAdapter a, CarouselItem item, View view) { a.onItemClick(item, view); }
    public static void updateFromContext(CarouselAdapter a, Context context) { a.preloadThumbnails(context); }
    public static boolean handleItemTouch(CarouselAdapter a, CarouselItem item, View view, MotionEvent event) { return a.onItemTouch(item, view, event); }
    public static void doEnableView(View view) { enableView(view); }
    public static void doApplyBackground(ItemViewHolder vh, int position, GradientDrawable bg) { applyBackground(vh, position, bg); }
    public static float[] rotationMatrixOf(CarouselAdapter a) { return a.rotationMatrix; }
    public static float[] gravityValuesOf(CarouselAdapter a) { return a.gravityValues; }
    public static float[] geomagneticOf(CarouselAdapter a) { return a.geomagnetic; }
    public static float[] orientationAnglesOf(CarouselAdapter a) { return a.orientationAngles; }
    public static float[] rotationVectorOf(CarouselAdapter a) { return a.rotationVector; }

    private static float clamp(float v, float min, float max) {
        if (v < min) return min;
        if (v > max) return max;
        return v;
    }

    /**
     * Snaps to the nearest multiple of step, for example 16.50004 with 0.0001 gives 16.5; a step
     * of zero or less returns v unchanged.
     */
    private static float roundToStep(float v, float step) {
        if (step <= 0) return v;
        return Math.round(v / step) * step;
    }

    /**
     * Copies only as many values as the shorter array holds and returns dest, so the caller can
     * pass the result straight on.
     */
    private float[] copyArray(float[] dest, float[] src) {
        int n = Math.min(dest.length, src.length);
        System.arraycopy(src, 0, dest, 0, n);
        return dest;
    }

    /**
     * Smooths the raw angles, normalises them against MAX_TILT_RADIANS and moves every tracked
     * image by the same amount. For example, with maxOffset 33 px, a smoothed roll of 0.3927 rad
     * (22.5°) gives nx 0.5 and a 16.5 px shift right. A forward pitch (positive) moves the image
     * up because of the minus sign.
     */
    private void onTilt(float pitch, float roll) {
        tiltX = Smoothing.lowPass(pitch, tiltX, LOW_PASS_ALPHA, tiltX);
        tiltY = Smoothing.lowPass(roll, tiltY, LOW_PASS_ALPHA, tiltY);
        float nx = clamp(tiltY / MAX_TILT_RADIANS, -1f, 1f);
        float ny = clamp(-tiltX / MAX_TILT_RADIANS, -1f, 1f);
        float tx = roundToStep(nx * maxOffset, ROUNDING_STEP);
        float ty = roundToStep(ny * maxOffset, ROUNDING_STEP);
        for (ItemViewHolder vh : boundHolders) {
            if (vh == null || vh.image == null) continue;
            vh.image.setTranslationX(tx);
            vh.image.setTranslationY(ty);
        }
    }

    /**
     * Same mapping as onTilt for one holder and without smoothing, used when a holder binds or
     * attaches so it starts at the current tilt rather than at zero.
     */
    private void applyParallax(ItemViewHolder vh, float pitch, float roll) {
        if (maxOffset == 0 || vh.image == null) return;
        float nx = clamp(roll / MAX_TILT_RADIANS, -1f, 1f);
        float ny = clamp(-pitch / MAX_TILT_RADIANS, -1f, 1f);
        float tx = roundToStep(nx * maxOffset, ROUNDING_STEP);
        float ty = roundToStep(ny * maxOffset, ROUNDING_STEP);
        vh.image.setTranslationX(tx);
        vh.image.setTranslationY(ty);
    }

    /**
     * Enlarges the image once by 20dp about its centre. The tag guard keeps it from being scaled
     * again on rebind or reattach.
     */
    private void applyZoom(ItemViewHolder vh) {
        final ImageView iv = vh.image;
        if (iv == null) return;
        Object tag = iv.getTag(TagIds.zoomState);
        if (tag instanceof String && "zoomed_10dp".equals(tag)) return;
        final int delta = DisplayUnits.dpToPx(iv.getContext(), 20);
        iv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // A hidden view drops the listener without scaling, so a later applyZoom call
                // registers a fresh one.
                if (!iv.isShown()) { iv.getViewTreeObserver().removeOnGlobalLayoutListener(this); return; }
                int w = iv.getWidth();
                int h = iv.getHeight();
                // Keeps waiting for a later layout pass until the view has a real size.
                if (w <= 0 || h <= 0) return;
                iv.setPivotX(w / 2f);
                iv.setPivotY(h / 2f);
                // For example, w = 300 and delta = 60 px (20dp at density 3) give scale 1.2,
                // adding 30 px on each side.
                iv.setScaleX((w + delta) / (float) w);
                iv.setScaleY((h + delta) / (float) h);
                iv.setTag(TagIds.zoomState, "zoomed_10dp");
                iv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * Fallback path for devices without a rotation-vector sensor. It combines the last
     * accelerometer and magnetometer readings, takes pitch at index 1 and roll at index 2, and
     * feeds them to onTilt.
     */
    private void computeOrientation() {
        if (!accelReady || !magReady) return;
        // getRotationMatrix returns false when the readings can't yield a matrix, and then the
        // tilt stays as it was.
        if (SensorManager.getRotationMatrix(rotationMatrix, inclinationMatrix, gravityValues, geomagnetic)) {
            SensorManager.getOrientation(rotationMatrix, orientationAngles);
            onTilt(orientationAngles[1], orientationAngles[2]);
        }
    }

    /**
     * Album ids and paths get different prefixes, so an id can never match a path key. A null path
     * is mapped to empty text before it is joined.
     */
    private static String cacheKey(CarouselItem item) {
        if (item.getId() != 0) return "alb:" + item.getId();
        return "p:" + (item.getPath() == null ? "" : item.getPath());
    }

    private static void applyBackground(ItemViewHolder vh, int position, GradientDrawable bg) {
        // The load started for `position`. If getBindingAdapterPosition() now differs from it,
        // the holder was reused and the drawable is dropped.
        if (vh.getBindingAdapterPosition() != position) return;
        if (vh.background != null) vh.background.setBackground(bg);
    }

    /**
     * Builds the gradient on the calling thread and only touches the view through mainHandler. A
     * non-null result is cached under key for later binds. Any failure is swallowed, which leaves
     * the background as bind set it.
     */
    private void loadBackground(CarouselItem item, ItemViewHolder vh, String key, int pos) {
        try {
            Uri uri = AlbumArtResolver.resolveArtUri(item.getContext(), item.getId(), item.getPath());
            ArtGradient img = new ArtGradient(
                    vh.itemView.getContext().getApplicationContext(), uri, 0.75f
            );
            GradientDrawable bg = img.buildDrawable();
            if (bg != null) THUMBNAIL_CACHE.put(key, bg);
            // Posts even when bg is null; applyBackground then checks that vh still shows pos.
            mainHandler.post(new CarouselBackgroundRunnable(vh, pos, bg, 6));
        } catch (Throwable ignored) { }
    }

    private static void enableView(View v) { v.setEnabled(true); }

    /**
     * The view is disabled, and a task is posted 250 ms later, so rapid repeat taps are dropped
     * meanwhile. The callback gets the item's track.
     */
    private void onItemClick(CarouselItem item, View view) {
        view.setEnabled(false);
        new Handler(Looper.getMainLooper()).postDelayed(new ViewStepRunnable(view, 10), 250);
        if (callback != null) {
            final AudioTrack2 track = item.getTrack();
            callback.onItemSelected(track);
        }
    }

    /**
     * Sinks the card 5dp on press over 200 ms and lifts it back over 350 ms on release or cancel.
     * Returning false leaves the event to the view's own handling, so the click listener still
     * fires.
     */
    private boolean onItemTouch(CarouselItem item, View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                v.animate().translationY(DisplayUnits.dpToPx(v.getContext(), 5)).setDuration(200).
                        setInterpolator(InterpolatorPresets.forPreset(2)).
                        start();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                v.animate().translationY(0).setDuration(350).
                        setInterpolator(InterpolatorPresets.forPreset(2)).
                        start();
                break;
        }
        return false;
    }

    /**
     * Does nothing for a null or empty list. Otherwise it queues two dispatch tasks, which can run
     * at the same time on the two-thread pool.
     */
    private void loadItemsAsync(final Context context) {
        if (items == null || items.isEmpty()) return;
        EXECUTOR.execute(new DispatchRunnable(this, context, 0));
        EXECUTOR.execute(new DispatchRunnable(this, context, 1));
    }

    /**
     * Warms Glide's caches with the same requestOptions and square itemHeight size used by
     * onBindViewHolder, so that later binds request the same result. Items with no art URI are
     * skipped.
     */
    private void preloadFullImages(Context context) {
        for (int i = 0; i < items.size(); i++) {
            CarouselItem item = items.get(i);
            Uri uri = AlbumArtResolver.resolveArtUri(item.getContext(), item.getId(), item.getPath());
            if (uri != null) {
                try {
                    Glide.with(context).load(uri).apply(requestOptions).preload(itemHeight, itemHeight);
                } catch (Throwable ignored) { }
            }
            // True at i = 0, 64, 128 and so on, which pauses briefly once per 64 items.
            if ((i & 63) == 0) {
                try { Thread.sleep(8); } catch (InterruptedException ignored) { }
            }
        }
    }

    /**
     * Fills THUMBNAIL_CACHE ahead of binding and skips keys already present. It builds the same
     * 0.75 gradient as loadBackground, and a failure for one item moves on to the next.
     */
    private void preloadThumbnails(Context context) {
        for (int i = 0; i < items.size(); i++) {
            CarouselItem item = items.get(i);
            String key = cacheKey(item);
            if (THUMBNAIL_CACHE.get(key) != null) continue;
            try {
                Uri uri = AlbumArtResolver.resolveArtUri(item.getContext(), item.getId(), item.getPath());
                ArtGradient img = new ArtGradient(
                        context, uri, 0.75f
                );
                GradientDrawable bg = img.buildDrawable();
                if (bg != null) THUMBNAIL_CACHE.put(key, bg);
            } catch (Throwable ignored) { }
            if ((i & 63) == 0) {
                try { Thread.sleep(6); } catch (InterruptedException ignored) { }
            }
        }
    }

    /**
     * Center-outside downsampling keeps the decoded bitmap at least as large as the square target,
     * which CenterCrop then trims. RGB_565 uses two bytes per pixel and has no alpha.
     * DiskCacheStrategy.RESOURCE stores the transformed result on disk.
     */
    private void initGlideOptions() {
        RequestOptions base = new RequestOptions()
                .override(itemHeight, itemHeight)
                .downsample(DownsampleStrategy.CENTER_OUTSIDE)
                .format(DecodeFormat.PREFER_RGB_565)
                .dontAnimate()
                .placeholder(DrawableIds.artPlaceholder)
                .error(DrawableIds.artPlaceholder)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        // A positive radius adds RoundedCorners after the crop; otherwise only CenterCrop applies.
        if (blurRadius > 0) {
            requestOptions = base.transforms(
                    new CenterCrop(),
                    new RoundedCorners(blurRadius)
            );
        } else {
            requestOptions = base.transform(new CenterCrop());
        }
    }

    public void setCallback(ItemSelectListener cb) { this.callback = cb; }
    public void setSecondaryListener(ListenerMarker cb) {}

    /**
     * Scales each item card by the distance of its centre from the list's centre, down to 0.85 at
     * 95% of the width or farther. For example, with width 1000 the centre is 500 and distance is
     * 950: a card centred at 975 gets delta 0.5 and scale 0.925. Spacers are left alone, and so is
     * a list with zero width.
     */
    public void scaleChildren(RecyclerView recyclerView) {
        if (recyclerView.getWidth() == 0) return;
        int center = recyclerView.getWidth() / 2;
        float distance = recyclerView.getWidth() * 0.95f;
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            if (child == null) continue;
            if (recyclerView.getChildViewHolder(child) instanceof ItemViewHolder) {
                int c = (child.getLeft() + child.getRight()) / 2;
                float delta = Math.abs(center - c) / distance;
                float tScale = 1f - Math.min(1f, delta);
                float scale = 0.85f + tScale * 0.15f;
                child.setScaleX(scale);
                child.setScaleY(scale);
            }
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        Context ctx = recyclerView.getContext().getApplicationContext();
        // 11dp at density 3 gives a 33 px largest shift.
        maxOffset = DisplayUnits.dpToPx(ctx, 11);
        sensorManager = (SensorManager) ctx.getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager == null) return;
        // The game rotation vector is tried first, then the rotation vector, and only then
        // accelerometer plus magnetometer. registerListener returns false for a null sensor, so
        // sensorRegistered is true if any needed sensor registered.
        rotationSensor = sensorManager.getDefaultSensor(Sensor.TYPE_GAME_ROTATION_VECTOR);
        if (rotationSensor == null) rotationSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
        if (rotationSensor == null) {
            accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        }
        // Readings arrive on mainHandler, so onTilt changes the views on the main thread.
        sensorListener = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent event) {
                if (event.sensor.getType() == Sensor.TYPE_ROTATION_VECTOR || event.sensor.getType() == Sensor.TYPE_GAME_ROTATION_VECTOR) {
                    float[] R = rotationMatrix;
                    float[] src = event.values;
                    // Shorter readings are copied into the 5-slot rotationVector first; longer
                    // ones go straight to the conversion.
                    if (src.length < 5) {
                        float[] v = copyVector(CarouselAdapter.this, rotationVector, event.values);
                        SensorManager.getRotationMatrixFromVector(R, v);
                    } else {
                        SensorManager.getRotationMatrixFromVector(R, src);
                    }
                    SensorManager.getOrientation(rotationMatrix, orientationAngles);
                    // getOrientation fills azimuth, pitch, roll in radians; only pitch and roll
                    // drive the parallax.
                    float pitch = orientationAngles[1];
                    float roll = orientationAngles[2];
                    applyTilt(CarouselAdapter.this, pitch, roll);
                } else if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                    // Only x, y and z are kept; both fallback sensors update their own array and
                    // then retry the combined orientation.
                    System.arraycopy(event.values, 0, gravityValues, 0, 3);
                    setGravityReady(CarouselAdapter.this);
                    updateOrientation(CarouselAdapter.this);
                } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                    System.arraycopy(event.values, 0, geomagnetic, 0, 3);
                    setMagneticReady(CarouselAdapter.this);
                    updateOrientation(CarouselAdapter.this);
                }
            }
            @Override public void onAccuracyChanged(Sensor sensor, int accuracy) {}
        };

        {
            if (rotationSensor != null) {
                sensorRegistered = sensorManager.registerListener(sensorListener, rotationSensor, SensorManager.SENSOR_DELAY_GAME, mainHandler);
            } else {
                boolean a1 = sensorManager.registerListener(sensorListener, accelerometer, SensorManager.SENSOR_DELAY_GAME, mainHandler);
                boolean a2 = sensorManager.registerListener(sensorListener, magnetometer, SensorManager.SENSOR_DELAY_GAME, mainHandler);
                sensorRegistered = a1 || a2;
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = holder.getItemViewType();
        // Spacers have no content to bind.
        if (type != TYPE_ITEM) return;
        // Adapter position p maps to items[p - 1]. With 3 items, positions 1 to 3 show items 0 to
        // 2.
        CarouselItem item = items.get(position - 1);
        com.lab.salamandermusic.salamanderx.CarouselAdapter.ItemViewHolder vh =
                (com.lab.salamandermusic.salamanderx.CarouselAdapter.ItemViewHolder) holder;
        Uri uri = AlbumArtResolver.resolveArtUri(item.getContext(), item.getId(), item.getPath());
        if (uri != null) {
            Glide
                    .with(vh.image)
                    .load(uri)
                    .apply(requestOptions)
                    .into(vh.image);
        } else {
            // Cancels any request left from the holder's earlier item, so it can't later replace
            // the placeholder.
            Glide.with(vh.image).clear(vh.image);
            vh.image.setImageResource(DrawableIds.artPlaceholder);
        }
        vh.titleView.setText(item.getTitle());
        // Bold typeface and fake bold are both set on every bind.
        vh.titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        vh.titleView.getPaint().setFakeBoldText(true);
        vh.subtitleView.setText(item.getSubtitle());
        String key = cacheKey(item);
        GradientDrawable cached = THUMBNAIL_CACHE.get(key);
        if (cached != null) {
            vh.background.setBackground(cached);
        } else {
            // Clearing first keeps a reused holder from showing the previous item's gradient while
            // the new one loads.
            vh.background.setBackground(null);
            EXECUTOR.execute(new CarouselBackgroundLoadRunnable(this, item, vh, key, position, 2));
        }
        applyZoom(vh);
        // The listeners below are rebuilt on each bind, so they always refer to this position's
        // item.
        applyParallax(vh, tiltX, tiltY);
        vh.itemView.setOnClickListener(new AdapterItemClickListener(this, item, 1));
        vh.itemView.setOnTouchListener(new TouchListener(this, item, 0));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A spacer is a bare View of itemWidth that pads the first and last cards.
        if (viewType == TYPE_SPACER) {
            View v = new View(parent.getContext());
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            v.setLayoutParams(lp);
            return new SpacerViewHolder(v);
        }
        // attachToRoot is false because RecyclerView adds item views itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(OtherIds.carouselItem, parent, false);
        return new ItemViewHolder(v);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Unregisters only if registration succeeded. Clearing sensorManager and the listener
        // makes the next attach start from scratch.
        if (sensorManager != null && sensorListener != null && sensorRegistered) {
            try { sensorManager.unregisterListener(sensorListener); } catch (Throwable ignored) { }
        }
        sensorRegistered = false;
        sensorListener = null;
        sensorManager = null;
        boundHolders.clear();
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder vh = (ItemViewHolder) holder;
            // Only attached holders are tracked, so tilt updates skip views that are off screen.
            boundHolders.add(vh);
            applyZoom(vh);
            applyParallax(vh, tiltX, tiltY);
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof ItemViewHolder) {
            boundHolders.remove((ItemViewHolder) holder);
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder vh = (ItemViewHolder) holder;
            if (vh.image != null) {
                // Stops any pending art load so it can't land on the holder after reuse.
                Glide.with(vh.image).clear(vh.image);
            }
            // Removing a holder that isn't in the list changes nothing.
            boundHolders.remove(vh);
        }
        super.onViewRecycled(holder);
    }

    @Override
    public int getItemViewType(int position) {
        // Also covers an empty list: 2 positions, both spacers.
        if (position == 0 || position == getItemCount() - 1) return TYPE_SPACER;
        return TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        // One spacer before and one after the items.
        return items.size() + 2;
    }

    @Override
    public long getItemId(int position) {
        // Items with an album id use that id, others fall back to their path's hashCode, and an
        // item with neither gets 0. Items sharing an album id share an id.
        int type = getItemViewType(position);
        if (type != TYPE_ITEM) return RecyclerView.NO_ID;
        CarouselItem item = items.get(position - 1);
        long id = item.getId();
        if (id != 0) return id;
        String path = item.getPath();
        return path != null ? path.hashCode() : 0;
    }
}
