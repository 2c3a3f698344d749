/*
 * Builds one fixed USB audio device and answers string-descriptor control transfers from fixed
 * data.
 */
package com.lab.standin;

import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbInterface;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in for a USB audio DAC, which no machine here has: the UsbDevice the platform would list
 * (an audio-control and an audio-streaming interface with an isochronous OUT endpoint) and the
 * answers of its control endpoint to the string descriptors a host reads, from its own descriptor
 * data. Like a device whose serial the platform
 * cannot read, it leaves the product strings to the descriptors. A host's USB connection hands
 * its control transfers to {@link #controlTransfer}.
 */
public final class UsbDacStandIn {
    public static final int VENDOR_ID = 0x262a;
    public static final int PRODUCT_ID = 0x9302;
    /** String descriptors 1 to 3: manufacturer, product, serial number. */
    public static final String[] STRINGS = {"Salamander Labs", "Stand-in DAC", "SD-0001"};

    private UsbDacStandIn() {}

    public static UsbDevice device() {
        UsbInterface control = new UsbInterface(0, 0, "Audio Control", UsbConstants.USB_CLASS_AUDIO, 1, 0);
        control.setEndpoints(new UsbEndpoint[0]);
        UsbInterface streaming = new UsbInterface(1, 1, "Audio Streaming", UsbConstants.USB_CLASS_AUDIO, 2, 0);
        streaming.setEndpoints(new UsbEndpoint[] {
                new UsbEndpoint(0x01, UsbConstants.USB_ENDPOINT_XFER_ISOC, 192, 1)});
        UsbConfiguration configuration = new UsbConfiguration(1, "Audio", 0x80, 50);
        configuration.setInterfaces(new UsbInterface[] {control, streaming});
        return new UsbDevice.Builder("/dev/bus/usb/001/002", VENDOR_ID, PRODUCT_ID, 0, 0, 0,
                null, null, "1.0", new UsbConfiguration[] {configuration}, null,
                true, false, false, false, false).build(new IUsbSerialReader.Stub() {
                    @Override
                    public String getSerial(String packageName) {
                        return null;
                    }
                });
    }

    /**
     * Answers one control transfer: GET_DESCRIPTOR of a string (the language table at index 0) is
     * read into buffer; every other request stalls (-1).
     */
    public static int controlTransfer(int requestType, int request, int value, int index, byte[] buffer, int length) {
        byte[] answer = null;
        // Only string descriptors are answered, and index, which carries the language ID, is
        // ignored; device and configuration descriptor requests, which a real device must answer,
        // stall here.
        if (requestType == 0x80 && request == 0x06 && (value >> 8) == 3) {
            int id = value & 0xFF;
            if (id == 0) {
                answer = new byte[] {4, 3, 0x09, 0x04};
            } else if (id <= STRINGS.length) {
                byte[] text = STRINGS[id - 1].getBytes(StandardCharsets.UTF_16LE);
                answer = new byte[text.length + 2];
                answer[0] = (byte) answer.length;
                answer[1] = 3;
                System.arraycopy(text, 0, answer, 2, text.length);
            }
        }
        if (answer == null) return -1;
        int n = Math.min(length, answer.length);
        System.arraycopy(answer, 0, buffer, 0, n);
        return n;
    }
}
