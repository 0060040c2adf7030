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

/** A block that suspends for real; Java blocks (E1.e_2) run through [y_2.run]. */
interface SuspendBlock {
    suspend fun invoke(scope: CoroutineScope): Any?
}

object y_2 {
    /** The app's Java suspend lambdas: i(scope, continuation) runs the body, maybe suspending. */
    suspend fun run(block: Any, scope: CoroutineScope): Any? =
        if (block is SuspendBlock) block.invoke(scope)
        else suspendCoroutineUninterceptedOrReturn { c -> (block as E1.e_2).i(scope, v1.ContinuationAdapter(c)) }

    /** launch$default(scope, context, start, block, mask): mask bit 1 = default context, 2 = default start. */
    @JvmStatic
    fun p(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: Any, mask: Int): V_2 {
        val ctx = if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context
        val how = if (mask and 2 != 0) CoroutineStart.DEFAULT else CoroutineStart.entries[start]
        return JobAdapter(scope.launch(ctx, how) { run(block, this) })
    }

    suspend fun d(millis: Long) = delay(millis)

    suspend fun x(context: CoroutineContext, block: Any): Any? = withContext(context) { run(block, this) }
}
