/*
 * On leaving the composition, reads the job from state at that moment and cancels it, so the job
 * stored last is the one stopped; a null job is skipped and kind is never read.
 */
package draw;

import androidx.compose.runtime.DisposableEffectResult;

// What a DisposableEffect does when it leaves the composition; kind 3 cancels the job held in state.
public final class DisposableHandle implements DisposableEffectResult {
    public final int kind;
    public final z.X_2 state;

    public DisposableHandle(int kind, z.X_2 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public void dispose() {
        O1.V_2 job = (O1.V_2) this.state.getValue();
        if (job != null) {
            job.a(null);
        }
    }
}
