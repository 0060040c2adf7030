// Stand-in for kotlinx.coroutines' ContextScope under its minified name: a CoroutineScope over a
// context (rememberCoroutineScope's result).
package T1

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class d_2(override val coroutineContext: CoroutineContext) : CoroutineScope
