// Placeholder (area E) of a file owned by another area, until it compiles there; see scaffold/README.md.
package app.focus;

public class u_2 {
    public B.e_2 v0;
}
