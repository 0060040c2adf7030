/*
 * Runs a pointer-input loop on the given scope through T0_2.d with a ComposeLambda bound to the
 * QuizViewModel; i adapts this to a (scope, continuation) call by starting invoke as a coroutine
 * without interception.
 */
package app.guess

import app.effects.lab.ComposeLambda
import app.world.B_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import n.T0_2

class CollectStateJob(private val store: QuizViewModel, completion: v1.d_2?) : E1.e_2 {
    suspend operator fun invoke(scope: B_2) {
        T0_2.d(scope, ComposeLambda(5, store))
    }

    // As the pointerInput block that GuessList hands on: (scope, continuation).
    @Suppress("UNCHECKED_CAST")
    override fun i(p1: Any?, p2: Any?): Any? =
        (suspend { invoke(p1 as B_2) }).startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
}
