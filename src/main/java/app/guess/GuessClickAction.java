/*
 * Captures the quiz and a zero-based option index; when invoked it calls choose with that index
 * and returns Unit.
 */
package app.guess;

import kotlin.Unit;

// A tap on quiz option index picks it.
public final class GuessClickAction implements E1.a_2 {
    public final QuizViewModel quiz;
    public final int index;

    public GuessClickAction(QuizViewModel quiz, int index) {
        this.quiz = quiz;
        this.index = index;
    }

    @Override
    public final Object a() {
        quiz.choose(index);
        return Unit.INSTANCE;
    }
}
