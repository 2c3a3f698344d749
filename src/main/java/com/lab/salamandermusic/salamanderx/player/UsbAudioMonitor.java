/*
 * Watches for USB audio hardware and reports it to a UsbDeviceListener. Two sources lead to the
 * same rescan: an AudioDeviceCallback for audio routing changes, and a broadcast receiver for USB
 * attach and detach. The receiver first reports raw USB audio-class devices and then rescans. Each
 * rescan gathers USB-type output and input AudioDeviceInfo entries and passes the whole set to the
 * listener. start registers both sources and scans once, stop unregisters them, and a started flag
 * makes repeated calls to either one do nothing.
 */
package com.lab.salamandermusic.salamanderx.player;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class UsbAudioMonitor {

    private final Context context;

    private final AudioManager audioManager;

    private final UsbManager usbManager;

    private final UsbDeviceListener listener;

    /**
     * Keeps start and stop paired, so each registration and unregistration happens at most once
     * per cycle.
     */
    private boolean started = false;

    /**
     * Added and removed events both trigger a full rescan and ignore the devices passed in, so the
     * listener always gets the complete current set.
     */
    private final AudioDeviceCallback audioDeviceCallback = new AudioDeviceCallback() {

        @Override
        public void onAudioDevicesAdded(AudioDeviceInfo[] devices) {
            UsbAudioMonitor.rescanDevices(UsbAudioMonitor.this);
        }

        @Override
        public void onAudioDevicesRemoved(AudioDeviceInfo[] devices) {
            UsbAudioMonitor.rescanDevices(UsbAudioMonitor.this);
        }
    };

    private final BroadcastReceiver usbReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            if (UsbManager.ACTION_USB_DEVICE_ATTACHED.equals(action)) {
                // If the extra is absent, isUsbAudioDevice returns false and only the rescan runs.
                UsbDevice device = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                if (UsbAudioMonitor.isUsbAudioDevice(device)) {
                    if (UsbAudioMonitor.getListener(UsbAudioMonitor.this) != null) {
                        UsbAudioMonitor.getListener(UsbAudioMonitor.this).onUsbDeviceAttached(device);
                    }
                }

                // The rescan also runs for USB devices that are not audio, so the listener gets a
                // fresh device list after every attach.
                UsbAudioMonitor.rescanDevices(UsbAudioMonitor.this);
            } else if (UsbManager.ACTION_USB_DEVICE_DETACHED.equals(action)) {
                UsbDevice device = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                if (UsbAudioMonitor.isUsbAudioDevice(device)) {
                    if (UsbAudioMonitor.getListener(UsbAudioMonitor.this) != null) {
                        UsbAudioMonitor.getListener(UsbAudioMonitor.this).onUsbDeviceDetached(device);
                    }
                }

                UsbAudioMonitor.rescanDevices(UsbAudioMonitor.this);
            }
        }
    };

    public UsbAudioMonitor(Context context, UsbDeviceListener listener) {
        // Only the application context is kept, so the receiver registration is not tied to the
        // caller's own context.
        this.context = context.getApplicationContext();
        this.audioManager = (AudioManager) this.context.getSystemService(Context.AUDIO_SERVICE);
        this.usbManager = (UsbManager) this.context.getSystemService(Context.USB_SERVICE);
        this.listener = listener;
    }

    /**
     * Only these three USB types count; Bluetooth, wired and built-in devices are left out.
     */
    private static boolean isUsbAudioInfo(AudioDeviceInfo info) {
        int type = info.getType();
        return type == AudioDeviceInfo.TYPE_USB_DEVICE
                || type == AudioDeviceInfo.TYPE_USB_ACCESSORY
                || type == AudioDeviceInfo.TYPE_USB_HEADSET;
    }

    private static boolean isAudioDevice(UsbDevice device) {
        if (device == null) return false;
        for (int i = 0; i < device.getInterfaceCount(); i++) {
            UsbInterface usbInterface = device.getInterface(i);
            // Interface class 1 is the USB audio class, and a match on any single interface is
            // enough.
            if (usbInterface != null && usbInterface.getInterfaceClass() == 1) {
                return true;
            }
        }
        // When no interface is audio class, the device-level class decides.
        return device.getDeviceClass() == 1;
    }

    private void scanDevices() {
        // With no listener there is no one to report to, so no device query is made.
        if (listener == null) return;

        List<AudioDeviceInfo> list = new ArrayList<>();

        for (AudioDeviceInfo info : audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)) {
            if (isUsbAudioInfo(info)) {
                list.add(info);
            }
        }

        // Inputs are appended after outputs, so a device that is both an output and an input
        // appears twice.
        for (AudioDeviceInfo info : audioManager.getDevices(AudioManager.GET_DEVICES_INPUTS)) {
            if (isUsbAudioInfo(info)) {
                list.add(info);
            }
        }

        AudioDeviceInfo[] outputDevices = list.toArray(new AudioDeviceInfo[0]);
        // The flag is true when at least one USB entry of either direction was found. For example,
        // a USB headset listed as both output and input gives true with two entries.
        listener.onAudioDevicesChanged(outputDevices.length > 0, outputDevices);
    }

    public static void rescanDevices(UsbAudioMonitor monitor) {
        monitor.scanDevices();
    }

    public static boolean isUsbAudioDevice(UsbDevice device) {
        return isAudioDevice(device);
    }

    public static UsbDeviceListener getListener(UsbAudioMonitor monitor) {
        return monitor.listener;
    }

    public void start() {
        if (started) return;
        started = true;

        // Device callbacks arrive on the main thread.
        audioManager.registerAudioDeviceCallback(audioDeviceCallback, new Handler(Looper.getMainLooper()));

        IntentFilter filter = new IntentFilter();
        filter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
        filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
        context.registerReceiver(usbReceiver, filter);

        // The first scan reports devices that were already connected before any change event.
        scanDevices();
    }

    public void stop() {
        if (!started) return;
        started = false;

        // Unregistration failures are swallowed, so stop always runs to the end with the flag
        // already cleared.
        try {
            audioManager.unregisterAudioDeviceCallback(audioDeviceCallback);
        } catch (Throwable ignored) {
        }

        try {
            context.unregisterReceiver(usbReceiver);
        } catch (Throwable ignored) {
        }
    }
}
