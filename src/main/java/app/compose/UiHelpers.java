/*
 * Static entry points for the lab's composables. Each one calls composer.U with its own key and
 * passes the result to the Kotlin content function. When composer.s() returns a scope, it stores
 * on that scope an object built from the same arguments. The file also maps Android key actions to
 * Compose's event type numbers and computes the Atom Builder layout from a slot size.
 */
package app.compose;

// The lab's shared composables.
public class UiHelpers {
    // The grown-ups' card: a two-second hold runs onClick; a shorter press does nothing.
    public static void GrownUpsCard(E1.a_2 onClick, L.l_2 modifier, z.p_2 composer, int changed) {
        composer = composer.U(-1889214467);
        GrownUpsKt.GrownUpsCardContent(onClick, modifier, composer, 0);
        z.m0_2 scope = composer.s();
        if (scope != null) {
            // Kind 1 of ScaffoldAction is used here; HomeButton builds kind 0 from the same kind
            // of arguments.
            scope.d = new app.guess.ScaffoldAction(onClick, modifier, changed, 1);
        }
    }

    // Compose UI's KeyEvent.type (KeyEvent_androidKt): 2 KeyDown, 1 KeyUp, 0 Unknown.
    public static int eventType(android.view.KeyEvent event) {
        switch (event.getAction()) {
            case android.view.KeyEvent.ACTION_DOWN:
                return 2;
            case android.view.KeyEvent.ACTION_UP:
                return 1;
            // Any other action, such as ACTION_MULTIPLE, maps to 0.
            default:
                return 0;
        }
    }

    // A spacer: an empty box of the modifier's size.
    public static void SimpleBox(L.l_2 modifier, z.p_2 composer) {
        c0.c_2.h(modifier, composer);
    }

    // Atom Builder

    // The atom screen's layout in a box of size, slot being the side of a particle pile: the element
    // card at the top centre, the three piles (proton, neutron, electron) along the bottom, the atom in
    // the room between them with its four shell rings outside the nucleus.
    public static app.atom.draw.ElementGroup elementGroup(float slot, long size) {
        float width = R.f_2.d(size);
        float height = R.f_2.b(size);
        float card = slot * 1.5F;
        java.util.ArrayList slots = new java.util.ArrayList();
        // Three piles of one slot each, with half-slot gaps between them, span four slots and are
        // centred; width 600 and slot 100 give left 100 and piles at 100, 250 and 400.
        float left = (width - slot * 4.0F) / 2.0F;
        for (int i = 0; i < 3; i++) {
            float x = left + i * slot * 1.5F;
            slots.add(new R.d_2(x, height - slot, x + slot, height));
        }
        float top = card + slot * 0.25F;
        float bottom = height - slot * 1.25F;
        // The atom fits between a quarter slot below the card and a quarter slot above the piles,
        // and within the width less a tenth of a slot. Height 1000 gives top 175, bottom 875 and
        // radius 290. A box too short makes the radius 0, not negative.
        float radius = Math.max(0.0F, Math.min(width / 2.0F - slot * 0.1F, (bottom - top) / 2.0F));
        java.util.ArrayList shells = new java.util.ArrayList();
        for (int i = 0; i < 4; i++) {
            // Shell radii start at 0.46 of radius and grow by 0.16 each; with radius 290 they are
            // about 133, 180, 226 and 273.
            shells.add(radius * (0.46F + 0.16F * i));
        }
        long center = R.c_2.pack(width / 2.0F, (top + bottom) / 2.0F);
        // The card square, 1.5 slots wide, is centred at the top: (225, 0) to (375, 150) in the
        // example.
        return new app.atom.draw.ElementGroup(center, radius, slots, slot * 0.14F, slot * 0.22F, shells, new R.d_2((width - card) / 2.0F, 0.0F, (width + card) / 2.0F, card));
    }
    // The quiz over a toy: the question while it asks, then the verdict.
    public static void GuessContent(app.guess.QuizViewModel quiz, L.l_2 modifier, z.p_2 composer, int changed) {
        composer = composer.U(-1470289946);
        // A null modifier becomes L.i_2.b, the same fallback the other helpers use.
        app.guess.QuizOverlayKt.QuizOverlay(quiz, modifier == null ? L.i_2.b : modifier, composer, 0);
        z.m0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new app.game.ComposableSwitch(changed, 2, quiz, modifier);
        }
    }

    // The same, as Wiggle World's compiled files call it.
    public static void GuessContent(app.guess.QuizViewModel quiz, L.l_2 modifier, androidx.compose.runtime.Composer composer, int changed) {
        // Converts the androidx composer with z.p_2.of and passes everything else through
        // unchanged.
        GuessContent(quiz, modifier, z.p_2.of(composer), changed);
    }

    // Element Zoo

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
