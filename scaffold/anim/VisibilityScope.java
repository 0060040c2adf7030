// Placeholder (area E) of a file owned by another area, until it compiles there; see scaffold/README.md.
package anim;

public interface VisibilityScope {
}
