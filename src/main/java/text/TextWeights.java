/*
 * Changes a TextView's weight through TypefaceWeight: current weight plus the delta plus the
 * shared offset, so 400 at delta 0 and offset 5 becomes 405.
 */
package text;

import android.widget.TextView;

import app.text.TypefaceWeight;

/** Text weight under the name its callers use; the weighting is TypefaceWeight's. */
public final class TextWeights {

    private TextWeights() {}

    public static void applyWeight(TextView textView, int weightDelta) {
        TypefaceWeight.applyWeight(textView, weightDelta);
    }
}
