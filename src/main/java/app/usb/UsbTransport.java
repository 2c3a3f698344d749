package app.usb;

import android.content.Context;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;

import java.lang.reflect.Field;
import java.util.zip.CRC32;

/**
 * UsbTransport wraps a USB device connection.
 * It handles permission checks, opening and closing, interface claiming and endpoint lookup,
 * and provides control and bulk transfers.
 */
public final class UsbTransport {

   private final Context context;
   private final UsbManager usbManager;
   private final UsbDevice device;
   private UsbDeviceConnection connection;
   private UsbInterface claimedInterface;

   private UsbEndpoint bulkInEndpoint;
   private UsbEndpoint bulkOutEndpoint;
   private UsbEndpoint interruptInEndpoint;
   private UsbEndpoint interruptOutEndpoint;
   private boolean opened = false;

   public UsbTransport(Context context, UsbManager usbManager, UsbDevice device) {
      this.context = context.getApplicationContext();
      this.usbManager = usbManager;
      this.device = device;
   }

   /**
    * Returns true if endpoint direction is IN.
    */
   private static boolean isInEndpoint(UsbEndpoint endpoint) {
      return endpoint.getDirection() == UsbConstants.USB_DIR_IN;
   }

   /**
    * Returns true if endpoint direction is OUT.
    */
   private static boolean isOutEndpoint(UsbEndpoint endpoint) {
      return endpoint.getDirection() == UsbConstants.USB_DIR_OUT;
   }

   /**
    * Selects an interface with a bulk OUT endpoint, preferring vendor class, then audio class,
    * and otherwise falls back to the first interface.
    */
   private UsbInterface selectInterface(UsbDevice usbDevice) {
      UsbInterface fallback = null;
      for (int i = 0; i < usbDevice.getInterfaceCount(); i++) {
         UsbInterface usbInterface = usbDevice.getInterface(i);
         for (int j = 0; j < usbInterface.getEndpointCount(); j++) {
            UsbEndpoint endpoint = usbInterface.getEndpoint(j);
            if (endpoint.getType() == UsbConstants.USB_ENDPOINT_XFER_BULK && isOutEndpoint(endpoint)) {
               if (isVendorInterface(usbInterface)) {
                  return usbInterface;
               }
               if (isAudioInterface(usbInterface) && fallback == null) {
                  fallback = usbInterface;
               }
               break;
            }
         }
      }
      if (fallback != null) {
         return fallback;
      }
      return usbDevice.getInterfaceCount() > 0 ? usbDevice.getInterface(0) : null;
   }

   /**
    * Checks if interface is vendor-class.
    */
   private static boolean isVendorInterface(UsbInterface usbInterface) {
      return usbInterface.getInterfaceClass() == UsbConstants.USB_CLASS_VENDOR_SPEC;
   }

   /**
    * Closes current USB connection if open.
    */
   private void closeConnection() {
      try {
         if (connection != null) {
            connection.close();
         }
      } catch (Throwable ignored) {
      }
      connection = null;
   }

   /**
    * Checks if interface is audio class.
    */
   private static boolean isAudioInterface(UsbInterface usbInterface) {
      return usbInterface.getInterfaceClass() == UsbConstants.USB_CLASS_AUDIO;
   }

   private static byte[] copyRange(byte[] source, int offset, int length) {
      byte[] out = new byte[length];
      System.arraycopy(source, offset, out, 0, length);
      return out;
   }

   /**
    * Returns bulk OUT endpoint.
    */
   public UsbEndpoint getBulkOutEndpoint() {
      return bulkOutEndpoint;
   }

   /**
    * Send class request.
    */
   public int sendClassRequest(int request, int value, int index, byte[] data, int timeout) {
      return controlTransferChecked(0x21, request, value, index, data, timeout);
   }

   /**
    * Returns true if connection is open and usable.
    */
   public boolean isConnected() {
      return opened && connection != null;
   }

