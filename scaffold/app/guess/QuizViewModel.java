// Placeholder (area E) of a file owned by another area, until it compiles there; see scaffold/README.md.
package app.guess;

public final class QuizViewModel {
    public final z.f0_2 pages = z.d_2.L(java.util.List.of(), z.S_2.m);
    public final z.f0_2 pageIndex = z.d_2.L(0, z.S_2.m);
}
