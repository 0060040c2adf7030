/*
 * Launches a ProgressSequenceJob in scope and keeps its handle in holder, then switches to Main
 * through T0_2.e, calls a(null) on the held handle and launches a ProgressDelayJob.
 */
package app.install

import E1.a_2
import O1.V_2
import O1.y_2
import app.world.j_2
import app.world.z_2
import n.T0_2
import z.X_2

class SessionLaunchJob(
    private val scope: T1.d_2,
    private val flow: l.d_2,
    private val callback: a_2,
    private val holder: X_2<V_2?>
) {
    suspend operator fun invoke(session: z_2) {
        T0_2.c(session, 3)
        holder.value = y_2.p(scope, null, 0, { ProgressSequenceJob(flow, callback)() }, 3)
        T0_2.e(session, j_2.Main)
        val value = holder.value
        // holder is read again after T0_2.e and null-checked before a(null) is called on it.
        if (value != null) value.a(null)
        y_2.p(scope, null, 0, { ProgressDelayJob(flow)() }, 3)
    }
}
