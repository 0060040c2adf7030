// Stand-in for an R8 lambda group of Compose UI under a made-up name; mode 7 is the modifier-local
// manager's { triggerUpdates() }, registered to run at the end of an applied change. Equal mode and
// target make equal callbacks.
package app.util.observe;

import kotlin.Unit;

import java.util.Objects;

public final class ScheduleCallback implements kotlin.jvm.functions.Function0<Object> {
    public final int mode;
    public final Object target;

    public ScheduleCallback(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * The mode is ignored here: every instance casts its target to ModifierLocalManager and runs
     * triggerUpdates.
     */
    @Override
    public Object invoke() {
        ((modifierlocal.ModifierLocalManager) target).triggerUpdates();
        return Unit.INSTANCE;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ScheduleCallback && ((ScheduleCallback) other).mode == mode && ((ScheduleCallback) other).target == target;
    }

    @Override
    public int hashCode() {
        return Objects.hash(mode, System.identityHashCode(target));
    }
}
