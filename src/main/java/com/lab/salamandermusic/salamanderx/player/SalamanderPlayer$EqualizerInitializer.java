package com.lab.salamandermusic.salamanderx.player;

import android.media.audiofx.DynamicsProcessing;

import app.display.AppPrefs;
import com.lab.salamandermusic.MainLayoutActivity;

/**
 * Builds the post-EQ from the band cutoffs and saved gains and applies it to all channels. The
 * constructor ignores its player.
 */
public class SalamanderPlayer$EqualizerInitializer implements Runnable {
    public SalamanderPlayer$EqualizerInitializer(SalamanderPlayer player) {}

    @Override
    public void run() {
        SalamanderPlayer.postEq = new DynamicsProcessing.Eq(true, true, SalamanderPlayer.bandCount());
        SalamanderPlayer.postEq.setEnabled(true);
        for (int i = 0; i < SalamanderPlayer.bandCount(); i++) {
            SalamanderPlayer.postEq.getBand(i).setCutoffFrequency(SalamanderPlayer.bandCutoffs()[i]);
            // A band with no saved gain gets 0, leaving it flat. bandCutoffs must hold at least
            // bandCount entries.
            SalamanderPlayer.postEq.getBand(i).setGain(AppPrefs.getFloat2("salam_eq_gain_" + i, 0F));
        }
        SalamanderPlayer.dynamicsProcessing.setPostEqAllChannelsTo(SalamanderPlayer.postEq);
        // inputGainApplied is not set here, so every run while it is false and crossfadeSwitch is
        // on sets the input gain to 5.5 again.
        if (MainLayoutActivity.crossfadeSwitch.isChecked() && !SalamanderPlayer.inputGainApplied.get())
            SalamanderPlayer.dynamicsProcessing.setInputGainAllChannelsTo(5.5F);
    }
}
