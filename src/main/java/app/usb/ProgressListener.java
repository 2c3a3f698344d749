/*
 * Progress callback; sendChunks calls it once per chunk that ChunkSender lets proceed.
 */
package app.usb;

public interface ProgressListener {
    void onProgress();
}
