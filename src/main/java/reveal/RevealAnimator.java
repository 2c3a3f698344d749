/*
 * Passes the start-up text weighting on to TypefaceWeight. Callers set the offset before calling
 * expand, because every view restyled afterwards adds the offset to its weight.
 */
package reveal;

import android.view.View;

import app.text.TypefaceWeight;

/**
 * The start-up text weighting of the whole content view, under the name onCreate uses: the shared
 * weight offset, then every TextView of the tree restyled with the given delta (TypefaceWeight).
 */
public final class RevealAnimator {

    private RevealAnimator() {}

    public static void setWeightOffset(int offset) {
        TypefaceWeight.setWeightOffset(offset);
    }

    /**
     * A weight delta of 0 applies only the shared offset: with offset 5, a weight-400 face becomes
     * 405.
     */
    public static void expand(View root, int weightDelta) {
        TypefaceWeight.applyWeightToTree(root, weightDelta);
    }
}
