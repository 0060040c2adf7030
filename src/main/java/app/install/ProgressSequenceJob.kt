/*
 * Resets flow to 0, drives it to 1 with e_2.l(2000, ...), then calls callback and resets flow to 0
 * again.
 */
package app.install

import E1.a_2
import l.d_2
import l.e_2

class ProgressSequenceJob(private val flow: d_2, private val callback: a_2) {
    suspend operator fun invoke() {
        flow.d(0f)
        d_2.b(flow, 1f, e_2.l(2000, 0, null, 6), 12)
        callback.a()
        flow.d(0f)
    }
}
