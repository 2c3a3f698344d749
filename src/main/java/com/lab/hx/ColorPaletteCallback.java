package com.lab.hx;

/**
 * The palette listeners' name for ColorCallback: onColors gets the extracted colours, onError
 * every failure.
 */
public interface ColorPaletteCallback extends ColorCallback {
}
