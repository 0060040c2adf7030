// Placeholder (area C) of a file owned by another area, until it compiles there; see scaffold/README.md.
package S;

// Brush
public final class B_2 {
    public android.graphics.Shader shader() {
        throw new UnsupportedOperationException("placeholder");
    }
}
