/*
 * Changes the font weight of TextViews and text spans by a per-call delta plus a process-wide
 * offset. The weight starts at 400, or 700 when the typeface carries the bold style bit. The
 * offset and delta are added, and the total is clamped to 1–1000. attachWeight stores the delta in
 * a view tag, applies it, and saves a string snapshot of typeface, style and text size. It also
 * registers attach, layout and one-shot pre-draw listeners, and all of them reach
 * refreshIfChanged. That method reapplies the stored delta only when the snapshot has changed.
 * WeightSpan performs the same calculation on a TextPaint whenever the text is measured or drawn.
 */
package app.text;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.MetricAffectingSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.lab.salamandermusic.R;

public final class TypefaceWeight {

    /**
     * Shared by every view and span in the process, and kept within −500..500 by setWeightOffset.
     * Changing it does not touch existing views, because the snapshot leaves it out. Spans pick up
     * the new value on their next measure or draw.
     */
    private static int weightOffset = 0;

    private TypefaceWeight() {
    }

    public static void attachWeight(TextView textView, int weightDelta) {
        // The delta is stored before anything else so that every later refresh reads the same
        // value back from the tag.
        textView.setTag(R.id.weight_delta_key, weightDelta);
        applyWeight(textView, weightDelta);
        // The snapshot is taken after applying the weight, so a refresh skips the work unless the
        // typeface, style or size changes later.
        storeTypefaceState(textView);

        textView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                refreshWeight((TextView) v);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });

        textView.addOnLayoutChangeListener(new WeightLayoutListener(0));
        // This listener removes itself on the first pre-draw, so it runs only once per
        // attachWeight call.
        textView.getViewTreeObserver().addOnPreDrawListener(new PreDrawWeightListener(textView));
    }

    public static void setWeightedText(TextView textView, CharSequence text, int weightDelta) {
        // Null or empty text is set unchanged, with no span attached.
        if (TextUtils.isEmpty(text)) {
            textView.setText(text);
            return;
        }

        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(
                new WeightSpan(weightDelta),
                0,
                spannableString.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        textView.setText(spannableString);
    }

    public static void refreshWeight(TextView textView) {
        refreshIfChanged(textView);
    }

    // Reapplies the weight only when typeface, style or text size differ from the last stored state.
    private static void refreshIfChanged(TextView tv) {
        Object taggedState = tv.getTag(R.id.typeface_weight_state_key);
        String currentFontState = describeTypeface(tv);

        // A null tag means no snapshot was ever stored for this view, so the weight is applied.
        if (taggedState == null || !taggedState.equals(currentFontState)) {
            Object weightTag = tv.getTag(R.id.weight_delta_key);
            // A missing tag or a tag that is not an Integer counts as a delta of 0.
            int delta = weightTag instanceof Integer ? ((Integer) weightTag) : 0;
            applyWeight(tv, delta);
            // The snapshot is stored again after applying, because applying replaces the typeface.
            // Without this step, the next layout or attach would see a change and apply the weight
            // again.
            storeTypefaceState(tv);
        }
    }

    public static void applyWeight(TextView textView, int weightDelta) {
        // A null typeface is treated as Typeface.DEFAULT for both the style bits and the base of
        // the new typeface.
        Typeface base = textView.getTypeface() != null ? textView.getTypeface() : Typeface.DEFAULT;
        boolean italic = (base.getStyle() & Typeface.ITALIC) != 0;

        int baseWeight = (base.getStyle() & Typeface.BOLD) != 0
                ? 700
                : 400;

        // For example, a bold typeface with offset 0 and delta −100 gets weight 600. A regular one
        // with offset 500 and delta 200 reaches 1100 and is clamped to 1000.
        int finalWeight = clamp(baseWeight + weightOffset + weightDelta, 1, 1000);
        textView.setTypeface(createTypeface(base, finalWeight, italic));
        // Synthetic bold is switched off so that only the chosen weight sets the stroke thickness.
        textView.getPaint().setFakeBoldText(false);
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    /**
     * Walks the tree depth-first and applies one delta to every TextView. It sets no tag or
     * snapshot, so a later refreshIfChanged uses each view's own stored delta, or 0 if it has
     * none.
     */
    public static void applyWeightToTree(View root, int weightDelta) {
        if (root instanceof TextView) {
            applyWeight((TextView) root, weightDelta);
        }

        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                applyWeightToTree(group.getChildAt(i), weightDelta);
            }
        }
    }

    public static int getWeightOffset() {
        return weightOffset;
    }

    public static int currentWeightOffset() {
        return weightOffset;
    }

    public static int clampWeight(int value) {
        return clamp(value, 1, 1000);
    }

    public static void setWeightOffset(int value) {
        // For example, 800 becomes 500 and −900 becomes −500.
        weightOffset = clamp(value, -500, 500);
    }

    private static void applyWeightToView(
            View view,
            int left,
            int top,
            int right,
            int bottom,
            int oldLeft,
            int oldTop,
            int oldRight,
            int oldBottom
    ) {
        // The cast assumes a TextView, which holds when the listener comes from attachWeight. The
        // layout coordinates are ignored.
        refreshIfChanged((TextView) view);
    }

    /**
     * The view comes last in the argument list to match how WeightLayoutListener calls this
     * method.
     */
    public static void onLayoutApply(
            int left,
            int top,
            int right,
            int bottom,
            int oldLeft,
            int oldTop,
            int oldRight,
            int oldBottom,
            View v
    ) {
        applyWeightToView(
                v,
                left,
                top,
                right,
                bottom,
                oldLeft,
                oldTop,
                oldRight,
                oldBottom
        );
    }

    public static class PreDrawWeightListener implements ViewTreeObserver.OnPreDrawListener {
        private final TextView textView;

        public PreDrawWeightListener(TextView textView) {
            this.textView = textView;
        }

        @Override
        public boolean onPreDraw() {
            // Removing a listener from an observer that is no longer alive throws
            // IllegalStateException, so the removal is guarded. The refresh below still runs
            // either way.
            if (textView.getViewTreeObserver().isAlive()) {
                textView.getViewTreeObserver().removeOnPreDrawListener(this);
            }

            TypefaceWeight.refreshWeight(textView);
            // Returning true lets the current frame draw.
            return true;
        }
    }

    /**
     * Applies the weight during both measuring and drawing, so the width used for layout matches
     * the glyphs that are drawn.
     */
    public static class WeightSpan extends MetricAffectingSpan {
        private final int weightDelta;

        public WeightSpan(int weightDelta) {
            this.weightDelta = weightDelta;
        }

        private void applyToPaint(TextPaint paint) {
            Typeface base = paint.getTypeface() != null ? paint.getTypeface() : Typeface.DEFAULT;
            boolean italic = (base.getStyle() & Typeface.ITALIC) != 0;

            int baseWeight = (base.getStyle() & Typeface.BOLD) != 0
                    ? 700
                    : 400;

            // Reads the global offset on each call, so the span follows setWeightOffset the next
            // time it is measured or drawn.
            int finalWeight = TypefaceWeight.clampWeight(baseWeight + TypefaceWeight.getWeightOffset() + weightDelta);
            paint.setTypeface(TypefaceWeight.createTypeface(base, finalWeight, italic));
            paint.setFakeBoldText(false);
        }

        @Override
        public void updateDrawState(TextPaint textPaint) {
            applyToPaint(textPaint);
        }

        @Override
        public void updateMeasureState(TextPaint textPaint) {
            applyToPaint(textPaint);
        }
    }

    public static Typeface createTypeface(Typeface base, int weight, boolean italic) {
        // Clamps again so that callers passing weights outside 1–1000 directly still get a valid
        // typeface.
        return Typeface.create(base, clamp(weight, 1, 1000), italic);
    }

    private static String describeTypeface(TextView textView) {
        Typeface face = textView.getTypeface() != null ? textView.getTypeface() : Typeface.DEFAULT;
        // The snapshot joins the typeface's toString, its style bits and the text size in pixels
        // with "|". Weight delta and offset are not part of it.
        return face.toString() + "|" + face.getStyle() + "|" + textView.getTextSize();
    }

    private static void storeTypefaceState(TextView textView) {
        textView.setTag(R.id.typeface_weight_state_key, describeTypeface(textView));
    }

}
