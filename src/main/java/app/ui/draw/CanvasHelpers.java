/*
 * Static forwards that give the lab's drawing code shorter names: scaledPoint passes every
 * argument straight to mapping.SceneMapping.createMapper, and verticalGradient to B0.c_2.o, adding
 * nothing of their own.
 */
package app.ui.draw;

import app.guess.ScaledPoint;

// Drawing helpers of the lab's screens.
public final class CanvasHelpers {
    private CanvasHelpers() {
    }

    // The scene fitting (mapping.SceneMapping.createMapper): a world of worldWidth by worldHeight,
    // centred in size less padding pixels on each side (bit 8 of defaults: no padding).
    public static ScaledPoint scaledPoint(long size, float worldWidth, float worldHeight, float padding, int defaults) {
        return mapping.SceneMapping.createMapper(size, worldWidth, worldHeight, padding, defaults);
    }

    // verticalGradient(colors, startY, endY)
    public static S.B_2 verticalGradient(java.util.List colors, float startY, float endY) {
        return B0.c_2.o(colors, startY, endY);
    }
}
