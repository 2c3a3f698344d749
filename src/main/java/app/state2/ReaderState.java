/*
 * Carries three ints and copies them to and from a Bundle under keys read from StringTable entries
 * 0 to 2; toBundle writes each field under the key that fromBundle reads it back from.
 */
package app.state2;

import android.os.Bundle;

import app.strings.StringTable;

public final class ReaderState implements BundleConvertible {
    public static final int MODE_OFF = 0;
    public static final int MODE_ALL = 2;
    public static final int MODE_ONE = 1;
    /**
     * Shares 0 with MODE_OFF, so the mode value alone cannot tell the two apart.
     */
    public static final int MODE_AUTO = 0;
    public static final int LEVEL_LOW = 1;
    public static final int LEVEL_MEDIUM = 2;
    public static final int LEVEL_HIGH = 3;

    public int mainHandler;
    public int index;
    public final int mode;

    public ReaderState(int positionMs, int windowIndex, int repeatMode) {
        this.mainHandler = positionMs;
        this.index = windowIndex;
        this.mode = repeatMode;
    }

    private static final String KEY_POSITION =
            StringTable.get(0);
    private static final String shuffleEnabled =
            StringTable.get(1);
    private static final String KEY_MODE =
            StringTable.get(2);

    /**
     * getInt returns 0 for an absent key, so missing entries become 0, matching MODE_OFF for mode;
     * a null bundle throws.
     */
    public static ReaderState fromBundle(Bundle bundle) {
        return new ReaderState(
                bundle.getInt(KEY_POSITION),
                bundle.getInt(shuffleEnabled),
                bundle.getInt(KEY_MODE));
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_POSITION, mainHandler);
        bundle.putInt(shuffleEnabled, index);
        bundle.putInt(KEY_MODE, mode);
        return bundle;
    }
}
