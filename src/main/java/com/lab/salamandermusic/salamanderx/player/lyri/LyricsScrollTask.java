package com.lab.salamandermusic.salamanderx.player.lyri;

/**
 * Runnable for deferred view work. kind 0 resets the view, and any other value refreshes focus
 * effects.
 */
public final class LyricsScrollTask implements Runnable {
    public final int kind;
    public final LyricsScrollView view;

    public LyricsScrollTask(LyricsScrollView lv, int kind) {
        this.kind = kind;
        this.view = lv;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                this.view.reset();
                return;
            default:
                LyricsScrollView.refreshFocusEffects(this.view);
                return;
        }
    }
}
