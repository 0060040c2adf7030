// Placeholder (area C) of a file owned by another area, until it compiles there; see scaffold/README.md.
package p0;

// AnnotatedString.Range: b its start.
public final class b_2 {
    public int b;
}
