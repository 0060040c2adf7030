// Placeholder (area C) of a file owned by another area, until it compiles there; see scaffold/README.md.
package app.guess;

// Where a prediction quiz stands: nothing asked, waiting for a guess, the experiment running, the
// answer shown.
public enum QuizState {
    IDLE,
    ASKING,
    TESTING,
    REVEALED
}
