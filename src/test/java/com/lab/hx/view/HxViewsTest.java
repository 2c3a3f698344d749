/*
 * Checks four custom views and one helper inside a Robolectric activity at xhdpi, where one dp is
 * two pixels, so pixel figures below are twice their dp values. Each test drives its subject
 * directly: synthetic touches for the equalizer group, an attribute set and an id for the rounded
 * frame, looper time for the sheet dialog and the shape animations, and window calls for the HDR
 * switch.
 */
package com.lab.hx.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.lab.salamandermusic.R;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class HxViewsTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own created, started and
     * resumed activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Down time and event time are both the current uptime with no meta state, so each call builds
     * a standalone single-pointer event.
     */
    private static MotionEvent touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, x, y, 0);
    }

    @Test
    public void equalizerReportsTheDraggedBand() {
        VerticalSeekBarGroup group = new VerticalSeekBarGroup(activity);
        activity.setContentView(group);
        float[] reported = new float[3];
        // The listener keeps only its latest call, so the asserts see the values from the last
        // move or up event.
        group.setOnProgressChangeListener((band, progress01, gain) -> {
            reported[0] = band;
            reported[1] = progress01;
            reported[2] = gain;
        });
        // Bands are 30 dp wide with 5 dp between them (70 px at xhdpi): x = 150 is band 2.
        // The track is 250 dp (500 px) high, so 100 px up moves 0.2 from the middle.
        group.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 150, 300));
        group.onTouchEvent(touch(MotionEvent.ACTION_MOVE, 150, 200));
        group.onTouchEvent(touch(MotionEvent.ACTION_UP, 150, 200));

        // 0.7 is the middle 0.5 plus the 0.2 from the 100 px move, and 6 dB is that 0.2 at 30 dB
        // for the full travel, the same mapping that turns 0.25 into 7.5 dB on the settings
        // screen.
        assertEquals(2f, reported[0], 0f);
        assertEquals(0.7f, reported[1], 1e-4f);
        assertEquals(6f, reported[2], 1e-3f);
        assertEquals(6f, group.getBandGain(2), 1e-3f);
        // Band 1, next to the dragged one, stays exactly zero, so the touch reached only band 2.
        assertEquals(0f, group.getBandGain(1), 0f);
    }

    @Test
    public void roundedFrameReadsItsAttributesAndItsId() {
        // 24dp and 2dp come to 48 and 4 px at xhdpi; clipToOutline is given as false, which the
        // frame must pass on to the view.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.cornerRadius, "24dp")
                .addAttribute(R.attr.strokeWidth, "2dp")
                .addAttribute(R.attr.clipToOutline, "false")
                .build();
        RoundedFrameLayout frame = new RoundedFrameLayout(activity, attrs);
        assertEquals(48f, RoundedFrameLayout.getCornerRadius(frame), 0f);
        assertTrue(!frame.getClipToOutline());

        // The search card's id gives the pill radius (50 dp) once inflated or attached.
        frame.setId(R.id.searchCard);
        activity.setContentView(frame);
        // 50 dp is 100 px; once the id is set and the view attached, the 24 dp from the attributes
        // no longer applies.
        assertEquals(100f, RoundedFrameLayout.getCornerRadius(frame), 0f);
    }

    @Test
    public void bottomSheetSlidesInAndClosesOnDismiss() {
        SettingsDialog dialog = new SettingsDialog(activity);
        TextView content = new TextView(activity);
        content.setText("EQ");
        dialog.setContentView(content);
        dialog.show();
        // Two seconds of looper time let the sheet's opening animation run to its end before its
        // state is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        View sheet = dialog.findViewById(app.resources2.ViewIds.bottomSheet);
        assertTrue(dialog.isShowing());
        // Translation 0 and scale 1 mean the sheet ended at rest; the half-pixel tolerance allows
        // for rounding in the last frame.
        assertEquals(0f, sheet.getTranslationY(), 0.5f);
        assertEquals(1f, sheet.getScaleX(), 1e-3f);

        dialog.dismiss();
        // The dialog is checked only after the closing animation has had time to finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void hdrSwitchSetsAndResetsTheWindowHeadroom() {
        // 16 is the requested headroom; the window must keep it exactly and switch to the HDR
        // colour mode.
        HdrEffects.setHdrEnabled(activity, true, 16f);
        assertEquals(android.content.pm.ActivityInfo.COLOR_MODE_HDR, activity.getWindow().getColorMode());
        assertEquals(16f, activity.getWindow().getDesiredHdrHeadroom(), 0f);

        // Turning HDR off puts back the default colour mode and a headroom of 0, not the 16 passed
        // in.
        HdrEffects.setHdrEnabled(activity, false, 16f);
        assertEquals(android.content.pm.ActivityInfo.COLOR_MODE_DEFAULT, activity.getWindow().getColorMode());
        assertEquals(0f, activity.getWindow().getDesiredHdrHeadroom(), 0f);
    }

    @Test
    public void shapesTakeTheBaseDurationBeforeAndAfterLayoutAndBlurWaitsForAWindow() {
        // early gets its duration before it is attached and laid out, late only afterwards, so
        // both orders are covered.
        FluidShapesView early = new FluidShapesView(activity);
        early.setBaseAnimationDuration(700);
        activity.setContentView(early);
        shadowOf(Looper.getMainLooper()).idle();
        FluidShapesView late = new FluidShapesView(activity);
        activity.setContentView(late);
        shadowOf(Looper.getMainLooper()).idle();
        late.setBaseAnimationDuration(700);
        // 700 ms is raised to 1000, plus up to 1499, then up to 1499 more for each shape.
        for (FluidShapesView view : new FluidShapesView[] {early, late}) {
            assertEquals(12, view.currentArt.size());
            // At most 1000 + 1499 + 1499 = 3998 ms, so 4000 sits just above the largest allowed
            // value.
            for (FluidShapesView.Shape shape : view.currentArt) assertTrue(shape.duration < 4000);
        }

        // Once detached, the shapes' frame and blur tasks stay off until the view is attached again.
        activity.setContentView(new View(activity));
        // Blur is turned on while late is detached; it must not schedule anything until the view
        // is attached again.
        late.setBlurEnabled(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Duration.ZERO from the shadow looper means no task is left queued on the main looper
        // after a second of idling.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }
}
