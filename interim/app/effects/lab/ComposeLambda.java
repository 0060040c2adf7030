// Interim, until Partner Swap lands its ComposeLambda: the first commit's case 5 (a tap beside the
// choices skips an asking quiz).
package app.effects.lab;

public final class ComposeLambda implements E1.c_2 {
    public final int caseIndex;
    public final Object receiver;

    public ComposeLambda(int caseIndex, Object receiver) {
        this.caseIndex = caseIndex;
        this.receiver = receiver;
    }

    @Override
    public Object k(Object arg) {
        app.guess.QuizViewModel viewModel = (app.guess.QuizViewModel) receiver;
        if (viewModel.getState() == app.guess.QuizState.ASKING) {
            viewModel.state.setValue(app.guess.QuizState.IDLE);
            if (viewModel.onDismiss != null) {
                viewModel.onDismiss.a();
            }
        }
        return r1.n_2.a;
    }
}
