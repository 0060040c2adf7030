/*
 * Resets the shared update state to UpdateIdle when invoked and returns Unit, so it can serve as a
 * no-argument callback.
 */
package actions;

import kotlin.Unit;

import app.install.UpdateIdle;

import z.X_2;

// The update screen's dismiss: back to the idle state.
public final class StateResetLambda implements E1.a_2 {
    public final X_2 state;
    public final int kind;

    public StateResetLambda(X_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        state.setValue(UpdateIdle.INSTANCE);
        return Unit.INSTANCE;
    }
}
