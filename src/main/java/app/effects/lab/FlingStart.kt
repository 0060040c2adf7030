/*
 * Runs one FlingLoop gesture inside awaitSingleResult, passing its arguments straight through.
 */
package app.effects.lab

import app.guess.DismissTracker
import app.lab.LabViewModel

suspend fun UiFrameScope.FlingStart(
    tracker: DismissTracker,
    simulation: Simulation,
    lab: LabViewModel,
) {
    awaitSingleResult { FlingLoop(tracker, simulation, lab) }
}
