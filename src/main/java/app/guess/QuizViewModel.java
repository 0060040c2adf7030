/*
 * Holds the quiz as observable fields and moves it through QuizState in one direction. ask sets
 * ASKING, choose moves ASKING to TESTING and calls the toy's onAnswer, and submitAnswer moves
 * TESTING to REVEALED. Each step checks the current state first, so calls out of order are
 * ignored. guess links choose to submitAnswer, and pageIndex tells the verdict which picture of
 * pages to show.
 */
package app.guess;

import java.util.Collections;
import java.util.List;

import audio.SoundPlayer;
import sound.SoundEffect;
import z.S_2;
import z.f0_2;

// A prediction quiz: the toy asks with pictures (options) and a prompt (hint), the child picks one,
// the toy runs the experiment (onAnswer) and submits what happened; the pick is then right or wrong.
public final class QuizViewModel {
    public final SoundPlayer soundPlayer;
    public final f0_2 state = z.d_2.L(QuizState.IDLE, S_2.m);
    public final f0_2 options = z.d_2.L(Collections.emptyList(), S_2.m);
    public final f0_2 hint = z.d_2.L(null, S_2.m);
    public final f0_2 isCorrect = z.d_2.L(Boolean.FALSE, S_2.m);
    // The pictures the verdict shows: the pick while testing, then the answer.
    public final f0_2 pages = z.d_2.L(Collections.emptyList(), S_2.m);
    public final f0_2 pageIndex = z.d_2.L(0, S_2.m);
    public E1.a_2 onDismiss;
    private E1.c_2 onAnswer;
    private int guess;

    public QuizViewModel(SoundPlayer soundPlayer) {
        this.soundPlayer = soundPlayer;
    }

    public final QuizState getState() {
        return (QuizState) state.getValue();
    }

    // ask(options, hint, onDismiss, onAnswer) with its defaults: bit 4 leaves onDismiss unset, bit 8
    // takes the default onAnswer, which does nothing (DialLambda kind 3).
    public static void ask(QuizViewModel quiz, List options, E1.f_2 hint, E1.c_2 onAnswer, int mask) {
        // options and pages are written before state, so when ASKING appears the list the overlay
        // shows is already in place; pages starts as the same list.
        quiz.options.setValue(options);
        quiz.pages.setValue(options);
        quiz.hint.setValue(hint);
        // Bit 8 of mask swaps in DialLambda(3) for onAnswer; any other mask keeps the given one.
        quiz.onAnswer = (mask & 8) != 0 ? new app.atom.draw.DialLambda(3) : onAnswer;
        quiz.onDismiss = null;
        quiz.state.setValue(QuizState.ASKING);
    }

    // The child picks option index: the experiment runs with it.
    public final void choose(int index) {
        // Repeat taps after the first pick land here and do nothing, since the state is then
        // TESTING.
        if (getState() != QuizState.ASKING) {
            return;
        }
        // Stored so that submitAnswer can compare against it.
        guess = index;
        pageIndex.setValue(index);
        // TESTING is set before onAnswer runs, so an experiment that reports its result at once
        // can call submitAnswer and pass its guard.
        state.setValue(QuizState.TESTING);
        SoundPlayer.play(soundPlayer, SoundEffect.TICK, 0.0F, 0.0F, 6);
        // ask sets onAnswer before it sets ASKING, so reaching this line through choose finds it
        // set.
        onAnswer.k(index);
    }

    // What the experiment showed: the option index that was right.
    public final void submitAnswer(int answer) {
        if (getState() != QuizState.TESTING) {
            return;
        }
        // With guess 2, an answer of 2 is correct and plays the sparkle. An answer of 0 is wrong
        // and plays nothing, and pageIndex moves to picture 0 so the right answer is shown.
        boolean correct = answer == guess;
        isCorrect.setValue(correct);
        pageIndex.setValue(answer);
        state.setValue(QuizState.REVEALED);
        if (correct) {
            SoundPlayer.play(soundPlayer, SoundEffect.SPARKLE, 0.0F, 0.0F, 6);
        }
    }
}
