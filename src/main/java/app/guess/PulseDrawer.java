/*
 * Replays a ViewToggle call with the stored checked flag, click handler and modifier when invoked
 * with a composer. The integer argument is ignored, and the changed flags get their lowest bit set
 * through z.d_2.V.
 */
package app.guess;

import kotlin.Unit;

public final class PulseDrawer implements E1.e_2 {
    public final boolean checked;
    public final E1.a_2 onClick;
    public final L.l_2 modifier;
    public final int changed;
    public final int defaults;

    public PulseDrawer(final boolean checked, final E1.a_2 onClick, final L.l_2 modifier, final int changed, final int defaults) {
        this.checked = checked;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object i(final Object o, final Object o2) {
        final z.p_2 composer = (z.p_2) o;
        ((Integer) o2).intValue();
        QuizComposablesKt.ViewToggle(this.checked, this.onClick, this.modifier, composer, z.d_2.V(this.changed | 0x1), this.defaults);
        return Unit.INSTANCE;
    }
}
