/*
 * Registers a block on the session through c_2.m that runs a SessionLaunchJob with the same scope,
 * flow, callback and holder on the block's receiver.
 */
package app.install

import E1.a_2
import O1.V_2
import app.world.B_2
import app.compose.c_2
import z.X_2

class ActionLaunchJob(
    private val scope: T1.d_2,
    private val flow: l.d_2,
    private val callback: a_2,
    private val holder: X_2<V_2?>
) {
    suspend operator fun invoke(session: B_2) {
        c_2.m(session) { SessionLaunchJob(scope, flow, callback, holder)(this) }
    }
}
