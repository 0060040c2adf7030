package app.compose;

// The lab's shared composables.
public class UiHelpers {
    // The grown-ups' card: a two-second hold runs onClick; a shorter press does nothing.
    public static void GrownUpsCard(E1.a_2 onClick, L.l_2 modifier, z.p_2 composer, int changed) {
        composer = composer.U(-1889214467);
        GrownUpsKt.GrownUpsCardContent(onClick, modifier, composer, 0);
        z.m0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new app.guess.ScaffoldAction(onClick, modifier, changed, 1);
        }
    }

    // Partner Swap and Sink or Float: the quiz over a toy.
    public static void GuessContent(app.guess.QuizViewModel quiz, L.l_2 modifier, z.p_2 composer, int changed) {
        app.guess.QuizUiPlaceholdersKt.quizPlaceholder(quiz, modifier == null ? L.i_2.b : modifier, composer, 0);
    }
}
