/*
 * Draws the quiz over a toy from QuizViewModel's state. The option list shows while ASKING, and
 * the verdict stays pinned to the top through both TESTING and REVEALED. A job keyed on the state
 * handles the reveal. rememberFrameTimeOf keeps one frame holder across recompositions, and a job
 * started once through it always calls the newest onFrame.
 */
package app.guess

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScopeInstance.align
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.testTag
import app.game.ScreenLambda
import k.AnimatedVisibility

/**
 * The quiz over a toy (UiHelpers.GuessContent): GuessList while it asks, the verdict (ScreenLambda mode
 * 1) at the top while the experiment runs and once the answer is shown, and RevealResetJob to end it.
 */
@Composable
fun QuizOverlay(quiz: QuizViewModel, modifier: L.l_2) {
    // Read once per composition; both visibilities and the effect key go by this one value.
    val state = quiz.getState()
    Box(modifier.fillMaxSize()) {
        AnimatedVisibility(state == QuizState.ASKING, L.i_2.b) {
            // remember(quiz) builds GuessList once per quiz object; a different quiz gets a new
            // list.
            remember(quiz) { GuessList(quiz) }.g(this, z.p_2.of(currentComposer), 0)
        }
        // One flag covers both states, so the verdict does not leave and re-enter between TESTING
        // and REVEALED.
        val shown = state == QuizState.TESTING || state == QuizState.REVEALED
        AnimatedVisibility(shown, L.i_2.b.align(L.a_2.i).padding(top = 24f).testTag("Answer")) {
            // Keyed on state as well, so TESTING and REVEALED each get their own verdict built
            // with that state.
            remember(quiz, state) { ScreenLambda(quiz, 1, state) }.g(this, z.p_2.of(currentComposer), 0)
        }
    }
    // Compose cancels the running job and starts a new one on every state change, so a pending
    // reset never outlives the state it was started for.
    LaunchedEffect(state) { RevealResetJob(state, quiz)(scopeOf(this)) }
}

/** rememberFrameTime: StateObserveJob ticks the frame time and hands each frame's seconds to the latest onFrame. */
@Composable
fun rememberFrameTimeOf(onFrame: E1.c_2): z.d0_2 {
    // Remembered, so the frame holder and its long state, which starts at 0, survive recomposition
    // and callers get the same object each time.
    val frame = remember { z.d0_2(mutableLongStateOf(0L)) }
    val latest = remember { z.d_2.L(onFrame, z.S_2.m) }
    // Written every composition, so StateObserveJob, started only once, calls the newest onFrame
    // rather than the first one.
    latest.value = onFrame
    // Keyed on Unit: the job starts when this enters the composition and runs until it leaves.
    LaunchedEffect(Unit) { StateObserveJob(frame, latest)(scopeOf(this)) }
    return frame
}
