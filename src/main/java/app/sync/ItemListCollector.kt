/*
 * Collects source.flow through A_2.m into a p_2 built from a new empty list, mode 3 and state, so
 * each invoke starts with an empty list.
 */
package app.sync

import O1.x_2
import R1.A_2
import R1.p_2
import z.X_2

class ItemListCollector(private val source: ItemSource, private val state: X_2<*>) {
    suspend operator fun invoke(scope: x_2) {
        val items = ArrayList<Any>()
        A_2.m(source.flow, p_2(items, 3, state))
    }
}
