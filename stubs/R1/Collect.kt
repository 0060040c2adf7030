// Stand-ins for kotlinx.coroutines.flow's collect (A_2.m) and an R8 group of foundation's interaction
// collectors (p_2) under minified names; kind 3 is collectIsFocusedAsState's: it keeps the Focus
// interactions not yet ended by an Unfocus and sets state to whether there are any.
package R1

import androidx.compose.foundation.interaction.Focus
import androidx.compose.foundation.interaction.Unfocus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

object A_2 {
    @JvmStatic
    suspend fun m(flow: Flow<Any?>, collector: FlowCollector<Any?>) = flow.collect(collector)
}

class p_2(private val items: ArrayList<Any>, val kind: Int, private val state: z.X_2<*>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The kind is never consulted, so every kind tracks focus as kind 3 does.
        if (value is Focus) items.add(value) else if (value is Unfocus) items.remove(value.focus)
        @Suppress("UNCHECKED_CAST")
        (state as z.X_2<Any?>).value = items.isNotEmpty()
    }
}
