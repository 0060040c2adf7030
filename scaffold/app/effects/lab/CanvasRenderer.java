// Placeholder (area E) of a file owned by another area, until it compiles there; see scaffold/README.md.
package app.effects.lab;

public final class CanvasRenderer implements functions.FloatCallback {
    public CanvasRenderer(Object state, Object quiz, Object page, int kind) {
    }

    @Override
    public Object invoke(Object scope) {
        throw new UnsupportedOperationException("placeholder");
    }
}
