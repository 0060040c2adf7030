/*
 * Replays one of two composable calls with a stored click handler and modifier. Variant 0 calls
 * HomeButton, and any other value calls UiHelpers.GrownUpsCard. The changed flags get their lowest
 * bit set through z.d_2.V.
 */
package app.guess;

import kotlin.Unit;

import app.compose.UiHelpers;

public final class ScaffoldAction implements E1.e_2 {
    public final int variant;
    public final E1.a_2 onClick;
    public final L.l_2 modifier;
    public final int changed;

    /**
     * The variant is taken last here, although it is the first field.
     */
    public ScaffoldAction(final E1.a_2 onClick, final L.l_2 modifier, final int changed, final int variant) {
        this.variant = variant;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object i(final Object o, final Object o2) {
        final int variant = this.variant;
        final z.p_2 composer = (z.p_2) o;
        ((Integer) o2).getClass();
        switch (variant) {
            case 0: {
                QuizComposablesKt.HomeButton(this.onClick, this.modifier, composer, z.d_2.V(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            default: {
                UiHelpers.GrownUpsCard(this.onClick, this.modifier, composer, z.d_2.V(this.changed | 0x1));
                return Unit.INSTANCE;
            }
        }
    }
}