   /**
    * Opens connection and prepares for later claim.
    *
    * @return true if already open, or if permission and open succeed
    */
   public boolean open() {
      if (opened) {
         return true;
      }
      if (!usbManager.hasPermission(device)) {
         return false;
      }
      connection = usbManager.openDevice(device);
      if (connection == null) {
         return false;
      }
      opened = true;
      claimedInterface = null;
      interruptInEndpoint = null;
      interruptOutEndpoint = null;
      bulkInEndpoint = null;
      bulkOutEndpoint = null;
      return true;
   }

   public boolean sendChunks(
         byte[] data,
         int chunkSize,
         int timeoutMs,
         ChunkSender sender,
         ProgressListener callback) {

      if (!isConnected() || data == null || data.length == 0 || sender == null) {
         return false;
      }

      int totalChunks = (data.length + chunkSize - 1) / chunkSize;

      CRC32 crc = new CRC32();
      crc.update(data);
      crc.getValue();

      for (int i = 0; i < totalChunks; i++) {

         int start = i * chunkSize;
         int end = Math.min(start + chunkSize, data.length);
         int length = end - start;

         boolean proceed = sender.continueSending();
         if (!proceed) return false;

         if (callback != null) {
            callback.onProgress();
         }
      }

      return true;
   }

   public boolean sendCommand(
         byte opcode,
         int flags,
         byte[] payload,
         int timeout,
         int request,
         int index) {

      int len = (payload == null) ? 0 : payload.length;

      byte[] buffer = new byte[len + 4];

      buffer[0] = (byte) (opcode & 0x7F);
      buffer[1] = (byte) ((flags >> 8) & 0xFF);
      buffer[2] = (byte) (flags & 0xFF);
      buffer[3] = (byte) len;

      if (len > 0) {
         System.arraycopy(payload, 0, buffer, 4, len);
      }

      int sent = sendVendorRequest(request, 0, index, buffer, timeout);

      return sent == buffer.length || sent >= 0;
   }

   /**
    * Releases interface and closes connection.
    */
   public void release() {
      if (!opened) {
         return;
      }
      try {
         if (claimedInterface != null && connection != null) {
            connection.releaseInterface(claimedInterface);
         }
      } catch (Throwable ignored) {
      }
      closeConnection();
      opened = false;
      claimedInterface = null;
      interruptInEndpoint = null;
      interruptOutEndpoint = null;
      bulkInEndpoint = null;
      bulkOutEndpoint = null;
   }

   /**
    * Executes a control transfer.
    */
   public int controlTransfer(int requestType, int request, int value, int index, byte[] data, int timeout) {
      if (!isConnected()) {
         return -1;
      }
      return connection.controlTransfer(requestType, request, value, index, data, data.length, timeout);
   }

   /**
    * Writes data to bulk OUT endpoint.
    */
   public int bulkWrite(byte[] data, int offset, int length, int timeout) {
      if (!isConnected() || bulkOutEndpoint == null) {
         return -1;
      }
      return connection.bulkTransfer(bulkOutEndpoint, data, offset, length, timeout);
   }

   /**
    * Reads data from bulk IN endpoint.
    */
   public int bulkRead(byte[] data, int offset, int length, int timeout) {
      if (!isConnected() || bulkInEndpoint == null) {
         return -1;
      }
      return connection.bulkTransfer(bulkInEndpoint, data, offset, length, timeout);
   }

   public int readInterfaceId() {
      try {
         Field f = UsbTransport.class.getDeclaredField("claimedInterface");
         f.setAccessible(true);

         UsbInterface usbInterface = (UsbInterface) f.get(this);
         return usbInterface != null ? usbInterface.getId() : 0;

      } catch (Throwable ignored) {
      }
      return 0;
   }

   /**
    * Receive class request.
    */
   public int receiveClassRequest(int request, int value, int index, byte[] buffer, int timeout) {
      return controlTransfer(0xA1, request, value, index, buffer, timeout);
   }

