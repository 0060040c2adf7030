/*
 * Holds every argument of a LabeledButton call and replays that call when invoked with a composer.
 * The integer second argument is unboxed and then ignored. The stored changed flags are passed
 * through z.d_2.V after setting their lowest bit, and the defaults mask is passed unchanged.
 */
package app.guess;

import kotlin.Unit;

public final class LabelDrawer implements E1.e_2 {
    public final String label;
    public final E1.a_2 onClick;
    public final L.l_2 modifier;
    public final float size;
    public final long color;
    public final boolean selected;
    public final E1.c_2 icon;
    public final int changed;
    public final int defaults;

    public LabelDrawer(final String label, final E1.a_2 onClick, final L.l_2 modifier, final float size, final long color, final boolean selected, final E1.c_2 icon, final int changed, final int defaults) {
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.size = size;
        this.color = color;
        this.selected = selected;
        this.icon = icon;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object i(final Object o, final Object o2) {
        final z.p_2 composer = (z.p_2) o;
        ((Integer) o2).intValue();
        QuizComposablesKt.LabeledButton(this.label, this.onClick, this.modifier, this.size, this.color, this.selected, this.icon, composer, z.d_2.V(this.changed | 0x1), this.defaults);
        return Unit.INSTANCE;
    }
}
