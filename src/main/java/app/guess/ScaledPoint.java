package app.guess;

// Maps scene units onto a canvas: a point (x, y) of the scene lies at (left + x * scale, top + y *
// scale) pixels.
public final class ScaledPoint {
    public final float left;
    public final float top;
    public final float scale;

    public ScaledPoint(float left, float top, float scale) {
        this.left = left;
        this.top = top;
        this.scale = scale;
    }

    public final float getScale() {
        return scale;
    }

    public final float mapX(float x) {
        return left + x * scale;
    }

    public final float mapY(float y) {
        return top + y * scale;
    }

    public final long toOffset(float x, float y) {
        return R.c_2.pack(mapX(x), mapY(y));
    }
}
