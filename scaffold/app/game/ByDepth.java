// Placeholder (area E) of a file owned by another area, until it compiles there; see scaffold/README.md.
package app.game;

public final class ByDepth {
    public boolean enabled;
    public float depth;
}
