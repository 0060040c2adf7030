/*
 * Passes the scope to T0_2.d with a ProgressPainter built from the scope, store and state with
 * mode 1.
 */
package app.guess

import app.world.B_2
import n.T0_2
import z.X_2
import z.b0_2

class FlowCollectJob(
    private val store: b0_2,
    private val state: X_2<*>
) {
    suspend operator fun invoke(scope: B_2) {
        T0_2.d(scope, ProgressPainter(scope, store, state, 1))
    }
}
