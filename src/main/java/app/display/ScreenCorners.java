/*
 * Reads the display's four corner radii in pixels, first from the current window's insets, then
 * from framework dimen resources, and reports them in dp through several entry points. Every
 * public static method goes through getCorners. When a Context is null, the application found by
 * reflection supplies the window and system resources supply the density. Both sources swallow
 * exceptions and yield null or zeros, so callers get a zero CornerSet instead of an error.
 */
package app.display;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.view.RoundedCorner;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;

public final class ScreenCorners {

    private static final String TAG = "ScreenCorner";

    private ScreenCorners() {}

    /**
     * Immutable radii for the four corners, in whatever unit the creator used; getCorners fills it
     * in px.
     */
    public static final class CornerSet {
        public final float topLeft;
        public final float topRight;
        public final float bottomRight;
        public final float bottomLeft;

        public CornerSet(float tl, float tr, float br, float bl) {
            this.topLeft = tl;
            this.topRight = tr;
            this.bottomRight = br;
            this.bottomLeft = bl;
        }

        /**
         * Divides each radius by density; 84 px at density 2.75 gives about 30.5 dp. A zero or
         * negative density is replaced by the system density.
         */
        public CornerSet toDp(float density) {
            if (density <= 0f) density = Resources.getSystem().getDisplayMetrics().density;
            return new CornerSet(
                    topLeft / density,
                    topRight / density,
                    bottomRight / density,
                    bottomLeft / density
            );
        }

        public float max() {
            return Math.max(Math.max(topLeft, topRight), Math.max(bottomRight, bottomLeft));
        }

        @Override public String toString() {
            return "CornerSet{tl=" + topLeft + ", tr=" + topRight + ", br=" + bottomRight + ", bl=" + bottomLeft + "}";
        }
    }

    /** Get corner radii in pixels (tries WindowInsets first, falls back to system dimens). */
    public static CornerSet getCorners(Context context) {
        CornerSet cs = readWindowInsetsCorners(context);
        // Insets may report zero for every corner, so a result counts only when some radius is
        // positive.
        if (cs != null && cs.max() > 0f) return cs;

        CornerSet sys = readSystemCorners();
        if (sys != null && sys.max() > 0f) return sys;

        // Never null: with no source reporting a radius, every corner is 0.
        return new CornerSet(0f, 0f, 0f, 0f);
    }

    /** Convenience: single max corner radius in dp. */
    public static float maxCornerRadiusDp(Context context) {
        CornerSet cs = getCorners(context);
        if (cs == null) return 0f;
        float d = context != null
                ? context.getResources().getDisplayMetrics().density
                : Resources.getSystem().getDisplayMetrics().density;
        // Clamped so a zero density cannot divide by zero; 90 px at density 3.0 gives 30 dp.
        d = Math.max(0.01f, d);
        return cs.max() / d;
    }

    /** The window's corner radius in dp, as the glass views round their outline. */
    public static float readWindowCornerRadius(Context context) {
        return maxCornerRadiusDp(context);
    }

    /** The screen's corner radius in dp, RoundedFrameLayout's default radius. */
    public static float screenCornerRadiusDp(Context context) {
        return maxCornerRadiusDp(context);
    }

    /** Formats corner radii in dp and px; the formatted text is not used. */
    public static void logCorners(Context context, String tag) {
        final String t = (tag == null || tag.isEmpty()) ? TAG : tag;
        CornerSet cs = getCorners(context);
        if (cs == null) {
            return;
        }
        float density = context != null
                ? context.getResources().getDisplayMetrics().density
                : Resources.getSystem().getDisplayMetrics().density;
        CornerSet dp = cs.toDp(density);
        String.format("RoundedCorners(dp): TL=%.2f, TR=%.2f, BR=%.2f, BL=%.2f | max=%.2f",
                dp.topLeft, dp.topRight, dp.bottomRight, dp.bottomLeft, dp.max());
        String.format("RoundedCorners(px): TL=%.1f, TR=%.1f, BR=%.1f, BL=%.1f | max=%.1f",
                cs.topLeft, cs.topRight, cs.bottomRight, cs.bottomLeft, cs.max());
    }

    /** Populate order: TL, TR, BR, BL (dp). */
    public static void fillCornersDp(Context context, float[] outDp) {
        // Needs at least four slots; entries past index 3 are left untouched.
        if (outDp.length < 4) throw new IllegalArgumentException("outDp length must be >= 4");
        CornerSet cs = getCorners(context);
        if (cs == null) {
            outDp[0] = outDp[1] = outDp[2] = outDp[3] = 0f;
            return;
        }
        float density = context != null
                ? context.getResources().getDisplayMetrics().density
                : Resources.getSystem().getDisplayMetrics().density;
        CornerSet dp = cs.toDp(density);
        outDp[0] = dp.topLeft;
        outDp[1] = dp.topRight;
        outDp[2] = dp.bottomRight;
        outDp[3] = dp.bottomLeft;
    }

