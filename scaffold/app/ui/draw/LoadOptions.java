// Placeholder (area C) of a file owned by another area, until it compiles there; see scaffold/README.md.
package app.ui.draw;

import app.guess.ScaledPoint;

public final class LoadOptions {
    public static ScaledPoint scaledPoint(long size, float worldWidth, float worldHeight, float padding, int defaults) {
        throw new UnsupportedOperationException("placeholder");
    }

    public static S.B_2 verticalGradient(java.util.List colors, float startY, float endY) {
        throw new UnsupportedOperationException("placeholder");
    }
}
