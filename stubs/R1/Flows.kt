// Stand-ins for kotlinx.coroutines.flow pieces under their minified names: k_2 the flow of onEach,
// h_2 the block of launchIn. Both hand on to kotlinx.coroutines.flow.
package R1

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

/** flow.onEach(action); kind 1 is onEach. The action is an app suspend lambda (E1.e_2). */
class k_2(val upstream: Flow<Any?>, val action: E1.e_2, val kind: Int) : Flow<Any?> by upstream.onEach({ value ->
    suspendCoroutineUninterceptedOrReturn<Any?> { c -> action.i(value, v1.ContinuationAdapter(c)) }
})

/** launchIn's block: collects the flow in the scope it is launched in. */
class h_2(val flow: Flow<Any?>, val completion: v1.d_2?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        flow.collect()
        return r1.n_2.a
    }
}

/** MutableStateFlow (StateFlowImpl): j(expected, new) is updateState; null expected sets the value. */
@OptIn(kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi::class)
class O_2(initial: Any?) : kotlinx.coroutines.flow.MutableStateFlow<Any?> by kotlinx.coroutines.flow.MutableStateFlow(initial) {
    fun j(expected: Any?, update: Any?): Boolean =
        if (expected == null) { value = update; true } else compareAndSet(expected, update)
}

// Element Zoo (area D)

/** collect(flow, collector) */
object A_2 {
    @JvmStatic
    suspend fun m(flow: Flow<Any?>, collector: kotlinx.coroutines.flow.FlowCollector<Any?>) = flow.collect(collector)
}

/** The collector of a collect { } block; kind 3 adds each value to items and publishes a copy of them in state. */
class p_2(val items: MutableList<Any>, val kind: Int, val state: z.X_2<*>) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        items.add(value as Any)
        @Suppress("UNCHECKED_CAST")
        (state as z.X_2<Any?>).value = ArrayList(items)
    }
}
