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

    // Area F: Compose UI's KeyEvent.type (KeyEvent_androidKt): 2 KeyDown, 1 KeyUp, 0 Unknown.
    public static int eventType(android.view.KeyEvent event) {
        switch (event.getAction()) {
            case android.view.KeyEvent.ACTION_DOWN:
                return 2;
            case android.view.KeyEvent.ACTION_UP:
                return 1;
            default:
                return 0;
        }
    }

    // A spacer: an empty box of the modifier's size.
    public static void SimpleBox(L.l_2 modifier, z.p_2 composer) {
        c0.c_2.h(modifier, composer);
    }

    // --- area B (Wiggle World) ---

    // The quiz over a toy.
    public static void GuessContent(app.guess.QuizViewModel quiz, L.l_2 modifier, androidx.compose.runtime.Composer composer, int changed) {
        app.guess.QuizUiKt.GuessOverlay(quiz, modifier == null ? L.i_2.b : modifier, composer, 0);
    }

    // --- area D (Element Zoo) ---

    // The Element Zoo toy: the building, or the card of the element picked in it.
    public static void LabSection(app.lab.LabViewModel lab, z.p_2 composer, int changed) {
        composer = composer.U(-1324712251);
        ElementZooKt.ElementZoo(lab, composer, 0);
        z.m0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new app.atom.draw.LabContent(lab, changed, 4);
        }
    }

    // The building of element flats over street; a tap on a flat hands its element to onSelect.
    public static void DrawLabScreen(app.lab.LabViewModel lab, app.game.StreetDragState street, E1.c_2 onSelect, z.p_2 composer,
            int changed) {
        composer = composer.U(-1486016735);
        ElementZooKt.StreetBuilding(lab, street, onSelect, composer, 0);
        z.m0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new app.game.ContentLambda(lab, street, onSelect, changed);
        }
    }
}
