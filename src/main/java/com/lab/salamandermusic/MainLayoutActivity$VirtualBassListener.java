package com.lab.salamandermusic;

import android.media.audiofx.DynamicsProcessing;
import android.widget.CompoundButton;

import com.google.common.util.concurrent.g_2;
import com.lab.salamandermusic.salamanderx.player.SalamanderPlayer;

import app.display.AppPrefs;

public class MainLayoutActivity$VirtualBassListener implements CompoundButton.OnCheckedChangeListener {
    final MainLayoutActivity activity;

    public MainLayoutActivity$VirtualBassListener(MainLayoutActivity mainLayoutActivity) {
        this.activity = mainLayoutActivity;
    }

    /**
     * The gain is given in decibels. With no processor the gain step is skipped, but the button is
     * still re-enabled.
     */
    private static void applyGain(CompoundButton compoundButton) {
        DynamicsProcessing dynamicsProcessing = SalamanderPlayer.dynamicsProcessing;
        if (dynamicsProcessing != null) {
            dynamicsProcessing.setInputGainAllChannelsTo(5.5f);
        }
        compoundButton.setEnabled(true);
    }

    public static void callApplyGain(CompoundButton compoundButton) {
        applyGain(compoundButton);
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Turning the switch on disables it before the delayed task is posted 350 ms later.
        // Turning it off drops the gain to 0 straight away and leaves the switch enabled.
        if (z) {
            compoundButton.setEnabled(false);
            MainLayoutActivity.getHandler(this.activity).postDelayed(new g_2(compoundButton, 4), 350L);
        } else {
            DynamicsProcessing dynamicsProcessing = SalamanderPlayer.dynamicsProcessing;
            if (dynamicsProcessing != null) {
                dynamicsProcessing.setInputGainAllChannelsTo(0.0f);
            }
        }
        // The preference is saved on both paths, even when no processor exists yet.
        AppPrefs.setBoolean("Virtual_Bass", z);
    }
}
