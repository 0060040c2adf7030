/*
 * Small composables of the quiz and lab screens: a labelled round button, a hint that hides for a
 * while after each dismissal and pulses while shown, the heat dial and the particle-view toggle.
 * Each pairs a remembered painter or tracker with effects keyed so that they restart only when
 * their inputs change. Callbacks sit in a remembered holder that is refreshed every composition,
 * so long-running jobs always call the newest one. scopeOf adapts a coroutine scope for the jobs
 * these screens start.
 */
package app.guess

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pointerInput
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.draw.background
import androidx.compose.ui.platform.semantics
import n.awaitEvent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pointerInput
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.draw.Canvas
import androidx.compose.ui.draw.CircleShape
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.semantics
import androidx.compose.ui.platform.testTag
import app.atom.draw.DialLambda
import app.atom.draw.LabFrameLambda
import p0.E_2
import w.Text

/** A round button: the ring (RingPainter) with its icon, and the label under it. */
@Composable
fun RoundButton(label: String, onClick: E1.a_2, modifier: L.l_2, size: Float, color: Long, selected: Boolean, icon: E1.c_2) {
    Column(modifier, horizontalAlignment = L.a_2.t) {
        // The label doubles as test tag and click label, so two buttons with the same label cannot
        // be told apart in tests.
        Canvas(L.i_2.b.size(size).clip(CircleShape).testTag(label).clickable(label = label) { onClick.a() }, RingPainter(selected, color, icon))
        Spacer(L.i_2.b.height(4f))
        Text(label, style = E_2(fontSize = 13f, fontWeight = 700, textAlign = 1))
    }
}

/** How long a dismissed hint stays away without a touch. */
const val HINT_RETURN_MS = 10_000L

/** How long one pulse (or one glide to the target) of a hint takes. */
const val PULSE_MS = 1600

/** rememberTimer: after each dismissal VisibilityTimerJob shows the hint again once HINT_RETURN_MS pass. */
@Composable
fun rememberDismissTracker(): DismissTracker {
    val tracker = remember { DismissTracker() }
    val dismissals = tracker.dismissCount.h()
    // Keyed on the dismissal count: each new dismissal cancels the running countdown and starts a
    // fresh HINT_RETURN_MS, so the 10 s are counted from the latest dismissal.
    LaunchedEffect(dismissals) { VisibilityTimerJob(tracker, HINT_RETURN_MS)(scopeOf(this)) }
    return tracker
}

/** PulsingHint's content: CanvasPainter draws the dot on the infinite progress. */
@Composable
fun PulsingHintContent(show: Boolean, position: Long, target: R.c_2?, modifier: L.l_2) {
    // Returning before any remember means the progress animation is dropped while hidden and
    // starts over when the hint shows again.
    if (!show) return
    val progress = l.rememberInfiniteProgress(PULSE_MS)
    // Rebuilt when target, position or progress changes; otherwise the same painter is reused
    // across recompositions.
    Canvas(modifier, remember(target, position, progress) { CanvasPainter(target, position, progress) })
}

/** The app's jobs take the coroutine scope under its minified name. */
fun scopeOf(scope: CoroutineScope): O1.x_2 = object : O1.x_2 {
    // Each call makes a new adapter that reads the scope's current coroutine context.
    override fun z(): v1.i_2 = v1.ContextAdapter.of(scope.coroutineContext)
}

/** HeatDial's content: LabFrameLambda kind 3 draws the tube on the frame time; FlowCollectJob takes taps, ProgressUpdateJob drags. */
@Composable
fun HeatDialContent(level: z.b0_2, modifier: L.l_2, labeler: E1.c_2?, marks: List<*>, onValueChange: E1.c_2) {
    val composer = z.p_2.of(currentComposer)
    val frame = QuizComposablesKt.rememberFrameTime(remember { DialLambda(20) }, composer, 0)
    val letters = LetterRenderer.rememberMeasurer(composer)
    val latest = remember { z.d_2.L(onValueChange, z.S_2.m) }
    // Refreshed every composition; the pointer blocks read latest rather than onValueChange, so
    // they need not restart when the caller passes a new lambda.
    latest.value = onValueChange
    // The tap block restarts only when level changes; the drag block is also keyed on latest,
    // which is remembered and so stays the same object.
    Canvas(
        modifier.width(QuizComposablesKt.DIAL_SIZE).semantics(remember { DialLambda(21) })
            .pointerInput(level) { FlowCollectJob(level, latest)(this) }
            .pointerInput(level, latest) { ProgressUpdateJob(level, latest)(this) },
        remember(frame, marks, letters, level, labeler) { LabFrameLambda(frame, marks, letters, level, labeler) },
    )
}

/** ViewToggle's content: the round button (RingPainter) with the magnifier (DialLambda 18), lit while checked. */
@Composable
fun ViewToggleContent(checked: Boolean, onClick: E1.a_2, modifier: L.l_2) {
    // Tagged "Particles" for tests; the magnifier icon is remembered once, while checked goes
    // straight into a new RingPainter each composition.
    Canvas(
        modifier.size(QuizComposablesKt.BUTTON_SIZE).clip(CircleShape).testTag("Particles").clickable { onClick.a() },
        RingPainter(checked, QuizComposablesKt.BUTTON_COLOR, remember { DialLambda(18) }),
    )
}
