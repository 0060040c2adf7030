// Placeholder (area E) of a file owned by another area, until it compiles there; see scaffold/README.md.
package app.guess;

public final class DismissTracker {
    public final void dismiss() {
        throw new UnsupportedOperationException("placeholder");
    }
}
