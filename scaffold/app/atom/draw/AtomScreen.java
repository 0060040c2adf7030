// Placeholder (area E) of a file owned by another area, until it compiles there; see scaffold/README.md.
package app.atom.draw;

public final class AtomScreen {
    public static void playFeedback(Session session, BitTrail trail, app.lab.LabViewModel lab, app.guess.QuizViewModel quiz, int lastActed) {
        throw new UnsupportedOperationException("placeholder");
    }
}
