package app.guess;

// Where a prediction quiz stands: nothing asked, waiting for a guess, the experiment running, the
// answer shown.
public enum QuizState {
    IDLE,
    ASKING,
    TESTING,
    REVEALED
}
