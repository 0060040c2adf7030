// Placeholder (area E) of a file owned by another area, until it compiles there; see scaffold/README.md.
package app.atom.draw;

public final class Session {
    public final java.util.ArrayList history = new java.util.ArrayList<>();
    public int trueCount;
    public int falseCount;
    public int pendingCount;
}
