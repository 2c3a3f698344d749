/*
 * Hands each list of palette colors straight to the shared fluid-shapes view. It does nothing on
 * error and stores nothing from its constructor argument.
 */
package com.lab.salamandermusic;

import com.lab.hx.ColorPaletteCallback;

import java.util.List;

public class ShapeColorsListenerTwo implements ColorPaletteCallback {

    public ShapeColorsListenerTwo(MainLayoutActivity activity) {
    }

    @Override
    public void onColors(final List<Integer> colors) {
        MainLayoutActivity.fluidShapes.setShapeColors(colors);
    }

    @Override
    public void onError(final Exception e) {
        // Errors are ignored
    }
}