    // --------------------------------- Internals ---------------------------------

    @SuppressLint("DiscouragedApi")
    private static CornerSet readSystemCorners() {
        // Resources.getSystem() exposes framework resources only, independent of the app's
        // configuration.
        Resources res = Resources.getSystem();

        // Falls through three naming schemes: per-corner dimens, then top/bottom pairs, then one
        // shared radius, each tried only while the previous result is negligible.
        Float tl = readDimenOrNull(res, "rounded_corner_radius_top_left");
        Float tr = readDimenOrNull(res, "rounded_corner_radius_top_right");
        Float br = readDimenOrNull(res, "rounded_corner_radius_bottom_right");
        Float bl = readDimenOrNull(res, "rounded_corner_radius_bottom_left");

        float fTL = tl != null ? tl : 0f;
        float fTR = tr != null ? tr : 0f;
        float fBR = br != null ? br : 0f;
        float fBL = bl != null ? bl : 0f;

        if (isNegligible(fTL, fTR, fBR, fBL)) {
            Float t = readDimenOrNull(res, "rounded_corner_radius_top");
            Float b = readDimenOrNull(res, "rounded_corner_radius_bottom");
            // A missing top or bottom dimen leaves that pair at its earlier value.
            if (t != null) { fTL = t; fTR = t; }
            if (b != null) { fBL = b; fBR = b; }
        }

        if (isNegligible(fTL, fTR, fBR, fBL)) {
            Float all = readDimenOrNull(res, "rounded_corner_radius");
            if (all != null) { fTL = fTR = fBR = fBL = all; }
        }

        return new CornerSet(fTL, fTR, fBR, fBL);
    }

    @SuppressLint("DiscouragedApi")
    private static Float readDimenOrNull(Resources res, String name) {
        // Any lookup failure is reported as null, the same as an absent name.
        try {
            // getIdentifier returns 0 when the name is absent; getDimension returns the value
            // converted to pixels.
            int id = res.getIdentifier(name, "dimen", "android");
            return id != 0 ? res.getDimension(id) : null;
        } catch (Throwable ignored) { return null; }
    }

    private static CornerSet readWindowInsetsCorners(Context ctx) {
        // A null context falls back to the application found by findAppContext.
        if (ctx == null) ctx = (Context) findAppContext();
        if (ctx == null) return null;

        try {
            WindowManager wm = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
            if (wm == null) return null;
            // getCurrentWindowMetrics needs API 30 and getRoundedCorner API 31; on older releases
            // the resulting error is caught below and yields null.
            WindowMetrics metrics = wm.getCurrentWindowMetrics();
            if (metrics == null) return null;
            WindowInsets insets = metrics.getWindowInsets();
            if (insets == null) return null;

            float tl = cornerRadius(insets, RoundedCorner.POSITION_TOP_LEFT);
            float tr = cornerRadius(insets, RoundedCorner.POSITION_TOP_RIGHT);
            float br = cornerRadius(insets, RoundedCorner.POSITION_BOTTOM_RIGHT);
            float bl = cornerRadius(insets, RoundedCorner.POSITION_BOTTOM_LEFT);
            return new CornerSet(tl, tr, br, bl);
        } catch (Throwable ignored) {
            return null;
        }
    }

    /**
     * True when no value exceeds 0.5 px, so sub-pixel radii count as no rounding; an empty
     * argument list counts as negligible.
     */
    private static boolean isNegligible(float... v) {
        for (float x : v) if (x > 0.5f) return false;
        return true;
    }

    private static float cornerRadius(WindowInsets insets, int position) {
        // getRoundedCorner returns null for a position with no rounded corner, counted as radius
        // 0.
        RoundedCorner rc = insets.getRoundedCorner(position);
        return rc != null ? rc.getRadius() : 0f;
    }

    /** Best-effort, reflection-based app context. */
    static Object findAppContext() {
        try {
            Class<?> at = Class.forName("android.app.ActivityThread");
            java.lang.reflect.Method cur = at.getMethod("currentApplication");
            Object app = cur.invoke(null);
            if (app != null) return app;
        } catch (Throwable ignored) {}

        try {
            Class<?> ag = Class.forName("android.app.AppGlobals");
            java.lang.reflect.Method m = ag.getMethod("getInitialApplication");
            Object app = m.invoke(null);
            if (app != null) return app;
        } catch (Throwable ignored) {}

        return null;
    }

    // --------------------------- No-Context Conveniences ---------------------------

    /** Max corner radius in dp without a Context. */
    public static float defaultMaxCornerRadiusDp() {
        // A null from findAppContext is passed through, so density then comes from system
        // resources.
        return maxCornerRadiusDp((Context) findAppContext());
    }

    /** Formats corners without a Context, using the default tag. */
    public static void logDefaultCorners() {
        logCorners((Context) findAppContext(), TAG);
    }

    /** Formats corners without a Context, with a caller tag. */
    public static void logCornersTagged(String tag) {
        logCorners((Context) findAppContext(), tag);
    }
}
