/*
 * Loops until cancelled, and each pass hands a CanvasRenderer to the frame call on the context's
 * d_2; the renderer wraps the source, the state and one LongRef that carries over between passes.
 */
package app.guess

import kotlin.jvm.internal.Ref
import O1.x_2
import app.effects.lab.CanvasRenderer
import kotlin.coroutines.coroutineContext
import z.X_2
import z.d0_2
import z.d_2

class StateObserveJob(private val source: d0_2, private val state: X_2<*>) {
    suspend operator fun invoke(scope: x_2) {
        val ref = Ref.LongRef()
        // Runs once per frame until the coroutine is cancelled.
        while (true) {
            d_2.G(coroutineContext).n(CanvasRenderer(ref, source, state, 5))
        }
    }
}
