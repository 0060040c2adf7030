// Placeholder (area E) of a file owned by another area, until it compiles there; see scaffold/README.md.
package app.render;

public final class ThresholdCurve {
    public static final java.util.List points = java.util.List.of();
}
