/*
 * Lets LyricsLoader hand work to a thread or queue as a Runnable that carries the loader plus two
 * untyped arguments, cast according to kind. Only 9 and 10 are tested explicitly. Every other
 * kind, not only 11, takes the readUriTextFor path, so first must then be a Uri and second a
 * LyricsScrollView, or run throws ClassCastException.
 */
package androidx.emoji2.text;

import android.net.Uri;

import com.lab.salamandermusic.salamanderx.player.lyri.LyricsLoader;
import com.lab.salamandermusic.salamanderx.player.lyri.LyricsScrollView;

/**
 * The lyrics loader's deferred calls, selected by kind: 9 hands a picked Uri and its text to the
 * listener, 10 loads the lyrics embedded in a file path, 11 reads the text behind a Uri.
 */
public final class LyricsLoaderTask implements Runnable {
    public final LyricsLoader loader;
    public final int kind;
    public final Object first;
    public final Object second;

    public LyricsLoaderTask(LyricsLoader loader, int kind, Object first, Object second) {
        this.loader = loader;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 9:
                LyricsLoader.applyLyricsFromUriFor(loader, (Uri) first, (String) second);
                return;
            case 10:
                LyricsLoader.loadEmbeddedLyricsFor(loader, (String) first, (LyricsScrollView) second);
                return;
            default:
                LyricsLoader.readUriTextFor(loader, (Uri) first, (LyricsScrollView) second);
                return;
        }
    }
}
