// Placeholder (area C) of a file owned by another area, until it compiles there; see scaffold/README.md.
package app.game;

public final class StreetCards {
    public static final float luminance(long color) {
        throw new UnsupportedOperationException("placeholder");
    }
}
