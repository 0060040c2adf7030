package app.ui.draw;

import app.guess.ScaledPoint;

// Drawing helpers of the lab's screens.
public final class LoadOptions {
    private LoadOptions() {
    }

    /**
     * Fits a world of worldWidth by worldHeight into size (packed), padding pixels in from each edge,
     * centred. Bit 8 of defaults takes no padding.
     */
    public static ScaledPoint scaledPoint(long size, float worldWidth, float worldHeight, float padding, int defaults) {
        float pad = (defaults & 8) != 0 ? 0.0f : padding;
        float width = R.f_2.d(size);
        float height = R.f_2.b(size);
        float scale = Math.max(0.0f, Math.min((width - 2 * pad) / worldWidth, (height - 2 * pad) / worldHeight));
        return new ScaledPoint((width - worldWidth * scale) / 2, (height - worldHeight * scale) / 2, scale);
    }
}
