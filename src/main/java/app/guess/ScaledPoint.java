package app.guess;

// Maps a world of the given width and height (fractions of the drawing) onto a canvas: the world is
// scaled to fit and centred, origin is where the world's (0, 0) lands.
public final class ScaledPoint {
    public final float originX;
    public final float originY;
    public final float scale;

    public ScaledPoint(float originX, float originY, float scale) {
        this.originX = originX;
        this.originY = originY;
        this.scale = scale;
    }

    public final float mapX(float x) {
        return originX + x * scale;
    }

    public final float mapY(float y) {
        return originY + y * scale;
    }

    // The canvas point of world point (x, y), as a packed Offset.
    public final long toOffset(float x, float y) {
        return R.c_2.pack(mapX(x), mapY(y));
    }
}
