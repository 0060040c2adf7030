// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under its minified name: a continuation
// whose l() creates a fresh instance for a value and whose o() runs the body (invokeSuspend).
package x1

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

abstract class i_2(val arity: Int, val completion: v1.d_2?) : v1.d_2 {
    override val context: CoroutineContext get() = completion?.context ?: EmptyCoroutineContext

    override fun resumeWith(result: Result<Any?>) {
        // A failed result never reaches o, whereas the real invokeSuspend receives it.
        val outcome = runCatching { o(result.getOrThrow()) }
        if (outcome.getOrNull() !== kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) completion?.resumeWith(outcome)
    }

    abstract fun l(value: Any?, completion: v1.d_2): v1.d_2

    abstract fun o(result: Any?): Any?
}