   /**
    * Sends an empty class request (type 0x22, request 1, value 0x0100) to the given index.
    *
    * @return true if the transfer succeeds (an empty transfer reports 0)
    */
   public boolean setControlLineState(int dtrRts, int timeout) {
      int result = controlTransferChecked(0x22, 0x01, 0x0100, dtrRts, new byte[0], timeout);
      return result >= 0;
   }

   /**
    * Sends a class request (request 1, value 0x0100) with the first and third arguments packed
    * into the index and the second as its 4-byte little-endian payload.
    *
    * @return true if the transfer reports 4
    */
   public boolean configureLine(int baudRate, int frameSettings, int parity) {
      byte[] payload = {(byte) frameSettings, (byte) (frameSettings >> 8),
            (byte) (frameSettings >> 16), (byte) (frameSettings >> 24)};
      int result = sendClassRequest(0x01, 0x0100, (baudRate << 8) | (parity & 0xFF), payload, 200);
      return result == 4;
   }

   /**
    * Reads vendor register.
    */
   public int readVendorRegister(int register, int value, int index, byte[] data, int timeout) {
      return controlTransfer(0xC0, register, value, index, data, timeout);
   }

   /**
    * Reads vendor status.
    */
   public int readVendorStatus(int status, int value, int index, byte[] data, int timeout) {
      return controlTransfer(0xC0, status, value, index, data, timeout);
   }

   /**
    * Sends vendor-specific control transfer.
    */
   public int sendVendorRequest(int request, int value, int index, byte[] buffer, int timeout) {
      return controlTransferChecked(0x40, request, value, index, buffer, timeout);
   }

   public UsbDevice getUsbDevice() {
      return device;
   }

   /**
    * Opens the USB device connection and claims the primary bulk interface.
    */
   public boolean openAndClaim() {
      // A connection from open() holds no interface yet: it is released and opened again with one.
      if (opened && claimedInterface == null) {
         release();
      }
      if (opened) {
         return true;
      }
      if (!usbManager.hasPermission(device)) {
         return false;
      }
      connection = usbManager.openDevice(device);
      if (connection == null) {
         return false;
      }

      UsbInterface selected = selectInterface(device);
      if (selected == null) {
         closeConnection();
         return false;
      }

      if (!connection.claimInterface(selected, true)) {
         closeConnection();
         return false;
      }

      claimedInterface = selected;

      for (int i = 0; i < selected.getEndpointCount(); i++) {
         UsbEndpoint endpoint = selected.getEndpoint(i);
         if (endpoint.getType() == UsbConstants.USB_ENDPOINT_XFER_BULK) {
            if (isOutEndpoint(endpoint) && bulkOutEndpoint == null) {
               bulkOutEndpoint = endpoint;
            }
            if (isInEndpoint(endpoint) && bulkInEndpoint == null) {
               bulkInEndpoint = endpoint;
            }
         } else if (endpoint.getType() == UsbConstants.USB_ENDPOINT_XFER_INT) {
            if (isOutEndpoint(endpoint) && interruptOutEndpoint == null) {
               interruptOutEndpoint = endpoint;
            }
            if (isInEndpoint(endpoint) && interruptInEndpoint == null) {
               interruptInEndpoint = endpoint;
            }
         }
      }

      opened = true;
      return true;
   }

   /**
    * Returns bulk IN endpoint.
    */
   public UsbEndpoint getBulkInEndpoint() {
      return bulkInEndpoint;
   }

   /**
    * Verifies connection before issuing control transfer and normalizes null payload buffers.
    */
   public int controlTransferChecked(int bmRequestType, int bRequest, int wValue, int wIndex, byte[] buffer, int timeoutMs) {
      if (!isConnected()) {
         return -1;
      }
      return connection.controlTransfer(bmRequestType, bRequest, wValue, wIndex, buffer, buffer == null ? 0 : buffer.length, timeoutMs);
   }
}
