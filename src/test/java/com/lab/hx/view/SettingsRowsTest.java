/*
 * Robolectric tests for the settings rows: SettingsIconRow and SettingsTextRow toggle on a click
 * and report to their listeners, and PopMaterialSwitch joins its title and summary and toggles on
 * a tap. The show helper attaches all rows to the activity through one FrameLayout, because a
 * row's behaviour here follows the id it carries. Each test then drives the rows with performClick
 * or raw touch events and reads the checked state.
 */
package com.lab.hx.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.lab.salamandermusic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsRowsTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Puts all the views under one FrameLayout, so several rows are attached together with a
     * single setContentView.
     */
    private void show(android.view.View... views) {
        FrameLayout root = new FrameLayout(activity);
        for (android.view.View v : views) root.addView(v);
        activity.setContentView(root);
    }

    @Test
    public void repeatRowTogglesAndTellsItsListener() {
        // The activity listens to the repeat row (effectsRow) through setOnRowClickListener.
        SettingsIconRow repeat = new SettingsIconRow(activity);
        repeat.setId(R.id.effectsRow);
        SettingsIconRow other = new SettingsIconRow(activity);
        show(repeat, other);
        Object[] heard = new Object[2];
        OnRowToggleListener listener = (row, enabled) -> {
            heard[0] = row;
            heard[1] = enabled;
        };
        // Both rows share one listener; heard records the last row and state it was told about.
        repeat.setOnRowClickListener(listener);
        other.setOnRowClickListener(listener);

        repeat.performClick();
        assertSame(repeat, heard[0]);
        // The first click turns the effectsRow row on, and the listener gets that row with true.
        assertEquals(true, heard[1]);
        assertTrue(repeat.isChecked());

        // A row whose id is not one of the two toggle rows is a plain button.
        heard[0] = null;
        other.performClick();
        assertFalse(other.isChecked());
        assertEquals(null, heard[0]);
    }

    @Test
    public void libraryRowTogglesAndTellsItsListener() {
        SettingsTextRow library = new SettingsTextRow(activity);
        library.setId(R.id.libraryRow);
        show(library);
        boolean[] heard = new boolean[2];
        library.setOnCheckedChangeListener((row, checked) -> {
            heard[0] = true;
            heard[1] = checked;
        });

        // Each click flips the state: the first reports true and the second false, both to the
        // same listener.
        library.performClick();
        assertTrue(heard[0]);
        assertTrue(heard[1]);
        library.performClick();
        assertFalse(heard[1]);
    }

    @Test
    public void switchShowsItsTitleAndSummaryAndTogglesOnRelease() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.text, "HDR")
                .addAttribute(R.attr.summaryText, "Brighter highlights")
                .addAttribute(R.attr.summarySize, "40")
                .build();
        PopMaterialSwitch hdr = new PopMaterialSwitch(activity, attrs);
        show(hdr);

        // The switch text is the title and summary joined by a newline, held on at most two lines.
        assertEquals("HDR\nBrighter highlights", hdr.getText().toString());
        assertEquals("Brighter highlights", hdr.getSummaryText());
        assertEquals(2, hdr.getMaxLines());

        long now = SystemClock.uptimeMillis();
        // A down and an up at (5, 5), inside the switch, toggle it on the up; dispatchTouchEvent
        // takes the same path as a real tap.
        hdr.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        hdr.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, 5, 0));
        assertTrue(hdr.isChecked());
    }
}
