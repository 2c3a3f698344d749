/*
 * Packs a lyrics step and up to four untyped arguments into a Runnable. owner is a LyricsLoader
 * for kinds 12 and 13, but the LyricsScrollView itself on the default branch, which covers every
 * other kind, not only 14. Generic types are erased, so the unchecked list casts never fail here.
 * A list holding the wrong element type fails later, when updateLyrics reads it.
 */
package androidx.media3.session;

import android.net.Uri;

import com.lab.salamandermusic.salamanderx.player.lyri.LyricsHelper;
import com.lab.salamandermusic.salamanderx.player.lyri.LyricsLoader;
import com.lab.salamandermusic.salamanderx.player.lyri.LyricsScrollView;

import java.util.List;

/**
 * The lyrics' deferred calls, selected by kind: 12 hands parsed lines to the loader's listener,
 * 13 parses lyrics text, 14 puts lines into a LyricsScrollView on the main thread.
 */
public final class LyricsLineTask implements Runnable {
    public final Object owner;
    public final Object a;
    public final Object b;
    public final Object c;
    public final int kind;

    public LyricsLineTask(Object owner, Object a, Object b, Object c, int kind) {
        this.owner = owner;
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void run() {
        switch (kind) {
            case 12:
                LyricsLoader.applyLyricsFor((LyricsLoader) owner, (List) a, (Uri) b, (String) c);
                return;
            case 13:
                LyricsLoader.processLyricsTextFor((LyricsLoader) owner, (String) a, (Uri) b, (LyricsScrollView) c);
                return;
            default:
                LyricsHelper.updateLyrics((LyricsScrollView) owner, (List<LyricsLoader.LyricLine>) a, (String) b, (List<List<Long>>) c);
                return;
        }
    }
}
