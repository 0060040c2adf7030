// Stand-ins for kotlinx.coroutines pieces under their minified names: x_2 CoroutineScope, V_2 Job,
// u_2 Job.Key, E_2 Dispatchers, y_2 the builders (launch, delay, withContext), p_2
// NoWhenBranchMatchedException. Each hands on to kotlinx.coroutines.
package O1

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

interface x_2 : CoroutineScope {
    fun z(): v1.i_2

    override val coroutineContext: CoroutineContext get() = z()
}

interface V_2 {
    /** cancel(cause) */
    fun a(cause: java.util.concurrent.CancellationException?)
}

class JobAdapter(val job: Job) : V_2 {
    override fun a(cause: java.util.concurrent.CancellationException?) = job.cancel(cause)
}

object u_2 {
    @JvmField
    val i: CoroutineContext.Key<Job> = Job
}

object E_2 {
    @JvmField
    val a: v1.i_2 = v1.ContextAdapter.of(Dispatchers.Default)

    @JvmField
    val b: v1.i_2 = v1.ContextAdapter.of(Dispatchers.IO)
}

class p_2 : RuntimeException()

object y_2 {
    /** Runs a block; the app's Java suspend lambdas (E1.e_2) get their continuation as a v1.d_2. */
    suspend fun run(block: suspend CoroutineScope.() -> Any?, scope: CoroutineScope): Any? =
        if (block is E1.e_2) suspendCoroutineUninterceptedOrReturn { c -> block.i(scope, v1.ContinuationAdapter(c)) }
        else block(scope)

    /** launch$default(scope, context, start, block, mask): mask bit 1 = default context, 2 = default start. */
    @JvmStatic
    fun p(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: suspend CoroutineScope.() -> Any?, mask: Int): V_2 {
        // A null context falls back to the empty one here, where kotlinx.coroutines' launch
        // rejects a null context with a NullPointerException.
        val ctx = if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context
        val how = if (mask and 2 != 0) CoroutineStart.DEFAULT else CoroutineStart.entries[start]
        return JobAdapter(scope.launch(ctx, how) { run(block, this) })
    }

    suspend fun d(millis: Long) = delay(millis)

    suspend fun x(context: CoroutineContext, block: suspend CoroutineScope.() -> Any?): Any? = withContext(context) { run(block, this) }
}
