/*
 * Replays a PulsingHint call with the stored active flag, start position, optional target and
 * modifier when invoked with a composer. Every variant value, 0 or otherwise, leads to the same
 * call with the same arguments. The integer argument is ignored, the changed flags get their
 * lowest bit set through z.d_2.V, and the defaults mask is passed unchanged.
 */
package app.guess;

import kotlin.Unit;

public final class ShimmerAction implements E1.e_2 {
    public final int variant;
    public final boolean active;
    public final long position;
    public final R.c_2 target;
    public final L.l_2 modifier;
    public final int changed;
    public final int defaults;

    public ShimmerAction(boolean active, long position, R.c_2 target, L.l_2 modifier, int changed, int defaults, int variant) {
        this.variant = variant;
        this.active = active;
        this.position = position;
        this.target = target;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object i(final Object o, final Object o2) {
        switch (this.variant) {
            case 0: {
                final z.p_2 composer = (z.p_2) o;
                ((Integer) o2).intValue();
                QuizComposablesKt.PulsingHint(this.active, this.position, this.target, this.modifier, composer, z.d_2.V(this.changed | 0x1), this.defaults);
                return Unit.INSTANCE;
            }
            default: {
                final z.p_2 composer = (z.p_2) o;
                ((Integer) o2).intValue();
                QuizComposablesKt.PulsingHint(this.active, this.position, this.target, this.modifier, composer, z.d_2.V(this.changed | 0x1), this.defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
