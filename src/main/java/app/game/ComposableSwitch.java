/*
 * Re-invokes one of four composable functions with stored arguments, chosen by kind, each time i
 * is called. The first constructor takes kind and both arguments directly. The second fixes kind 3
 * and stores a Context and a LabViewModel, which the default branch casts back into
 * NarratorSection's parameter order. In every branch the Integer argument's value is not used,
 * changed is ORed with 1 and passed through z.d_2.V, and Unit is returned. StreetCard stores a
 * kind 0 instance on its scope, so the card can run again with the same element and lab.
 */
package app.game;

import kotlin.Unit;

import android.content.Context;

import app.atom.draw.Element;
import app.lab.LabTab;
import app.lab.LabViewModel;

public final class ComposableSwitch implements E1.e_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final int changed;

    public ComposableSwitch(int changed, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    public ComposableSwitch(LabViewModel lab, Context context, int changed) {
        kind = 3;
        second = lab;
        first = context;
        this.changed = changed;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        int kind = this.kind;
        z.p_2 composer = (z.p_2) obj;
        Integer integer = (Integer) obj2;
        // Kind 3 and any other unlisted value reach default. first and second must hold the types
        // the chosen branch casts them to, or the cast throws ClassCastException.
        switch (kind) {
            case 0:
                {
                    integer.intValue();
                    int updated = z.d_2.V(changed | 1);
                    StreetCards.StreetCard((Element) first, (LabViewModel) second, composer, updated);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    integer.intValue();
                    int updated = z.d_2.V(changed | 1);
                    c.LabRoot.ToyScreen((LabTab) first, (LabViewModel) second, composer, updated);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    integer.getClass();
                    int updated = z.d_2.V(changed | 1);
                    app.compose.UiHelpers.GuessContent((app.guess.QuizViewModel) first, (L.l_2) second, composer, updated);
                    return Unit.INSTANCE;
                }
            default:
                {
                    integer.intValue();
                    int updated = z.d_2.V(changed | 1);
                    app.install.LessonScreensKt.NarratorSection((LabViewModel) second, (Context) first, composer, updated);
                    return Unit.INSTANCE;
                }
        }
    }
}
