/*
 * Acts only from REVEALED: after y_2.d(2600L), it resets the owner to IDLE if its state is still
 * REVEALED, so any newer state is kept.
 */
package app.guess

import O1.x_2
import O1.y_2

class RevealResetJob(private val current: QuizState, private val owner: QuizViewModel) {
    suspend operator fun invoke(scope: x_2) {
        if (current != QuizState.REVEALED) return
        y_2.d(2600L)
        if (owner.getState() == QuizState.REVEALED) owner.state.value = QuizState.IDLE
    }
}
