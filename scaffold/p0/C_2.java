// Placeholder (area C) of a file owned by another area, until it compiles there; see scaffold/README.md.
package p0;

// TextMeasurer
public final class C_2 {
}
