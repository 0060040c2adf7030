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
        return Unit
    }
}

/** MutableStateFlow (StateFlowImpl): j(expected, new) is updateState; null expected sets the value. */
@OptIn(kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi::class)
class O_2(initial: Any?) : kotlinx.coroutines.flow.MutableStateFlow<Any?> by kotlinx.coroutines.flow.MutableStateFlow(initial) {
    fun j(expected: Any?, update: Any?): Boolean =
        if (expected == null) { value = update; true } else compareAndSet(expected, update)
}
