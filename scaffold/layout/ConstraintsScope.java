// Placeholder (area E) of a file owned by another area, until it compiles there; see scaffold/README.md.
package layout;

public final class ConstraintsScope {
    public long constraints;
}
