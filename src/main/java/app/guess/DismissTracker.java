/*
 * Holds a visibility flag that starts as true and a counter that starts at zero; dismiss() sets
 * the flag to false and stores the counter's value plus one.
 */
package app.guess;

import z.S_2;
import z.c0_2;
import z.f0_2;

public final class DismissTracker {
    public final f0_2 visible = z.d_2.L(Boolean.TRUE, S_2.m);
    public final c0_2 dismissCount;

    public DismissTracker() {
        int ignored = z.b_2.b;
        this.dismissCount = new c0_2(0);
    }

    public final void dismiss() {
        Boolean t = Boolean.FALSE;
        visible.setValue(t);
        int h = this.dismissCount.h();
        this.dismissCount.i(h + 1);
    }
}
