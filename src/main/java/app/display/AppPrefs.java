/*
 * Static getters and setters over one private SharedPreferences file, which prefs() looks up again
 * on every call. Writes use apply(), so the in-memory value changes at once and the disk write
 * happens later, off the caller's thread.
 */
package app.display;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * The app's settings store: the settings page switches, the EQ bands and the play counters, kept
 * in the application's SharedPreferences so that they survive a restart. Callers pass no Context;
 * the application is found the way ScreenCorners finds it.
 */
public final class AppPrefs {

    /**
     * Changing this name would make every read use a new file, leaving the values already saved
     * behind in the old one.
     */
    private static final String FILE = "app_prefs";

    private AppPrefs() {}

    private static SharedPreferences prefs() {
        // The cast requires findAppContext to return a Context.
        Context app = (Context) ScreenCorners.findAppContext();
        return app.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean def) {
        return prefs().getBoolean(key, def);
    }

    public static void setBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static float getFloat(String key, float def) {
        return prefs().getFloat(key, def);
    }

    /** The same value as getFloat; the EQ restore reads band gains through this name. */
    public static float getFloat2(String key, float def) {
        return getFloat(key, def);
    }

    public static void setFloat(String key, float value) {
        prefs().edit().putFloat(key, value).apply();
    }

    public static long getLong(String key, long def) {
        return prefs().getLong(key, def);
    }

    /** Adds delta to the stored count (0 when absent). */
    public static void addLong(String key, long delta) {
        SharedPreferences p = prefs();
        // Example: with the key absent, a delta of 5 stores 5; a later delta of -2 leaves 3.
        p.edit().putLong(key, p.getLong(key, 0L) + delta).apply();
    }

    /**
     * The map holds every stored key of every type, switches, EQ bands and counters alike.
     */
    public static Map<String, ?> getAll() {
        return prefs().getAll();
    }

    public static void remove(String key) {
        prefs().edit().remove(key).apply();
    }
}
