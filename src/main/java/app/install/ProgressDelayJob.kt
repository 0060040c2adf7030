/*
 * Calls d_2.b on flow with target 0f and the spec from e_2.l(200, 0, null, 6).
 */
package app.install

import l.d_2
import l.e_2

class ProgressDelayJob(private val flow: d_2) {
    suspend operator fun invoke() {
        d_2.b(flow, 0f, e_2.l(200, 0, null, 6), 12)
    }
}
