/*
 * Reads the touch slop from metricsFor as the drag threshold, then runs one DragLoop gesture
 * inside awaitSingleResult, passing the other arguments through unchanged.
 */
package animation

import app.guess.DismissTracker
import app.guess.QuizViewModel
import app.effects.lab.UiFrameScope
import app.effects.lab.awaitSingleResult
import app.lab.LabViewModel
import metrics.metricsFor

suspend fun UiFrameScope.DragStart(
    tracker: DismissTracker,
    quiz: QuizViewModel,
    balance: Balance,
    lab: LabViewModel,
    model: ScaleModel,
) {
    val dragThresholdPx = metricsFor(this).touch.slop()
    awaitSingleResult {
        DragLoop(tracker, quiz, balance, dragThresholdPx, lab, model)
    }
}
