/*
 * Callback for the end of a library scan.
 */
package com.lab.hx;

/** Hears the end of a library scan: the number of files found, or the error. */
public interface ScanListener {
    /**
     * Gets the count of files found.
     */
    void onScanComplete(int totalFiles);

    void onError(Exception e);
}
