// Placeholder (area C) of a file owned by another area, until it compiles there; see scaffold/README.md.
package app.render;

public final class JarScreens {
    public static void drawDrop(U.d_2 scope, long center, float size, long color) {
        throw new UnsupportedOperationException("placeholder");
    }
}
