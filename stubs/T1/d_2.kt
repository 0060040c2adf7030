// Stand-in for kotlinx.coroutines' ContextScope under its minified name: a CoroutineScope over a
// context (rememberCoroutineScope's result).
package T1

import kotlin.coroutines.CoroutineContext

class d_2(override val coroutineContext: CoroutineContext) : O1.x_2 {
    override fun z(): v1.i_2 = v1.ContextAdapter.of(coroutineContext)
}
