/*
 * Shows timed lyrics as a vertically scrolling list. The line whose start time was reached most
 * recently is scrolled so its center sits 52% down the view and is animated to full opacity and
 * scale 1.07, while the other lines dim to 0.2 and shrink to 0.95. setLyrics builds one child of
 * the inner vertical container per lyric: a plain TextView, or in word-shoot mode a block of rows
 * of per-word TextViews. Each line goes into lineTextViews, lineItems and wordViews at the same
 * index. The player then calls updatePosition or updateActiveLine with the playback position. A
 * line change sets the shared countText, focuses, scrolls and slides the following lines, and
 * every call updates word highlighting; most visual work is skipped while isViewVisible is false.
 */
package com.lab.salamandermusic.salamanderx.player.lyri;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lab.salamandermusic.MainLayoutActivity;
import com.lab.salamandermusic.OtherIds;
import animation.ViewAnimators;
import app.anim2.InterpolatorPresets;
import typography.FontWeights;
import units.DisplayUnits;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;

public class LyricsScrollView extends ScrollView {

    private static final long     dimDuration      = 900;
    private static final long     fadeDuration = 750;
    private static final float dimAlpha = 0.2f;
    private static final float dimScale = 0.95f;
    private static final float fullScale = 1f;
    private static final float fullAlpha = 1.0f;
    private static final long resetDuration = 300;
    /**
     * Fraction of the view height, from the top, where scrollToLine places the focused line's
     * center and from which updateFocusEffects measures distances; in a 1000 px tall view that is
     * y = 520.
     */
    private static final float focusRatio = 0.52f;
    private static final TimeInterpolator lineInterpolator = InterpolatorPresets.forPreset(5);
    private static final float focusScale = 1.07f;
    private static final TimeInterpolator focusInterpolator = InterpolatorPresets.forPreset(1);
    private static final float idleAlpha = 0.4f;
    /**
     * Maximum number of word views in one horizontal row of a word-shoot line; 19 words give rows
     * of 8, 8 and 3.
     */
    private static final int wordsPerLine = 8;
    private static final long slideDuration = 800;
    private static final TimeInterpolator dimInterpolator = InterpolatorPresets.forPreset(1);
    /**
     * Height in dp of the blank views placed before the first and after the last lyric line,
     * giving scroll room above and below the lines; addSpacer converts it to pixels.
     */
    private static final int spacerHeight = 300;
    private static final long highlightDuration = 800;
    private static final long scrollDuration = 800;

    private static final long progressDuration = 1000;
    /**
     * Static and shared by all instances: maps each line view to the AnimatorSet last started on
     * it by animateFocusLine or animateLineDim, so the next call on that view can cancel it first.
     */
    private static final WeakHashMap<View, Animator> runningAnimators = new WeakHashMap<>();

    private Context context;
    private LinearLayout container;
    /**
     * Kept parallel to lineItems: the per-word TextViews of a word-shoot line, or null for a plain
     * line.
     */
    private final List<List<TextView>> wordViews = new ArrayList<>();
    private final Handler uiHandler =
            new Handler(Looper.getMainLooper());
    private boolean fadeEffectEnabled = true;
    private float fadeSensitivity    = 9.0f;
    /**
     * Index into lineItems of the line treated as focused, set by updateFocusEffects and
     * focusLine; -1 when none, which makes applyFadeToNeighbor do nothing.
     */
    private int    focusedIndex      = -1;
    /**
     * One TextView per lyric in order, tagged with its start time as a Long and used for timing
     * lookups. For a word-shoot line this TextView is not added to the container; the shown view
     * in lineItems is a separate layout.
     */
    private final List<TextView> lineTextViews = new ArrayList<>();
    private final List<View> lineItems = new ArrayList<>();
    /**
     * Indices of lines with a neighbor fade running; updateFocusEffects skips them. The same index
     * can appear more than once, and each fade end removes one occurrence.
     */
    private final List<Integer> fadedIndices   = new ArrayList<>();
    /**
     * Interpolator for both of scrollToLine's animators; null falls back to
     * InterpolatorPresets.forPreset(5).
     */
    private TimeInterpolator scrollInterpolator = null;
    private ValueAnimator scrollAnimator;
    private ValueAnimator progressAnimator;
    private ValueAnimator snapAnimator;
    /**
     * Incremented on each animated countText change, so a fade-out end action applies its text
     * only if no newer change has started; rapid line changes then settle on the latest text.
     */
    private int fadeToken = 0;
    /**
     * Line index last applied by updateActiveLine; -1 before any line and after reset, so the next
     * match always counts as a change.
     */
    private int activeLineIndex = -1;
    /**
     * Word index and line index last applied by updateWordHighlight, used to skip redoing the same
     * word on every tick; a word index at or past the line's word count means all words are lit.
     */
    private int activeWordIndex = -1;
    private int activeWordLine = -1;
    private boolean wordShootMode = false;
    /**
     * Per-line lists of word start times in ms, indexed like the lyric lines; setLyrics replaces a
     * null argument with an empty list.
     */
    private List<List<Long>> wordTimestamps = new ArrayList<>();

