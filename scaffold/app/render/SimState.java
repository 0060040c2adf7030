// Placeholder (area C) of a file owned by another area, until it compiles there; see scaffold/README.md.
package app.render;

public final class SimState {
    public float windowY;
    public Float targetFill;
}
