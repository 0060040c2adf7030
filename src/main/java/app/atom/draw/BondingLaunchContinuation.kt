package app.atom.draw

import androidx.compose.ui.unit.Density
import app.guess.DismissTracker
import app.guess.QuizViewModel
import app.lab.LabViewModel
import app.ui.draw.awaitSingleResult
import app.world.LoopScope

internal class BondingLaunchContinuation(
    private val dismissTracker: DismissTracker,
    private val pointerSource: Density,
    private val viewModel: LabViewModel,
    private val session: Session,
    private val bitTrail: BitTrail,
    private val quiz: QuizViewModel
) {
    /**
     * Runs one bonding gesture through awaitSingleResult; a new step object is built per call and
     * handed the scoped context.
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
}
