// Placeholder (area E) of a file owned by another area, until it compiles there; see scaffold/README.md.
package app.atom.draw;

public final class BitTrail {
    public float minSize;
    public final java.util.ArrayList pending = new java.util.ArrayList<>();
}
