// Placeholder (area E) of a file owned by another area, until it compiles there; see scaffold/README.md.
package B;

public final class e_2 {
    public boolean h(Object element) {
        throw new UnsupportedOperationException("placeholder");
    }

    public void b(Object element) {
        throw new UnsupportedOperationException("placeholder");
    }
}
