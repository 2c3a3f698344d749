package app.usb;

/**
 * Callback interface for sending one chunk at a time.
 */
public interface ChunkSender {
   boolean continueSending();
}
