/*
 * Converts scene coordinates to canvas pixels with one scale for both axes, so shapes keep their
 * proportions; toOffset packs the mapped pair for the drawing calls. With originX 10 and scale 50,
 * scene x 0.5 maps to 10 + 25 = 35 pixels.
 */
package app.guess;

// Maps scene units onto a canvas: a point (x, y) of the scene lies at (originX + x * scale, originY +
// y * scale) pixels.
public final class ScaledPoint {
    public final float originX;
    public final float originY;
    public final float scale;

    public ScaledPoint(float originX, float originY, float scale) {
        this.originX = originX;
        this.originY = originY;
        this.scale = scale;
    }

    public final float getScale() {
        return scale;
    }

    public final float mapX(float x) {
        return originX + x * scale;
    }

    public final float mapY(float y) {
        return originY + y * scale;
    }

    public final long toOffset(float x, float y) {
        return R.c_2.pack(mapX(x), mapY(y));
    }
}
