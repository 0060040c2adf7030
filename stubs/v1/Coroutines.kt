// Stand-ins for kotlin.coroutines.Continuation (d_2) and CoroutineContext (i_2) under their minified
// names. Each wraps the real one, so that the app's Java code and kotlinx.coroutines meet.
package v1

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

interface d_2 : Continuation<Any?>

class ContinuationAdapter(val real: Continuation<Any?>) : d_2 {
    override val context: CoroutineContext get() = real.context
    override fun resumeWith(result: Result<Any?>) = real.resumeWith(result)
}

interface i_2 : CoroutineContext {
    /** get(key); a Job comes back as O1.V_2. */
    fun u(key: Any?): Any?
}

class ContextAdapter(val real: CoroutineContext) : i_2, CoroutineContext by real {
    @Suppress("UNCHECKED_CAST")
    override fun u(key: Any?): Any? {
        val element = real[key as CoroutineContext.Key<CoroutineContext.Element>]
        // A Job is wrapped in a new O1.JobAdapter each call, where CoroutineContext.get returns
        // the element itself.
        return if (element is Job) O1.JobAdapter(element) else element
    }

    companion object {
        @JvmStatic
        fun of(context: CoroutineContext): i_2 = context as? i_2 ?: ContextAdapter(context)
    }
}
