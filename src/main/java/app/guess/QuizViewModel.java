package app.guess;

import java.util.Collections;
import java.util.List;

import audio.SoundPlayer;
import sound.SoundEffect;
import z.S_2;
import z.X_2;

// A guess-then-try quiz: ask shows a prompt picture and answer pictures; the child picks one, the
// experiment runs (onTest gets the picked index), and the experiment's outcome, handed to
// submitAnswer, reveals whether the guess was right.
public final class QuizViewModel {
    public final SoundPlayer sounds;
    public final X_2 state = z.d_2.L(QuizState.IDLE, S_2.m);
    public final X_2 options = z.d_2.L(Collections.emptyList(), S_2.m);
    public final X_2 hint = z.d_2.L(null, S_2.m);
    public final X_2 isCorrect = z.d_2.L(Boolean.FALSE, S_2.m);
    public final X_2 chosen = z.d_2.L(-1, S_2.m);
    // The pages of the verdict card, and the one showing.
    public final X_2 pages = z.d_2.L(Collections.emptyList(), S_2.m);
    public final X_2 pageIndex = z.d_2.L(0, S_2.m);
    public E1.c_2 onTest;
    // Run when the child puts the question away (ComposeLambda 5); ask's mask bit 4 leaves it unset.
    public E1.a_2 onDismiss;

    public QuizViewModel(SoundPlayer sounds) {
        this.sounds = sounds;
    }

    public final QuizState getState() {
        return (QuizState) state.getValue();
    }

    // Shows the question; mask is the compiled default-argument mask and changes nothing here.
    public static void ask(QuizViewModel quiz, List options, E1.f_2 prompt, E1.c_2 onTest, int mask) {
        quiz.options.setValue(options);
        quiz.hint.setValue(prompt);
        quiz.onTest = onTest;
        quiz.onDismiss = null;
        quiz.chosen.setValue(-1);
        quiz.state.setValue(QuizState.ASKING);
    }

    // The child's guess: the experiment starts.
    public final void choose(int index) {
        if (getState() != QuizState.ASKING) {
            return;
        }
        chosen.setValue(index);
        state.setValue(QuizState.TESTING);
        if (onTest != null) {
            onTest.k(index);
        }
    }

    // The question is put away unanswered.
    public final void skip() {
        if (getState() == QuizState.ASKING) {
            state.setValue(QuizState.IDLE);
        }
    }

    // The experiment's outcome: the guess was right when it is this index.
    public final void submitAnswer(int answer) {
        if (getState() != QuizState.TESTING) {
            return;
        }
        boolean right = ((Integer) chosen.getValue()) == answer;
        isCorrect.setValue(right);
        state.setValue(QuizState.REVEALED);
        sounds.play(right ? SoundEffect.CHIME : SoundEffect.BOING, 1.0f, 1.0f);
    }
}
