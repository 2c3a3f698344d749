package com.lab.salamandermusic.salamanderx.player.lyri;

/**
 * Runnable that hands the stored error to one LyricsLoader method. Kind 0 calls
 * reportListenerError, kind 1 calls deliverErrorTo, and any other kind calls
 * reportListenerFailure.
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
                LyricsLoader.reportListenerError(loader, this.error);
                return;
            case 1:
                LyricsLoader.deliverErrorTo(loader, this.error);
                return;
            default:
                LyricsLoader.reportListenerFailure(loader, this.error);
                return;
        }
    }
}
