package com.lab.salamandermusic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The settings page's rows and switches as a user reaches them on the screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class SettingsOnScreenTest {
    @Test
    public void appInfoOkOpensTheAppLinkAsAViewIntent() {
        AppHost.prepare(true);
        MainLayoutActivity activity = AppHost.launch();
        activity.findViewById(R.id.backRow).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        dialog.findViewById(R.id.okButton).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(Uri.parse(activity.getString(R.string.app_link)), opened.getData());
    }

    @Test
    public void keepScreenOnAppliesAtOnceAndSurvivesARestart() {
        AppHost.prepare(true);
        MainLayoutActivity activity = AppHost.launch();
        MainLayoutActivity.lightAlwaysSwitch.setChecked(true);
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);

        MainLayoutActivity again = Robolectric.buildActivity(MainLayoutActivity.class).setup().get();
        assertTrue(MainLayoutActivity.lightAlwaysSwitch.isChecked());
        assertTrue((again.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
    }
}
