package com.lab.salamandermusic.salamanderx.player;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.widget.Toast;

import androidx.media3.exoplayer.source.EatSleepCodeRepeatNoSpaces_2;

import com.lab.salamandermusic.MainLayoutActivity;

/**
 * Handles the result of the USB permission request sent from UsbDeviceListener.
 */
public class SalamanderPlayer$UsbPermissionReceiver extends BroadcastReceiver {
    public SalamanderPlayer$UsbPermissionReceiver(SalamanderPlayer player) {
        this.player = player;
    }

    private void applyEffect(Context context, String text, String text2, String text3, int value, int value2, String text4) {
        // If dimSwitch is checked and pendingState isn't 4 yet, set it to 4 and show the "下一首播放时生效" toast
        if (MainLayoutActivity.dimSwitch.isChecked() && SalamanderPlayer.pendingState != 4) {
            // The != 4 check shows the toast once per pending period. An attach in
            // UsbDeviceListener moves the state to 2, which re-arms it.
            SalamanderPlayer.pendingState = 4;
            Toast.makeText(context, "下一首播放时生效", 0).show();
            MainLayoutActivity.leftGlowView.refresh();
        }
        boolean pendingFlagValue = SalamanderPlayer.pendingFlag;
        SalamanderPlayer.reconfigureOutput(SalamanderPlayer$UsbPermissionReceiver.this.player);
    }

    
    /**
     * Static bridge to the private applyEffect; all arguments pass through unchanged.
     */
    public static void applyEffectOnNextPlayFrom(SalamanderPlayer$UsbPermissionReceiver receiver, Context context, String text, String text2, String text3, int value, int value2, String text4) {
        receiver.applyEffect(context, text, text2, text3, value, value2, text4);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts with any other action are ignored.
        if ("com.lab.salamandermusic.USB_PERMISSION".equals(intent.getAction())) {
            UsbDevice usbDevice = (UsbDevice)intent.getParcelableExtra("device");
            // A missing "permission" extra counts as denied. A null device is skipped, so
            // openUsbDevice never receives null.
            if (intent.getBooleanExtra("permission", false) && usbDevice != null) {
                usbDevice.toString();
                SalamanderPlayer.openUsbDevice(player, usbDevice,
                        new EatSleepCodeRepeatNoSpaces_2(this, context, 22));
            }
        }
    }

    final SalamanderPlayer player;
}
