/*
 * Replays a HeatDial call with the stored level state, modifier, value-change callback, colour
 * list and commit callback when invoked with a composer. The integer argument is ignored. The
 * changed flags get their lowest bit set through z.d_2.V, and the defaults mask is forwarded
 * unchanged.
 */
package app.guess;

import kotlin.Unit;

import java.util.List;

import z.b0_2;

public final class TrackDrawer implements E1.e_2 {
    public final b0_2 level;
    public final L.l_2 modifier;
    public final E1.c_2 onValueChange;
    public final List colors;
    public final E1.c_2 onCommit;
    public final int changed;
    public final int defaults;

    public TrackDrawer(final b0_2 level, final L.l_2 modifier, final E1.c_2 onValueChange, final List colors, final E1.c_2 onCommit, final int changed, final int defaults) {
        this.level = level;
        this.modifier = modifier;
        this.onValueChange = onValueChange;
        this.colors = colors;
        this.onCommit = onCommit;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object i(final Object o, final Object o2) {
        final z.p_2 composer = (z.p_2) o;
        ((Integer) o2).intValue();
        QuizComposablesKt.HeatDial(this.level, this.modifier, this.onValueChange, this.colors, this.onCommit, composer, z.d_2.V(this.changed | 0x1), this.defaults);
        return Unit.INSTANCE;
    }
}
