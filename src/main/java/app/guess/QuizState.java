/*
 * ask, choose and submitAnswer in QuizViewModel move through these in declared order, ASKING to
 * TESTING to REVEALED.
 */
package app.guess;

// Where a quiz is: nothing asked, a question shown, the chosen answer being tried out, the outcome
// shown.
public enum QuizState {
    IDLE,
    ASKING,
    TESTING,
    REVEALED
}
