package app.guess;

// The quiz and control composables of the lab.
public final class QuizComposablesKt {
    public static final float defaultValue = 0.0f;

    private QuizComposablesKt() {
    }
}
