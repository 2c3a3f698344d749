/*
 * Runnable that performs one of four SalamanderPlayer operations chosen by an id fixed at
 * construction: refreshing devices, restarting playback, releasing resources, or stopping
 * playback. Each operation goes through a static method that takes the player.
 */
package com.lab.salamandermusic.salamanderx.player;

public final class PlayerActionRunnable implements Runnable {

    public final int actionId;

    public final SalamanderPlayer player;

    public PlayerActionRunnable(SalamanderPlayer player, int rebound) {
        actionId = rebound;
        this.player = player;
    }

    @Override
    public final void run() {
        int action = actionId;
        SalamanderPlayer self = player;

        switch(action) {

            case 0:
                SalamanderPlayer.refreshDevices(self);
                return;

            case 1:
                SalamanderPlayer.restartPlayback(self);
                return;

            case 2:
                SalamanderPlayer.releaseResources(self);
                return;

            // Any id outside 0 to 2 stops playback.
            default:
                SalamanderPlayer.stopPlayback(self);
                return;
        }
    }
}
