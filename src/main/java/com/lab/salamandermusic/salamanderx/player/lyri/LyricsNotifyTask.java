package com.lab.salamandermusic.salamanderx.player.lyri;

/**
 * Runnable that hands the stored error to one LyricsLoader method. Kind 0 calls
 * notifyListenerErrorFor, kind 1 calls notifyListenerOfErrorFor, and any other kind calls
 * notifyListenerFailureFor.
 */
public final class LyricsNotifyTask implements Runnable {
    public final int kind;
    public final LyricsLoader loader;
    public final Exception error;

    public LyricsNotifyTask(LyricsLoader loader, Exception error, int kind) {
        this.kind = kind;
        this.loader = loader;
        this.error = error;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                LyricsLoader.notifyListenerErrorFor(loader, this.error);
                return;
            case 1:
                LyricsLoader.notifyListenerOfErrorFor(loader, this.error);
                return;
            default:
                LyricsLoader.notifyListenerFailureFor(loader, this.error);
                return;
        }
    }
}
