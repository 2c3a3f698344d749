/*
 * Animates twelve filled triangles, squares and circles that glide with cubic easing between
 * random points inside the view, each picking a new target when it arrives. Shapes are created the
 * first time the view gets a size. A main-looper Handler then runs a frame task that advances
 * every shape and invalidates, and a second task reapplies a blur RenderEffect while blur is
 * enabled. Both tasks are removed on detach and restarted on reattach if shapes exist. Colors come
 * from a list indexed by shape position, and a base duration sets how long each move lasts.
 */
package com.lab.hx.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RenderEffect;
import android.graphics.Shader;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class FluidShapesView extends View {
    /**
     * Frame interval in ms, used both for the first post and for every repost of the frame task.
     */
    private static final int lastNotifKey = 16;
    /**
     * Interval in ms between blur reapplications.
     */
    private static final int lastNotifPlaying = 30;
    /**
     * Blur radius in pixels, applied equally on x and y.
     */
    private static final float lastNotifTimeMs = 350f;

    /**
     * Current view height in pixels; stopRequested holds the width. Both stay 0 until
     * onSizeChanged runs.
     */
    private int decodeThread;
    /**
     * Base shape size in pixels, set in init to 90 dp; shape sizes fall between this and three
     * times this.
     */
    private float artCache;
    /**
     * Random spread in ms added to the base duration; also part of the upper cap on a new shape's
     * duration.
     */
    private static final int lastArtKey = 1500;
    // Per-frame animation tick.
    private final Runnable bluetoothReceiver = new Runnable() {
        @Override
        public void run() {
            FluidShapesView lastKeyMs = FluidShapesView.this;
            // Before layout there is nothing to move, but the task still reposts itself, so the
            // loop keeps running until its callback is removed.
            if (lastKeyMs.isLaidOut()) {
                FluidShapesView.this.updateShapes();
                FluidShapesView.this.invalidate();
            }
            appContext.postDelayed(this, lastNotifKey);
        }
    };
    /**
     * Static fields are initialised before any instance, so this starts at 35000 unless the static
     * was changed earlier.
     */
    private long baseAnimationDuration = lastNotifTitleKey;
    private boolean durationSet = false;
    private Paint usbPermissionReceiver;
    /**
     * Shapes in creation order; index i here pairs with color index i in currentPlayKey.
     */
    public List<Shape> currentArt = new ArrayList<>();
    /**
     * Color per shape index. init seeds five zeros, so shapes 5 to 11 read 0 (fully transparent)
     * until colors are set.
     */
    public List<Integer> currentPlayKey = new ArrayList<>();
    private Random mediaSession;
    private Handler appContext;
    /**
     * Blur enabled flag, true by default; checked wherever the blur task would be scheduled.
     */
    private boolean pendingSkipRecord = true;
    // Periodically re-applies the blur render effect.
    private final Runnable noisyReceiver = new Runnable() {
        @Override
        public void run() {
            FluidShapesView.this.applyBlur();
            FluidShapesView.this.appContext.postDelayed(this, lastNotifPlaying);
        }
    };
    private int stopRequested;
    /**
     * Guard so init's one-time setup runs only once.
     */
    private boolean lastPlayStatsMs = false;

    public FluidShapesView(Context selectedKey) {
        super(selectedKey);
        init();
    }

    public FluidShapesView(Context selectedKey, AttributeSet isPlaying) {
        super(selectedKey, isPlaying);
        init();
    }

    private void init() {
        if (this.lastPlayStatsMs) return;
        // Flag value 1 is ANTI_ALIAS_FLAG, giving smooth edges on triangles and circles.
        usbPermissionReceiver = new Paint(1);
        usbPermissionReceiver.setStyle(Paint.Style.FILL);
        mediaSession = new Random();
        appContext = new Handler(Looper.getMainLooper());
        android.util.DisplayMetrics metrics = getResources().getDisplayMetrics();
        float flError = metrics.density;
        // Example: density 2.0 gives 180 px, so shapes range from 180 to 540 px.
        artCache = (flError * 90f);
        for (int lastArtTitle = 0; lastArtTitle < 5; lastArtTitle++) {
            currentPlayKey.add(0);
        }
        lastPlayStatsMs = true;
    }

    private void applyBlur() {
        setRenderEffect(RenderEffect.createBlurEffect(lastNotifTimeMs, lastNotifTimeMs, Shader.TileMode.CLAMP));
    }

    private void scheduleFrames() {
        // Removing first keeps a single frame loop when both onSizeChanged and onAttachedToWindow
        // schedule it.
        appContext.removeCallbacks(bluetoothReceiver);
        appContext.postDelayed(bluetoothReceiver, lastNotifKey);
    }

    private void scheduleBlurTask() {
        appContext.postDelayed(noisyReceiver, lastNotifPlaying);
    }

    private void spawnShapes() {
        // Shared base of baseAnimationDuration plus 0..1499 ms; each shape then gets its own ±1500
        // ms offset.
        long lastPlayPosition = baseAnimationDuration + mediaSession.nextInt(lastArtKey);
        for (int lastNotifPreference = 0; lastNotifPreference < 12; lastNotifPreference++) {
            // Example: base 35000 plus shared 700 gives 35700; the per-shape offset of -1500..1499
            // yields 34200..37199 ms, later capped in createShape.
            long trackProvider = lastPlayPosition + (mediaSession.nextInt(3000) - 1500);
            currentArt.add(createShape(lastNotifPreference, trackProvider));
        }
    }

    // Gives every shape a new duration while keeping its current progress.
    private void retimeShapes() {
        long lastPlayWindow = baseAnimationDuration + mediaSession.nextInt(lastArtKey);
        for (Shape prev : currentArt) {
            // Progress is measured against the old duration and then re-expressed against the new
            // one. Example: 40% through 10000 ms, new duration 20000, so startTime moves to 8000
            // ms ago.
            long elapsedTime = System.currentTimeMillis() - prev.startTime;
            float progressRatio = Math.min(1.0f, Math.max(0f, (float) elapsedTime / prev.duration));
            // The 1000 ms floor keeps the duration positive, so advance never divides by zero.
            prev.duration = Math.max(1000, lastPlayWindow + (mediaSession.nextInt(3000) - 1500));
            prev.startTime = System.currentTimeMillis() - (long) (progressRatio * prev.duration);
        }
    }

    private Shape createShape(int lastNotifPreference, long trackProvider) {
        float randomShape = artCache + (mediaSession.nextFloat() * artCache * 2);
        // The range is 0..width-size. If the shape is wider than the view the bound is negative
        // and the clamp below pins it to 0.
        float posX = mediaSession.nextFloat() * (stopRequested - randomShape);
        float posY = mediaSession.nextFloat() * (decodeThread - randomShape);
        posX = Math.max(0, Math.min(posX, stopRequested - randomShape));
        posY = Math.max(0, Math.min(posY, decodeThread - randomShape));

        int shapeType = mediaSession.nextInt(3);
        // An index beyond the color list falls back to 0.
        int themeColor = lastNotifPreference < this.currentPlayKey.size() ? this.currentPlayKey.get(lastNotifPreference) : 0;

        // Clamps to 1000..lastNotifTitleKey+1500. Example: 37199 with the default base becomes
        // 36500.
        long normalizedDuration = Math.max(1000, Math.min(trackProvider, lastNotifTitleKey + lastArtKey));

        float targetX, targetY;
        boolean moveHorizontal = mediaSession.nextBoolean();
        // One axis is picked as the main one and travels 30–70% of that dimension in a random
        // direction; the other drifts at most ±10%.
        if (moveHorizontal) {
            float direction = mediaSession.nextBoolean() ? 1 : -1;
            float distance = (0.3f + mediaSession.nextFloat() * 0.4f) * direction;
            targetX = posX + distance * stopRequested;

            targetY = posY + (mediaSession.nextFloat() - 0.5f) * 0.2f * decodeThread;
        } else {
            float direction = mediaSession.nextBoolean() ? 1 : -1;
            float distance = (0.3f + mediaSession.nextFloat() * 0.4f) * direction;
            targetY = posY + distance * decodeThread;

            targetX = posX + (mediaSession.nextFloat() - 0.5f) * 0.2f * stopRequested;
        }

        targetX = Math.max(0, Math.min(targetX, stopRequested - randomShape));
        targetY = Math.max(0, Math.min(targetY, decodeThread - randomShape));

        // Ensure the shape travels a noticeable distance.
        if (Math.abs(targetX - posX) < stopRequested * 0.1f) {
            float offset = (mediaSession.nextBoolean() ? 1 : -1) * stopRequested * 0.3f;
            targetX = Math.max(0, Math.min(posX + offset, stopRequested - randomShape));
        }

        if (Math.abs(targetY - posY) < decodeThread * 0.1f) {
            float offset = (mediaSession.nextBoolean() ? 1 : -1) * decodeThread * 0.3f;
            targetY = Math.max(0, Math.min(posY + offset, decodeThread - randomShape));
        }

        return new Shape(shapeType, posX, posY, randomShape, themeColor, targetX, targetY, normalizedDuration);
    }

    @Override
    public void onSizeChanged(int selectedKey, int isPlaying, int ovfDebugInfo, int ovfAdapterCallbackImpl) {
        super.onSizeChanged(selectedKey, isPlaying, ovfDebugInfo, ovfAdapterCallbackImpl);
        // An unchanged size returns early, so repeated layout passes do not respawn or reclamp.
        if (stopRequested == selectedKey && decodeThread == isPlaying) {
            return;
        }

        stopRequested = selectedKey;
        decodeThread = isPlaying;

        // The first non-empty size spawns shapes and starts the loops. Later resizes only clamp
        // the existing shapes.
        if (currentArt.isEmpty()) {
            spawnShapes();
            scheduleFrames();
            if (pendingSkipRecord) {
                scheduleBlurTask();
            }
        } else {
            decodeHandler();
        }
    }

    // Keeps all shape positions inside the new bounds.
    private void decodeHandler() {
        // Clamps start, current and target points but does not rescale them. Shapes bunch toward
        // the edge that shrank.
        for (Shape shape : currentArt) {
            shape.curX = Math.max(0, Math.min(shape.curX, stopRequested - shape.size));
            shape.y = Math.max(0, Math.min(shape.y, decodeThread - shape.size));
            shape.fromX = Math.max(0, Math.min(shape.fromX, stopRequested - shape.size));
            shape.fromY = Math.max(0, Math.min(shape.fromY, decodeThread - shape.size));
            shape.targetX = Math.max(0, Math.min(shape.targetX, stopRequested - shape.size));
            shape.targetY = Math.max(0, Math.min(shape.targetY, decodeThread - shape.size));
        }
    }

    private void updateShapes() {
        // One timestamp for all shapes keeps them advancing from the same instant within a frame.
        long now = System.currentTimeMillis();
        for (Shape shape : currentArt) {
            shape.advance(now);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (currentArt.isEmpty()) return;

        for (Shape shape : currentArt) {
            drawShape(canvas, shape);
        }
    }

    private void drawShape(Canvas canvas, Shape shape) {
        usbPermissionReceiver.setColor(shape.color);
        switch (shape.kind) {
            case 0:
                // Apex at top centre, base along the bottom edge of the shape's bounding square.
                Path triangle = new Path();
                triangle.moveTo(shape.curX + shape.size / 2, shape.y);
                triangle.lineTo(shape.curX + shape.size, shape.y + shape.size);
                triangle.lineTo(shape.curX, shape.y + shape.size);
                triangle.close();
                canvas.drawPath(triangle, usbPermissionReceiver);
                break;
            case 1:
                canvas.drawRect(shape.curX, shape.y, shape.curX + shape.size, shape.y + shape.size, usbPermissionReceiver);
                break;
            case 2:
                // Circle inscribed in the same square used by the other kinds.
                canvas.drawCircle(shape.curX + shape.size / 2, shape.y + shape.size / 2, shape.size / 2, usbPermissionReceiver);
                break;
        }
    }

    public void setShapeColors(List<Integer> shapeColors) {
        // Replaces the whole list. Short lists are padded to 12 with zeros, and longer lists are
        // kept whole.
        currentPlayKey.clear();
        if (shapeColors != null && !shapeColors.isEmpty()) {
            currentPlayKey.addAll(shapeColors);
            while (currentPlayKey.size() < 12) {
                currentPlayKey.add(0);
            }
        } else {
            for (int lastNotifPreference = 0; lastNotifPreference < 12; lastNotifPreference++) {
                currentPlayKey.add(0);
            }
        }

        if (!currentArt.isEmpty()) {
            // Only indices present in both lists are recoloured, so extra colors just wait in the
            // list.
            for (int lastNotifPreference = 0; lastNotifPreference < Math.min(currentArt.size(), currentPlayKey.size()); lastNotifPreference++) {
                currentArt.get(lastNotifPreference).color = currentPlayKey.get(lastNotifPreference);
            }
            invalidate();
        }
    }

    public void setShapeColor(int lastNotifPreference, int shapeColors) {
        // Indices outside 0..11 are ignored without error. The list grows with zeros so set() has
        // a slot.
        if (lastNotifPreference >= 0 && lastNotifPreference < 12) {
            while (currentPlayKey.size() <= lastNotifPreference) {
                currentPlayKey.add(0);
            }
            currentPlayKey.set(lastNotifPreference, shapeColors);

            if (!currentArt.isEmpty() && lastNotifPreference < currentArt.size()) {
                currentArt.get(lastNotifPreference).color = shapeColors;
                invalidate();
            }
        }
    }

    public void setBaseAnimationDuration(long baseAnimationDuration) {
        // Values under 1000 ms become 1000. Existing shapes are retimed at once, keeping their
        // progress.
        this.baseAnimationDuration = baseAnimationDuration < 1000 ? 1000 : baseAnimationDuration;
        this.durationSet = true;
        retimeShapes();
    }

    public long getBaseAnimationDuration() {
        return baseAnimationDuration;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Before the first sizing there are no shapes, and onSizeChanged starts the tasks instead.
        if (!currentArt.isEmpty()) {
            scheduleFrames();
            if (pendingSkipRecord) {
                scheduleBlurTask();
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        appContext.removeCallbacks(bluetoothReceiver);
        appContext.removeCallbacks(bluetoothReceiver);
        appContext.removeCallbacks(noisyReceiver);
        // Clears the effect so the view does not keep a blur after its refresh task stops.
        setRenderEffect(null);
    }

    public void setBlurEnabled(boolean enabled) {
        this.pendingSkipRecord = enabled;
        if (enabled) {
            // A detached view restarts the task in onAttachedToWindow.
            if (isAttachedToWindow()) scheduleBlurTask();
        } else {
            // Stops the refresh and drops the current effect so the view renders sharp right away.
            appContext.removeCallbacks(noisyReceiver);
            setRenderEffect(null);
        }
    }

    /**
     * Inner (non-static) class, so advance can use the view's Random and its current width and
     * height.
     */
    public class Shape {
        int kind;
        /**
         * curX/y are the drawn position. fromX/fromY start the current leg and targetX/targetY end
         * it.
         */
        float curX, fromX, targetX;
        float fromY, y, targetY;
        float size;
        int color;
        long startTime;
        long duration;

        /**
         * The given position becomes both the start of the first leg and the current drawn
         * position. The timer starts at construction.
         */
        public Shape(int kind, float curX, float fromY, float size, int color, float targetX, float targetY, long duration) {
            this.kind = kind;
            this.curX = curX;
            this.fromX = curX;
            this.fromY = fromY;
            this.y = fromY;
            this.size = size;
            this.color = color;
            this.targetX = targetX;
            this.targetY = targetY;
            this.duration = duration;
            this.startTime = System.currentTimeMillis();
        }

        // Cubic ease-in-out.
        private float ease(float id) {
            // Maps 0..1 to 0..1, slow at both ends. Example: 0.25 gives 0.0625, 0.5 gives 0.5 and
            // 0.75 gives 0.9375.
            return id < 0.5f ? 4 * id * id * id : 1 - (float) Math.pow(-2 * id + 2, 3) / 2;
        }

        // Moves the shape toward its target; picks a new random target once reached.
        public void advance(long totalPlayMs) {
            // Progress can exceed 1 after a delay between frames. It is then treated as leg
            // complete.
            float audioSessionId = (float) (totalPlayMs - startTime) / duration;
            if (audioSessionId >= 1f) {
                fromX = targetX;
                fromY = targetY;
                float randomOffsetX = mediaSession.nextFloat();
                // New legs pick targets anywhere in the view, with no minimum distance, unlike
                // createShape.
                targetX = randomOffsetX * (stopRequested - size);
                float randomOffsetY = mediaSession.nextFloat();
                targetY = randomOffsetY * (decodeThread - size);
                targetX = Math.max(0, Math.min(targetX, stopRequested - size));
                targetY = Math.max(0, Math.min(targetY, decodeThread - size));
                // The new leg starts at now rather than at the old end time, so any overshoot is
                // dropped and duration is kept.
                startTime = totalPlayMs;
                audioSessionId = 0f;
            }
            float progress = ease(audioSessionId);
            curX = fromX + progress * (targetX - fromX);
            y = fromY + progress * (targetY - fromY);
        }
    }

    /**
     * Static accessors hand other code the view's width, height, random source and handler, and
     * run its update and blur steps.
     */
    public static int widthOf(FluidShapesView v) {
        return v.stopRequested;
    }

    public static int heightOf(FluidShapesView v) {
        return v.decodeThread;
    }

    public static Random audioTrack(FluidShapesView v) {
        return v.mediaSession;
    }

    public static Handler mainHandler(FluidShapesView v) {
        return v.appContext;
    }

    public static void updateShapesOf(FluidShapesView v) {
        v.updateShapes();
    }

    public static void notificationManager(FluidShapesView v) {
        v.applyBlur();
    }

    /**
     * Public and mutable. It is read when an instance is created and in createShape's duration
     * cap.
     */
    public static int lastNotifTitleKey = 35000;
}