    // Current lyric type, e.g. "word-shoot"
    public String lyricType;

    /**
     * Each constructor passes its arguments to ScrollView and then builds the container and
     * listeners through init.
     */
    public LyricsScrollView(Context context) {
        super(context); init(context);
    }

    public LyricsScrollView(Context context, AttributeSet attrs) {
        super(context, attrs); init(context);
    }

    public LyricsScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr); init(context);
    }

    /**
     * Creates the single child that a ScrollView holds. A drag turns the fade effect off without
     * consuming the touch; returning false lets ScrollView still scroll. Every scroll change
     * reapplies focus effects while the view is visible.
     */
    private void init(Context context) {
        this.context = context;
        container = new LinearLayout(getContext());
        container.setOrientation(LinearLayout.VERTICAL);
        addView(container);

        setOnTouchListener((v, e) -> {
            if (e.getAction() == MotionEvent.ACTION_MOVE) {
                setFadeEffectEnabled(false);
            }
            return false;
        });

        getViewTreeObserver().addOnScrollChangedListener(() -> {
            if (isViewVisible()) updateFocusEffects();
        });
    }

    /**
     * Cancels and forgets the animator set last registered for v, if any, so a new focus or dim
     * animation does not run against an older one on the same properties.
     */
    private static void cancelLineAnimation(View v) {
        Animator a = runningAnimators.remove(v);
        if (a != null) a.cancel();
    }

    /**
     * True only when the view is attached to a window, shown along with its ancestors, not fully
     * transparent and laid out with a non-zero size. Almost every animation path checks this and
     * either sets values directly or does nothing.
     */
    private boolean isViewVisible() {
        return getVisibility() == VISIBLE
                && isShown()
                && getWindowToken() != null
                && getAlpha() > 0f
                && getWidth() > 0
                && getHeight() > 0;
    }

    /**
     * Off screen the new text is set at once with alpha 0.7 and no animation. On screen the target
     * fades to 0 over 120 ms, then the new text fades in. Text equal to the current one is left
     * alone in both cases.
     */
    private void setTextAnimated(TextView target, CharSequence newText) {
        if (!isViewVisible()) {
            if (!TextUtils.equals(target.getText(), newText)) {
                target.setText(newText);
                target.setAlpha(0.7f);
            }
            return;
        }

        if (TextUtils.equals(target.getText(), newText)) return;

        // Cancelling first stops a fade still running on the target, and the incremented token
        // marks this change as the latest one.
        target.animate().cancel();
        int token = ++fadeToken;

        target.animate()
                .alpha(0f)
                .setDuration(120)
                .withEndAction(() -> showLineText(this, token, target, newText))
                .start();
    }

    /**
     * End action of the fade-out. If another setTextAnimated call has run since, the tokens differ
     * and this older text is dropped; otherwise the text is set and faded up to 0.7 over 120 ms.
     */
    public static void showLineText(LyricsScrollView view, int token, TextView target, CharSequence newText) {
        if (token != view.fadeToken) return;
        target.setText(newText);
        target.animate()
                .alpha(0.7f)
                .setDuration(120)
                .start();
    }

    /**
     * Indices out of range are ignored, and while hidden only the index is recorded. When visible,
     * the chosen line's render effect is cleared and it animates to alpha 1 and scale 1.07 over
     * 750 ms. Every other line dims to alpha 0.2 over 300 ms and scale 0.95 over 900 ms. Lines
     * already within 0.01 of both targets are skipped, so their finished or running dim is not
     * restarted on each line change.
     */
    private void focusLine(int centeredIndex) {
        if (centeredIndex < 0 || centeredIndex >= lineItems.size()) return;

        if (!isViewVisible()) {
            focusedIndex = centeredIndex;
            return;
        }

        View focusedItem = lineItems.get(centeredIndex);

        focusedItem.setRenderEffect(null);

        animateFocusLine(focusedItem, 1.0f, 1.07f, 750,
                focusInterpolator);

        for (int i = 0; i < lineItems.size(); i++) {
            if (i == centeredIndex) continue;

            View other = lineItems.get(i);

            boolean alreadyDimmed =
                    Math.abs(other.getAlpha() - 0.2f) < 0.01f
                            && Math.abs(other.getScaleX() - 0.95f) < 0.01f;

            if (!alreadyDimmed) {
                animateLineDim(
                        other,
                        0.2f,
                        300,
                        lineInterpolator,
                        0.95f,
                        900,
                        dimInterpolator
                );
            }
        }
    }

    /**
     * Stops the scroll, progress and most recent snap animators if they are running. Every line is
     * then put back at zero vertical offset, since the progress animator's translations would
     * otherwise stay wherever cancellation left them.
     */
    private void cancelAnimators() {
        if (scrollAnimator != null && scrollAnimator.isRunning()) scrollAnimator.cancel();
        if (progressAnimator != null && progressAnimator.isRunning()) progressAnimator.cancel();
        if (snapAnimator != null && snapAnimator.isRunning()) snapAnimator.cancel();
        for (View v : lineItems) v.setTranslationY(0f);
    }

    /**
     * Appends a plain line and keeps lineItems and wordViews aligned by adding a null word list;
     * the left pivot makes scaling grow and shrink away from the left edge.
     */
    private void addLineView(TextView view) {
        view.setPivotX(0f);
        view.setPivotY(view.getHeight() / 2f);
        container.addView(view);
        lineItems.add(view);
        wordViews.add(null); // a plain line has no word views
    }

    /**
     * Adds a full-width blank view whose height is spacerHeight dp at the current display density.
     * Spacers go only into the container, not lineItems, so line indices still match lyric
     * indices.
     */
    private void addSpacer() {
        View spacer = new View(getContext());
        LinearLayout.LayoutParams lp =
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                                spacerHeight,
                                getResources().getDisplayMetrics()));
        spacer.setLayoutParams(lp);
        container.addView(spacer);
    }

    public void applyFadeToNeighbor(int delta, float targetAlpha, long duration) {
        if (!isViewVisible()) return;
        if (focusedIndex == -1) return;

        int neighbor = focusedIndex + delta;
        if (neighbor < 0 || neighbor >= lineItems.size()) return;

        // While the fade runs the index stays in fadedIndices so updateFocusEffects leaves the
        // line alone; at the end one entry is removed and the line's render effect is cleared.
        fadedIndices.add(neighbor);
        View neighborItem = lineItems.get(neighbor);
        ValueAnimator va = ValueAnimator.ofFloat(neighborItem.getAlpha(), targetAlpha);
        va.setDuration(duration);
        va.addUpdateListener(animation -> updateFocusLine(animation, neighborItem));
        va.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                fadedIndices.remove(Integer.valueOf(neighbor));
                neighborItem.setRenderEffect(null);
            }
        });
        va.start();
    }

    public float getFadeSensitivity() { return fadeSensitivity; }

    /**
     * Rebuilds the list from scratch. Type and timestamps are stored first, then all views and
     * per-line lists are cleared, so null or empty lyrics leave an empty view. Each lyric is
     * inflated as a TextView that carries its start time in its tag. Spacers wrap the lines, and
     * focus effects are applied at once when the view is visible and fading is on.
     */
    public void setLyrics(List<LyricsLoader.LyricLine> lyrics, String lyricTypeParam, List<List<Long>> wordTimestampsParam) {
        if (lyrics != null) {
            lyrics.size();
        }
        this.lyricType = lyricTypeParam;
        // Exact, case-sensitive match; a null type selects plain lines.
        this.wordShootMode = Objects.equals(lyricTypeParam, "word-shoot");
        this.wordTimestamps = wordTimestampsParam != null ? wordTimestampsParam : new ArrayList<>();
        container.removeAllViews();
        lineTextViews.clear();
        lineItems.clear();
        wordViews.clear();
        if (lyrics == null || lyrics.isEmpty()) return;
        for (View v : lineItems) {
            v.setAlpha(dimAlpha);
            v.setScaleX(dimScale);
            v.setScaleY(dimScale);
            v.setRenderEffect(null);
        }
        addSpacer();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < lyrics.size(); i++) {
            LyricsLoader.LyricLine lyric = lyrics.get(i);
            TextView tv = (TextView) inflater.inflate(OtherIds.lyric_line, container, false);

            tv.setText(lyric.text);
            tv.setTag(Long.valueOf(lyric.timeMs));
            FontWeights.applyWeight(tv, 110);
            lineTextViews.add(tv);
            // Word rows need a non-empty timestamp list at this same index; lines past the end of
            // the list, or with a null or empty entry, fall back to a plain view.
            if (wordShootMode && i < wordTimestamps.size()  && wordTimestamps.get(i) != null && !wordTimestamps.get(i).isEmpty()) {
                addWordLine(inflater, lyric.text, wordTimestamps.get(i));
            } else {
                addLineView(tv);
            }
        }
        addSpacer();
        if (fadeEffectEnabled && isViewVisible()) {
            updateFocusEffects();
        }
    }

    /**
     * Builds one word-shoot line as a vertical block padded 20 dp sideways and 14 dp vertically,
     * holding horizontal rows of word views. splitLyric gives one piece per timestamp where it
     * can. Each word is bold, starts at idleAlpha, and has its margins, font padding, padding and
     * spacing zeroed so words sit tightly. The block goes into lineItems and its words into
     * wordViews at the same index.
     */
    private void addWordLine(LayoutInflater inflater, String lyric, List<Long> timestamps) {
        LinearLayout lineLayout = new LinearLayout(getContext());
        lineLayout.setOrientation(LinearLayout.VERTICAL);
        lineLayout.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        lineLayout.setPadding(
                DisplayUnits.dp(lineLayout.getContext(), 20f),
                DisplayUnits.dp(lineLayout.getContext(), 14f),
                DisplayUnits.dp(lineLayout.getContext(), 20f),
                DisplayUnits.dp(lineLayout.getContext(), 14f)
        );
        lineLayout.setPivotX(0f);
        List<String> words = splitLyric(lyric, timestamps.size());
        List<TextView> currentLineWords = new ArrayList<>(words.size());
        int wordIndex = 0;
        // rowIndex only counts how many rows are needed, while wordIndex carries across rows; 10
        // words give a row of 8 and then a row of 2.
        for (int rowIndex = 0; rowIndex < words.size(); rowIndex += wordsPerLine) {
            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            row.setPadding(0, 0, 0, 0);
            row.setBaselineAligned(false);
            for (int i = 0; i < wordsPerLine && wordIndex < words.size(); i++, wordIndex++) {
                TextView child = (TextView) inflater.inflate(OtherIds.lyric_word, row, false);
                child.setText(words.get(wordIndex));
                child.setTypeface(
                        Typeface.defaultFromStyle(Typeface.BOLD)
                );
                child.getPaint().setFakeBoldText(true); child.setAlpha(idleAlpha);
                // Inflating with the row as parent gives LinearLayout params, which support
                // margins, so the cast holds.
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
                lp.setMargins(0, 0, 0, 0);
                child.setLayoutParams(lp);
                child.setIncludeFontPadding(false);
                child.setPadding(0, 0, 0, 0);
                child.setLetterSpacing(0f);
                child.setLineSpacing(0f, 1f);
                row.addView(child);
                currentLineWords.add(child);
            }
            lineLayout.addView(row);
        }
        container.addView(lineLayout);
        lineItems.add(lineLayout);
        wordViews.add(currentLineWords);
    }

    /**
     * Finds the active line by scanning the start tags in order and keeping the last one at or
     * before positionMs. The scan stops at the first later line, so tags are expected to ascend.
     * Tags 0, 5000 and 9000 at position 7000 give index 1. Before the first line's time nothing
     * changes except the word check.
     */
    public void updateActiveLine(long positionMs) {
        if (lineTextViews.isEmpty()) return;
        int bestIndex = -1;
        for (int i = 0; i < lineTextViews.size(); i++) {
            Object tag = lineTextViews.get(i).getTag();
            if (!(tag instanceof Long)) continue;
            if (positionMs < (Long) tag) break;
            bestIndex = i;
        }
        // Runs only on a line change. When visible: animated countText, fade turned back on, then
        // focus and scroll. When hidden: the text is set directly at alpha 0.4.
        if (bestIndex != -1 && bestIndex != activeLineIndex) {
            TextView active = lineTextViews.get(bestIndex);
            active.getText().toString();
            if (isViewVisible()) {
                setTextAnimated(MainLayoutActivity.countText, active.getText());
                setFadeEffectEnabled(true);
                focusLine(bestIndex);
                scrollToLine(bestIndex);
            } else if (!TextUtils.equals(MainLayoutActivity.countText.getText(), active.getText())) {
                MainLayoutActivity.countText.setText(active.getText());
                MainLayoutActivity.countText.setAlpha(0.4f);
            }
            // Clearing the word state makes updateWordHighlight apply the new line's current word
            // afresh instead of skipping it.
            activeLineIndex = bestIndex;
            activeWordIndex = -1;
            activeWordLine  = -1;
            // Resets the new line's words to idleAlpha, so a line that is reached again starts
            // unlit.
            if (isViewVisible() && "word-shoot".equals(lyricType)
                    && bestIndex >= 0 && bestIndex < wordViews.size()) {
                List<TextView> words = wordViews.get(bestIndex);
                if (words != null) for (TextView w : words) w.setAlpha(idleAlpha);
            }
        }
        // Runs on every tick, even without a line change; before the first line bestIndex is -1,
        // which updateWordHighlight rejects.
        updateWordHighlight(positionMs, bestIndex);
    }

    /** The player's progress tick; same as updateActiveLine. */
    public void updatePosition(long positionMs) { updateActiveLine(positionMs); }

    /** Re-applies focus and blur for the current scroll position (when shown). */
    public void refresh() {
        if (isViewVisible())
            updateFocusEffects();
    }

    /**
     * Static entry point that forwards to refresh on the given view.
     */
    public static void refreshFocusEffects(LyricsScrollView view) { view.refresh(); }

    /**
     * Acts only in word-shoot mode when both timestamps and word views exist for the target line.
     * The matched word is the last one whose start time has passed, and the scan stops at the
     * first later one. Word times 1000, 1400 and 2100 at position 1500 match word 1.
     */
    private void updateWordHighlight(long positionMs, int targetLineIndex) {
        if (!"word-shoot".equals(lyricType)) {
            return;
        }

        if (wordTimestamps == null || wordTimestamps.isEmpty()) {
            return;
        }

        if (targetLineIndex < 0 || targetLineIndex >= wordTimestamps.size()) {
            return;
        }

        List<Long> currentWordTimestamps = wordTimestamps.get(targetLineIndex);
        if (currentWordTimestamps == null || currentWordTimestamps.isEmpty()) {
            return;
        }

        List<TextView> words = targetLineIndex < wordViews.size() ? wordViews.get(targetLineIndex) : null;
        if (words == null || words.isEmpty()) {
            return;
        }

        int matchedWordIndex = -1;
        for (int i = 0; i < currentWordTimestamps.size(); i++) {
            if (positionMs >= currentWordTimestamps.get(i)) {
                matchedWordIndex = i;
            } else {
                break;
            }
        }

        int wordsSize = words.size();
        // Before the first word starts, every word goes back to 0.4 alpha.
        if (matchedWordIndex < 0) {
            if (isViewVisible()) {
                for (int i = 0; i < wordsSize; i++) {
                    words.get(i).setAlpha(0.4f);
                }
            }
            if (activeWordIndex != -1 || activeWordLine != targetLineIndex) {
                activeWordIndex = -1;
                activeWordLine = targetLineIndex;
            }
        } else if (matchedWordIndex >= wordsSize) {
            if (isViewVisible()) {
                for (int i = 0; i < wordsSize; i++) {
                    words.get(i).setAlpha(1.0f);
                }
            }
            if (matchedWordIndex != activeWordIndex || activeWordLine != targetLineIndex) {
                activeWordIndex = matchedWordIndex;
                activeWordLine = targetLineIndex;
            }
        } else {
            // Same word on the same line as last time: returning here keeps the 800 ms fade-in
            // from restarting on every tick.
            if (matchedWordIndex == activeWordIndex && targetLineIndex == activeWordLine) {
                return;
            }

            words.get(matchedWordIndex).getText().toString();
            currentWordTimestamps.get(matchedWordIndex).toString();

            // Words before the match are lit at once and later ones drop back to 0.4, while the
            // matched word fades to 1 over 800 ms. Cancelling each word's animation first stops an
            // earlier fade from overriding these values.
            if (isViewVisible()) {
                for (int i = 0; i < wordsSize; i++) {
                    TextView w = words.get(i);
                    w.animate().cancel();

                    if (i < matchedWordIndex) {
                        w.setAlpha(1.0f);
                    } else if (i > matchedWordIndex) {
                        w.setAlpha(0.4f);
                    }
                }

                words.get(matchedWordIndex).animate()
                        .alpha(1.0f)
                        .setDuration(800)
                        .setInterpolator(InterpolatorPresets.forPreset(5)).start();
            }
            activeWordIndex = matchedWordIndex;
            activeWordLine = targetLineIndex;
        }
    }

    /**
     * Update-listener helper that copies the animated float into the view's alpha;
     * updateLineOffset does the same for vertical translation.
     */
    public static void updateFocusLine(ValueAnimator a, View v) {
        v.setAlpha((float) a.getAnimatedValue());
    }

    public static void updateLineOffset(ValueAnimator a, View v) {
        v.setTranslationY((float) a.getAnimatedValue());
    }

    /**
     * Replaces any registered focus or dim animation on target with a set that animates alpha and
     * both scales together from their current values. All three share one duration and
     * interpolator, and the set is registered so the next call can cancel it.
     */
    private void animateFocusLine(View target,
                                  float targetAlpha,
                                  float targetScale,
                                  long duration,
                                  TimeInterpolator interpolator) {
        cancelLineAnimation(target); // clear previous animations
        ObjectAnimator fade = ObjectAnimator.ofFloat(target, View.ALPHA, targetAlpha);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(target, View.SCALE_X, targetScale);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(target, View.SCALE_Y, targetScale);
        fade.setDuration(duration);
        scaleX.setDuration(duration);
        scaleY.setDuration(duration);
        fade.setInterpolator(interpolator);
        scaleX.setInterpolator(interpolator);
        scaleY.setInterpolator(interpolator);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(fade, scaleX, scaleY);
        runningAnimators.put(target, set);
        set.start();
    }

    /**
     * Works like animateFocusLine, but alpha and scale get their own durations and interpolators;
     * a null interpolator leaves that animator's default in place.
     */
    private void animateLineDim(View target,
                                float lineAlpha,
                                long alphaDuration,
                                TimeInterpolator alphaInterpolator,
                                float scale,
                                long scaleDuration,
                                TimeInterpolator scaleInterpolator) {
        cancelLineAnimation(target);
        ObjectAnimator fade = ObjectAnimator.ofFloat(target, View.ALPHA, lineAlpha);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(target, View.SCALE_X, scale);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(target, View.SCALE_Y, scale);
        fade.setDuration(alphaDuration);
        scaleX.setDuration(scaleDuration);
        scaleY.setDuration(scaleDuration);

        if (alphaInterpolator != null) fade.setInterpolator(alphaInterpolator);
        if (scaleInterpolator != null) {
            scaleX.setInterpolator(scaleInterpolator);
            scaleY.setInterpolator(scaleInterpolator);
        }

        AnimatorSet set = new AnimatorSet();
        set.playTogether(fade, scaleX, scaleY);
        runningAnimators.put(target, set);
        set.start();
    }

    /**
     * Cancels earlier scroll motion and offsets, then animates scrollY so the line's center lands
     * at focusRatio of the height. A line with top 1200 and height 100 in a 1000 px view gives
     * targetY 1250 - 520 = 730. Alongside, progressAnimator pushes later lines down, and after 270
     * ms they are scheduled to spring back.
     */
    private void scrollToLine(int index) {
        if (index < 0 || index >= lineItems.size() || !isViewVisible()) return;
        cancelAnimators();
        View item = lineItems.get(index);
        int itemTop    = item.getTop();
        int itemCenter = itemTop + item.getHeight() / 2;
        int targetY    = itemCenter - (int)(getHeight() * focusRatio);
        int startY     = getScrollY();
        TimeInterpolator interpolator = scrollInterpolator != null
                ? scrollInterpolator : InterpolatorPresets.forPreset(5);

        scrollAnimator = ValueAnimator.ofInt(startY, targetY);
        scrollAnimator.setDuration(scrollDuration);
        scrollAnimator.setInterpolator(interpolator);
        scrollAnimator.addUpdateListener(this::onScrollAnimationUpdate);

        progressAnimator = ValueAnimator.ofFloat(0f, 1f);
        progressAnimator.setDuration(progressDuration);
        progressAnimator.setInterpolator(interpolator);
        progressAnimator.addUpdateListener(a -> onProgressUpdate(targetY, index, a));

        // The delayed task cancels progressAnimator if the view is still visible, so the push
        // lasts about 270 ms of its 1000 ms run.
        uiHandler.postDelayed(() -> scheduleLinesAfter(index), 270);

        scrollAnimator.start();
        progressAnimator.start();
    }

    /**
     * Each frame scrolls to the animated Y and recomputes focusedIndex and render effects for the
     * new position.
     */
    private void onScrollAnimationUpdate(ValueAnimator a) {
        scrollTo(0, (int) a.getAnimatedValue());
        updateFocusEffects();
    }

    /**
     * Offsets each line after index by 60% of the distance still left to scroll, scaled by
     * progress; 200 px left at progress 0.5 gives 60 px. As the scroll closes the gap, the offset
     * shrinks toward zero.
     */
    private void onProgressUpdate(int targetY, int index, ValueAnimator a) {
        float progress = (float) a.getAnimatedValue();
        int delta = targetY - getScrollY();
        for (int k = index + 1; k < lineItems.size(); k++)
            lineItems.get(k).setTranslationY(delta * progress * 0.6f);
    }

    /**
     * Splits text into verseCount pieces. First it tries one piece per Unicode code point when the
     * counts match exactly, so surrogate pairs stay whole, then whitespace-separated words when
     * their count matches. Otherwise the first verseCount code points become single pieces and the
     * rest of the text is appended to the last one; "abcdef" with 4 timestamps gives a, b, c, def.
     * Null text is treated as empty.
     */
    private List<String> splitLyric(String text, int verseCount) {
        ArrayList<String> result = new ArrayList<>();
        if (text == null) text = "";
        int length = text.length();
        int codePointCount = text.codePointCount(0, length);
        if (codePointCount == verseCount) {
            int offset = 0;
            for (int codePointIndex = 0; codePointIndex < codePointCount; codePointIndex++) {
                int codePoint = text.codePointAt(offset);
                result.add(new String(Character.toChars(codePoint)));
                offset += Character.charCount(codePoint);
            }
            return result;
        }

        String trimmed = text.trim();
        if (!trimmed.isEmpty()) {
            String[] split = trimmed.split("\\s+");
            if (split.length == verseCount) {
                for (String s : split) result.add(s);
                return result;
            }
        }

        int limit = Math.min(verseCount, codePointCount);
        int offset = 0;
        for (int codePointIndex = 0; codePointIndex < limit; codePointIndex++) {
            int codePoint = text.codePointAt(offset);
            result.add(new String(Character.toChars(codePoint)));
            offset += Character.charCount(codePoint);
        }
        // Leftover text exists only when verseCount is below the code point count; with verseCount
        // zero the whole text becomes a single piece.
        if (offset < text.length()) {
            if (result.isEmpty()) {
                result.add(text.substring(offset));
            } else {
                int lastIndex = result.size() - 1;
                result.set(lastIndex, result.get(lastIndex) + text.substring(offset));
            }
        }
        return result;
    }

    /**
     * Target of the delayed task posted by scrollToLine.
     */
    private void scheduleLinesAfter(int index) { animateLinesAfter(index); }

    /**
     * Stops the progress push and returns each later line to zero offset, staggered 45 ms apart:
     * the line right after index starts at once, the next at 45 ms, and so on. Nothing happens
     * when hidden.
     */
    private void animateLinesAfter(int index) {
        if (!isViewVisible()) return;
        if (progressAnimator != null && progressAnimator.isRunning()) progressAnimator.cancel();
        long spawnDelay = 45L;
        for (int k = index + 1; k < lineItems.size(); k++) {
            View it = lineItems.get(k);
            int slot = k - index - 1;
            it.postDelayed(() -> resetLineOffset(it), slot * spawnDelay);
        }
    }

    /**
     * Recomputes focusedIndex from the current scroll. A line counts as focused when its center
     * lies within half its own height of the focus point; if several qualify the last one wins,
     * and -1 remains if none do. Lines in fadedIndices are skipped entirely. With fading off every
     * line's render effect is cleared; with it on, the line's distance becomes a blur value.
     */
    private void updateFocusEffects() {
        if (!isViewVisible()) return;

        int scrollY = getScrollY();
        int viewCenterY = (int) (getHeight() * focusRatio);
        focusedIndex = -1;

        for (int i = 0; i < lineItems.size(); i++) {

            View item = lineItems.get(i);

            if (fadedIndices.contains(i)) continue;

            int itemTop = item.getTop() - scrollY;
            int itemCenterY = itemTop + item.getHeight() / 2;
            int distance = itemCenterY - viewCenterY;
            int absDistance = Math.abs(distance);

            if (absDistance < item.getHeight() / 2) {
                focusedIndex = i;
            }

            if (!fadeEffectEnabled) {
                item.setRenderEffect(null);
                continue;
            }

            float maxBlur = 18f;
            float normalized;
            // Above the focus point the distance is taken relative to the point itself, so a line
            // centered at the top edge gives 1. Below it, the offset is divided by the space
            // between the point and the bottom edge: 240 px below in a 1000 px view gives 240 /
            // 480 = 0.5.
            if (itemCenterY < viewCenterY) {
                normalized = 1f - ((float) itemCenterY / viewCenterY);
            } else {
                int bottomDistance = getHeight() - viewCenterY;
                normalized = (float) distance / bottomDistance;
            }

            // Normalized 0.5 gives about 0.536 × 18 ≈ 9.6; a line centered exactly on the focus
            // point gives 0, which clears its effect.
            float blur = (float) Math.pow(normalized, 0.9f) * maxBlur;

            // Lines within one and a half of their own heights of the focus point get 5% less
            // blur.
            if (absDistance < item.getHeight() * 1.5f) {
                blur *= 0.95f;
            }

            // the blur strength only decides whether the render effect is cleared
            if (!(blur > 0.1f)) {
                item.setRenderEffect(null);
            }
        }
    }

    /**
     * Each frame moves every line's alpha and scale the fraction progress of the way from its
     * current value toward the target. Current values have already moved on earlier frames, so
     * lines approach faster than progress alone suggests, and progress 1 lands exactly on the
     * targets. With fading off, each frame also clears render effects.
     */
    private void onFadeUpdate(float targetAlpha,
                              float targetScale, boolean enable, ValueAnimator a) {
        float progress = (float) a.getAnimatedValue();
        for (View item : lineItems) {
            item.setAlpha(item.getAlpha()
                    + progress * (targetAlpha - item.getAlpha()));
            float s = item.getScaleX()
                    + progress * (targetScale - item.getScaleX());
            item.setScaleX(s);
            item.setScaleY(s);
            if (!enable)
                item.setRenderEffect(null);
        }
    }

    /**
     * Static entry point that forwards to resetLineOffset on the given view.
     */
    public static void resetLineOffsetAt(LyricsScrollView view, View line) { view.resetLineOffset(line); }

    /**
     * Animates the line's vertical offset from its current value back to zero over slideDuration;
     * lines already at zero are skipped. snapAnimator keeps only the latest such animator, which
     * is the one cancelAnimators can stop.
     */
    private void resetLineOffset(View line) {
        if (line.getTranslationY() == 0f) return;
        snapAnimator = ValueAnimator.ofFloat(line.getTranslationY(), 0f);
        snapAnimator.setDuration(slideDuration);
        snapAnimator.setInterpolator(InterpolatorPresets.forPreset(1));
        snapAnimator.addUpdateListener(
                a -> updateLineOffset(a, line));
        snapAnimator.start();
    }

    /**
     * When this view or an ancestor changes visibility and the view is no longer showing,
     * scroll-related animators stop and line offsets return to zero; the window override below
     * does the same.
     */
    @Override public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (!isViewVisible()) {
            cancelAnimators();
        }
    }
    @Override public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (!isViewVisible()) {
            cancelAnimators();
        }
    }

    /**
     * Off the main thread the work is posted to the main looper as LyricsScrollTask(this, 0) and
     * the call returns at once. On it, animators stop and every pending uiHandler callback is
     * dropped, including a scheduled lines-after task. Focus and fade state are cleared, default
     * settings restored and all lines removed.
     */
    public void reset() {
        if (Looper.myLooper() != Looper.getMainLooper()) { uiHandler.post(new LyricsScrollTask(this, 0)); return; }
        cancelAnimators();
        uiHandler.removeCallbacksAndMessages(null);
        fadedIndices.clear();
        focusedIndex = -1; activeLineIndex = -1;
        fadeEffectEnabled = true; fadeSensitivity = 9f; scrollInterpolator = null;
        container.removeAllViews();
        lineTextViews.clear();
        lineItems.clear();
        wordViews.clear();
        invalidate();
    }


    /**
     * Does nothing when the state is unchanged, and otherwise records it even while hidden. When
     * visible, a 750 ms animation moves every line toward alpha 0.2 and toward scale 1 when
     * enabling or 0.95 when disabling. Disabling also clears render effects at the end and posts
     * LyricsScrollTask(this, 1) after 300 ms. Enabling also hands each line to ViewAnimators with
     * a 300 ms duration and targets 0.95 and 0.2.
     */
    public void setFadeEffectEnabled(boolean enabled) {
        if (fadeEffectEnabled == enabled) return;
        fadeEffectEnabled = enabled;
        wordShootMode = "word-shoot".equals(lyricType);
        if (isViewVisible()) {
            float targetScale = enabled ? fullScale : dimScale;
            ValueAnimator anim = ValueAnimator.ofFloat(0f, 1f);
            anim.setDuration(fadeDuration);
            anim.setInterpolator(InterpolatorPresets.forPreset(1));
            anim.addUpdateListener(a ->
                    onFadeUpdate(dimAlpha, targetScale, enabled, a));
            anim.addListener(new AnimatorListenerAdapter() {
                @Override public void onAnimationEnd(Animator a) {
                    if (!enabled)
                        for (View item : lineItems)
                            item.setRenderEffect(null);
                }
            });
            anim.start();
            if (!enabled) {
                uiHandler.postDelayed(new LyricsScrollTask(this, 1), 300);
            } else {
                for (View item : lineItems) {
                    ViewAnimators.SCALE.animateScale(item, item.getScaleX(), dimScale, 300,
                            InterpolatorPresets.forPreset(2));
                    ViewAnimators.FADE.animateAlpha(item, item.getAlpha(), dimAlpha, 300,
                            InterpolatorPresets.forPreset(2));
                }
            }
        }
    }

    /**
     * Clamps the value to the range 0.1 to 3.0, so 5 becomes 3, then reapplies focus effects,
     * which return early when hidden.
     */
    public void setFadeSensitivity(float s) {
        fadeSensitivity = Math.max(0.1f, Math.min(3.0f, s));
        updateFocusEffects();
    }

    /**
     * Takes effect on the next scrollToLine call; null restores the default interpolator.
     */
    public void setScrollInterpolator(TimeInterpolator i) { scrollInterpolator = i; }
}
