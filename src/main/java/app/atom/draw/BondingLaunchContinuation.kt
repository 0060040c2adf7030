/*
 * Turns an untyped two-argument call into a suspending gesture handler. i casts its arguments and
 * starts invoke on the given LoopScope. invoke passes awaitSingleResult a block that runs one
 * bonding step with the held collaborators.
 */
package app.atom.draw

import androidx.compose.ui.unit.Density
import app.guess.DismissTracker
import app.guess.QuizViewModel
import app.lab.LabViewModel
import app.compose.c_2.m as awaitSingleResult
import app.world.LoopScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

internal class BondingLaunchContinuation(
    private val dismissTracker: DismissTracker,
    private val pointerSource: Density,
    private val viewModel: LabViewModel,
    private val session: Session,
    private val bitTrail: BitTrail,
    private val quiz: QuizViewModel,
    completion: v1.d_2?
) : E1.e_2 {
    /**
     * Each call builds a new BondingStepContinuation, so no gesture state carries over between
     * presses. The block's receiver is handed to bondingStep as its scope.
     */
    suspend operator fun invoke(loop: LoopScope) {
        awaitSingleResult(loop) {
            BondingStepContinuation(dismissTracker, pointerSource,
                viewModel,
                session,
                bitTrail,
                quiz
            ).bondingStep(this)
        }
    }

    // As the pointerInput block that AtomBox hands on: (scope, continuation).
    @Suppress("UNCHECKED_CAST")
    override fun i(p1: Any?, p2: Any?): Any? =
        (suspend { invoke(p1 as LoopScope) }).startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
}
