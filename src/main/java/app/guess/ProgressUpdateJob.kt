/*
 * Sets up gesture handling on a scope. A ProgressPainter (mode 0) and a ProgressUpdater, both
 * sharing the scope, store and state, are packed into x_2 with a fresh LongRef and registered
 * through c_2.m. applyProgress turns a pointer position into a progress value, writes it to the
 * store and passes it to the state's callback.
 */
package app.guess

import kotlin.jvm.internal.Ref
import a.a_2
import app.world.B_2
import app.compose.c_2
import k.e_2
import kotlin.math.min
import n.v_2
import n.w_2
import n.x_2
import z.X_2
import z.b0_2

class ProgressUpdateJob(
    private val store: b0_2,
    private val state: X_2<*>
) {
    suspend operator fun invoke(scope: B_2) {
        val gestureCallback = ProgressPainter(scope, store, state, 0)
        val dragCallback = ProgressUpdater(scope, store, state)
        c_2.m(
            scope,
            x_2(v_2.l, Ref.LongRef(), null, e_2(1, gestureCallback), dragCallback, v_2.k, w_2(v_2.j, 0), null)
        )
    }

    companion object {
        /**
         * Turns a pointer position into a progress in 0..1, stores it and hands it to the callback held by [state].
         * scope.D packs the size: width in the high 32 bits, height in the low 32 bits.
         */
        @JvmStatic
        fun applyProgress(scope: B_2, store: b0_2, state: X_2<*>, rawProgress: Float) {
            val size = scope.D
            // The margin is the smaller of 90% of the width and 13% of the height; for example,
            // width 1000 and height 2000 give min(900, 260) = 260.
            val margin = min((size shr 32).toInt() * 0.9f, (size and 0xffffffffL).toInt() * 0.13f)
            // The position is measured from the top margin over the height minus both margins, so
            // raw 760 gives (760 - 260) / (2000 - 520) ≈ 0.338; since the margin is at most 13% of
            // the height, the divisor is at least 74% of it.
            val progress = (rawProgress - margin) / ((scope.D and 0xffffffffL).toInt() - (margin * 2))
            // The value is inverted before it reaches a_2.s with bounds 0 and 1, so 0.338 becomes
            // 0.662.
            val p = a_2.s(1f - progress, 0f, 1f)
            store.i(p)
            (state.value as E1.c_2).k(p)
        }
    }
}
