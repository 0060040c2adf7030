/*
 * Callback that ignores its argument and sets the shared SimState's targetFill to 0.05 when
 * slowFill is set, otherwise to 1.0.
 */
package app.render;

import E1.c_2;
import kotlin.Unit;

public final class SetFillAction implements c_2 {
    public final SimState state;
    public final boolean slowFill;

    public SetFillAction(SimState sim, boolean slowFill) {
        this.state = sim;
        this.slowFill = slowFill;
    }

    @Override
    public final Object k(Object value) {
        Float targetFill = this.slowFill ? 0.05F : 1.0F;
        this.state.targetFill = targetFill;
        return Unit.INSTANCE;
    }
}
