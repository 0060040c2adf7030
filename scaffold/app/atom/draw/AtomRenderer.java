// Placeholder (area C) of a file owned by another area, until it compiles there; see scaffold/README.md.
package app.atom.draw;

import app.effects.lab.GameState;
import app.effects.lab.ReactionKind;
import app.effects.lab.Simulation;

public final class AtomRenderer implements E1.c_2 {
    public final int kind;
    public final Object model;
    public final Object atomState;
    public final Object holder;
    public final Object extra;

    public AtomRenderer(Object model, Object atomState, Object holder, Object extra, int kind) {
        this.kind = kind;
        this.model = model;
        this.atomState = atomState;
        this.holder = holder;
        this.extra = extra;
    }

    @Override
    public final Object k(Object obj) {
        if (this.kind != 2) {
            throw new UnsupportedOperationException("placeholder");
        }
        // kind 2: the beaker's onSizeChanged (its height over its width is the simulation's height);
        // the first layout starts the reaction.
        long size = ((A0.i_2) obj).a;
        int width = (int) (size >> 32);
        if (width > 0) {
            Simulation simulation = (Simulation) this.model;
            simulation.height = a.a_2.s((float) (int) (size & 0xffffffffL) / width, 0.3f, 3.0f);
            simulation.advance();
            z.X_2 started = (z.X_2) this.holder;
            if (!(Boolean) started.getValue()) {
                started.setValue(Boolean.TRUE);
                simulation.selectKind((ReactionKind) ((z.X_2) this.extra).getValue());
                GameState gameState = (GameState) this.atomState;
                gameState.progress = 0.0f;
                gameState.pending = null;
            }
        }
        return r1.n_2.a;
    }
}
