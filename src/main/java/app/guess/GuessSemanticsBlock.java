/*
 * Sets a one-based spoken label on a quiz option's semantics.
 */
package app.guess;

import kotlin.Unit;

// Semantics of quiz option index: what a screen reader says for it.
public final class GuessSemanticsBlock implements E1.c_2 {
    public final int index;

    public GuessSemanticsBlock(int index) {
        this.index = index;
    }

    @Override
    public final Object k(Object receiver) {
        // The index is zero-based, so option 0 is read out as Choice 1.
        n0.q_2.c((n0.h_2) receiver, "Choice " + (index + 1));
        return Unit.INSTANCE;
    }
}
