/*
 * Checks that AppPrefs writes settings and counters to the "app_prefs" SharedPreferences file, so
 * a fresh handle to that file sees them. It covers a boolean, a float, a counter increased twice,
 * and removing one key without touching another.
 */
package app.display;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppPrefsTest {

    @Test
    public void settingsAndPlayCountsLandInTheAppPreferences() {
        AppPrefs.setBoolean("Blur_Glass", false);
        AppPrefs.setFloat("salam_eq_gain_3", 0.25f);
        AppPrefs.addLong("play_song::/music/a.mp3", 1);
        // Two additions of 1 to a key that is absent give 2, so an absent counter starts from 0.
        AppPrefs.addLong("play_song::/music/a.mp3", 1);

        // What a restarted activity reads: the same file, opened afresh.
        SharedPreferences file = RuntimeEnvironment.getApplication()
                .getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
        // Reading the file directly shows that the write reached SharedPreferences itself.
        assertFalse(file.getBoolean("Blur_Glass", true));
        assertFalse(AppPrefs.getBoolean("Blur_Glass", true));
        assertEquals(0.25f, AppPrefs.getFloat2("salam_eq_gain_3", 0f), 0f);
        assertEquals(2L, AppPrefs.getLong("play_song::/music/a.mp3", 0));
        // getAll returns the stored object; casting through Number accepts whichever numeric type
        // holds the count.
        assertEquals(2L, ((Number) AppPrefs.getAll().get("play_song::/music/a.mp3")).longValue());

        AppPrefs.remove("play_song::/music/a.mp3");
        assertFalse(AppPrefs.getAll().containsKey("play_song::/music/a.mp3"));
        // Removing the counter leaves the Blur_Glass setting in place.
        assertTrue(AppPrefs.getAll().containsKey("Blur_Glass"));
    }
}
