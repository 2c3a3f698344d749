/*
 * Checks how TypefaceWeight combines a shared offset, a per-call delta and a view's current
 * weight, and how it bounds the result. Each TextView gets a known typeface, is restyled, and is
 * read back through Robolectric's ShadowTypeface.
 */
package app.text;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowTypeface;

@RunWith(RobolectricTestRunner.class)
public class TypefaceWeightTest {

    @After
    public void resetOffset() {
        // The offset is static, so it is reset after each test to keep one test from leaking into
        // the next.
        TypefaceWeight.setWeightOffset(0);
    }

    /** The weight a typeface was created with (Robolectric's typeface keeps it as its style). */
    private static int weight(TextView view) {
        ShadowTypeface face = Shadow.extract(view.getTypeface());
        return face.getFontDescription().getStyle();
    }

    private static TextView text(Context ctx, Typeface typeface) {
        TextView view = new TextView(ctx);
        view.setTypeface(typeface);
        return view;
    }

    @Test
    public void contentTreeTakesTheSharedOffsetAndEachDelta() {
        Context ctx = RuntimeEnvironment.getApplication();
        FrameLayout content = new FrameLayout(ctx);
        TextView plain = text(ctx, Typeface.DEFAULT);
        TextView bold = text(ctx, Typeface.DEFAULT_BOLD);
        content.addView(plain);
        content.addView(bold);

        // onCreate: offset 5, then the whole content view at delta 0.
        TypefaceWeight.setWeightOffset(5);
        TypefaceWeight.applyWeightToTree(content, 0);
        // The default face weighs 400: 400 + offset 5 + delta 0.
        assertEquals(405, weight(plain));
        // The bold face starts at 700: 700 + 5 = 705.
        assertEquals(705, weight(bold));

        // A title at +110, as the album text gets it.
        TextView title = text(ctx, Typeface.DEFAULT);
        TypefaceWeight.applyWeight(title, 110);
        // 400 + 110 + offset 5.
        assertEquals(515, weight(title));

        // The offset stops at 500 and the weight at 1000.
        TypefaceWeight.setWeightOffset(900);
        TextView boldTitle = text(ctx, Typeface.DEFAULT_BOLD);
        TypefaceWeight.applyWeight(boldTitle, 110);
        // The offset of 900 is held at 500, so 700 + 500 + 110 = 1310, which is then held at 1000.
        assertEquals(1000, weight(boldTitle));
    }
}
