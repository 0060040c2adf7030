// Placeholder (area E) of a file owned by another area, until it compiles there; see scaffold/README.md.
package app.effects.lab;

import androidx.compose.runtime.DisposableEffectResult;

public final class ComposeLambda implements E1.c_2 {
    public final int caseIndex;
    public final Object receiver;

    public ComposeLambda(int caseIndex, Object receiver) {
        this.caseIndex = caseIndex;
        this.receiver = receiver;
    }

    // Case 10 (default): the update screen's DisposableEffect; leaving it cancels the running job.
    @Override
    public final Object k(Object arg) {
        z.X_2 job = (z.X_2) receiver;
        return (DisposableEffectResult) () -> {
            O1.V_2 running = (O1.V_2) job.getValue();
            if (running != null) {
                running.a(null);
            }
        };
    }
}
