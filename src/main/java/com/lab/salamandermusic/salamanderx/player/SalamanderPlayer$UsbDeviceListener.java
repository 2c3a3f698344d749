package com.lab.salamandermusic.salamanderx.player;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.media.AudioDeviceInfo;

import androidx.media3.ui.g_2;

import anim.AnimationControllers;
import app.anim2.InterpolatorPresets;
import com.lab.salamandermusic.MainLayoutActivity;

/**
 * Forwards audio-device and USB attach/detach events to the player passed in at construction.
 */
public class SalamanderPlayer$UsbDeviceListener implements UsbEventCallback {
    public SalamanderPlayer$UsbDeviceListener(SalamanderPlayer player) {
        this.player = player;
    }

    @Override
    public void onAudioDevicesChanged(boolean added, AudioDeviceInfo[] devices) {
        // Added devices are handed over as a batch; on removal the output is only refreshed.
        if (added) {
            SalamanderPlayer.handleAudioDevices(player, devices);
        } else {
            SalamanderPlayer.refreshOutput(player);
        }
    }

    @Override
    public void onUsbDeviceAttached(UsbDevice usbDevice) {
        SalamanderPlayer.refreshOutput(player);
        // UsbPermissionReceiver sets pendingState to 4. An attach fades bottomPanel out over 600
        // ms, posts the delayed task with the same delay, and moves the state to 2.
        if (SalamanderPlayer.pendingState == 4) {
            SalamanderPlayer.getHandler(player).postDelayed(new g_2(12), 600L);
            AnimationControllers.frameAnimator.animateAlpha(MainLayoutActivity.bottomPanel,
                    MainLayoutActivity.bottomPanel.getAlpha(),
                    0.0f,
                    600,
                    InterpolatorPresets.forPreset(2));
            SalamanderPlayer.pendingState = 2;
        }
        MainLayoutActivity.leftGlowView.refresh();
    }

    @Override
    public void onUsbDeviceDetached(UsbDevice usbDevice) {
        if (MainLayoutActivity.dimSwitch.isChecked()) {
            UsbManager usbManager = (UsbManager)
                    SalamanderPlayer.getAppContext(player).getSystemService(Context.USB_SERVICE);
            // With dimSwitch on and no permission yet, ask for it and return, which skips
            // reconfigureOutput and the glow refresh for this event.
            if (!usbManager.hasPermission(usbDevice)) {
                // The action must match the one UsbPermissionReceiver checks. setPackage limits
                // delivery to this app.
                Intent intent = new Intent("com.lab.salamandermusic.USB_PERMISSION")
                    .setPackage(
                            SalamanderPlayer.getAppContext(player).getPackageName());
                usbManager.requestPermission(usbDevice,
                        PendingIntent.getBroadcast(SalamanderPlayer.getAppContext(player),
                                usbDevice.getDeviceId(),
                                intent,
                                33554432));
                return;
            }
        }
        SalamanderPlayer.reconfigureOutput(player);
        MainLayoutActivity.leftGlowView.refresh();
    }

    final SalamanderPlayer player;


    public static void clearLabel() {
        clearLabelText();
    }

    private static void clearLabelText() {
        MainLayoutActivity.albumNameText.setText("");
    }
}
