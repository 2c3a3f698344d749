/*
 * Receives the current USB audio device set after each rescan, plus raw USB audio attach and
 * detach events.
 */
package com.lab.salamandermusic.salamanderx.player;

import android.hardware.usb.UsbDevice;
import android.media.AudioDeviceInfo;

public interface UsbDeviceListener {

    void onAudioDevicesChanged(boolean isUsbAudioDevice, AudioDeviceInfo[] devices);

    void onUsbDeviceAttached(UsbDevice device);

    void onUsbDeviceDetached(UsbDevice device);
}
