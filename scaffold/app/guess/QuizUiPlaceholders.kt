// Placeholder (area C) of a file owned by another area, until it compiles there; see scaffold/README.md.
// The quiz pieces that QuizComposablesKt and UiHelpers hand on to: the hint's tracker, the frame
// clock, the pulsing hint, the heat dial, the magnifier button and the quiz over a toy.
package app.guess

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScopeInstance.align
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pointerInput
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.draw.Canvas
import androidx.compose.ui.draw.RoundedCornerShape
import androidx.compose.ui.draw.background
import androidx.compose.ui.platform.semantics
import androidx.compose.ui.platform.testTag
import app.atom.draw.DialLambda
import app.effects.lab.CanvasRenderer
import app.effects.lab.awaitPointerEvent
import app.effects.lab.awaitSingleResult
import app.effects.lab.awaitTouch
import app.effects.lab.size
import kotlinx.coroutines.delay
import theme.PaletteKt

@Composable
fun rememberTrackerPlaceholder(): DismissTracker = remember { DismissTracker() }

@Composable
fun frameTimePlaceholder(onFrame: E1.c_2): z.d0_2 {
    val frame = remember { z.d0_2(mutableLongStateOf(0L)) }
    val latest = remember { z.d_2.L(onFrame, z.S_2.m) }
    latest.value = onFrame
    LaunchedEffect(Unit) {
        val step = CanvasRenderer(F1.r_2(), frame, latest, 5)
        while (true) withFrameNanos { step.k(it) }
    }
    return frame
}

@Composable
fun pulsingHintPlaceholder(show: Boolean, position: Long, target: R.c_2?, modifier: L.l_2) {
    if (!show) return
    val phase = remember { mutableFloatStateOf(0f) }
    LaunchedEffect(Unit) {
        val start = withFrameNanos { it }
        while (true) withFrameNanos { phase.floatValue = (it - start) / 1.6e9f % 1f }
    }
    Canvas(modifier, E1.c_2 { scope ->
        val t = phase.floatValue
        val end = target?.a ?: position
        val at = R.c_2.pack(R.c_2.d(position) + (R.c_2.d(end) - R.c_2.d(position)) * t, R.c_2.e(position) + (R.c_2.e(end) - R.c_2.e(position)) * t)
        val density = (scope as U.d_2).density
        U.d_2.e0(scope, S.t_2.b(0.5f * (1f - t), S.t_2.d), density * (14f + 10f * t), at, null, 120)
        U.d_2.e0(scope, S.t_2.b(0.9f, S.t_2.d), density * 10f, at, null, 120)
        r1.n_2.a
    })
}

@Composable
fun heatDialPlaceholder(level: z.b0_2, modifier: L.l_2, onChange: E1.c_2) {
    fun set(y: Float, height: Int) {
        val value = (1f - y / height).coerceIn(0f, 1f)
        level.i(value)
        onChange.k(value)
    }
    Canvas(modifier.semantics(DialLambda(21)).testTag("Heat dial").pointerInput(level, onChange) {
        awaitSingleResult {
            val down = awaitTouch()
            set(down.position.y, size.toInt())
            while (true) {
                val change = awaitPointerEvent().changes.firstOrNull { it.id == down.id } ?: break
                if (!change.pressed) break
                set(change.position.y, size.toInt())
                change.consume()
            }
        }
    }, E1.c_2 { drawn ->
        val scope = drawn as U.d_2
        val width = R.f_2.d(scope.b())
        val height = R.f_2.b(scope.b())
        val tube = width * 0.34f
        val left = (width - tube) / 2f
        U.d_2.V(scope, PaletteKt.hot, R.c_2.pack(left, 0f), R.c_2.pack(tube, height / 2f), 0f, 120)
        U.d_2.V(scope, PaletteKt.cold, R.c_2.pack(left, height / 2f), R.c_2.pack(tube, height / 2f), 0f, 120)
        U.d_2.e0(scope, S.t_2.d, tube * 0.9f, R.c_2.pack(width / 2f, (1f - level.h()) * height), null, 120)
        r1.n_2.a
    })
}

@Composable
fun viewTogglePlaceholder(on: Boolean, onToggle: E1.a_2, modifier: L.l_2) {
    QuizComposablesKt.LabeledButton("Magnifier", onToggle, modifier, 0f, 0L, on, DialLambda(18), z.p_2.of(currentComposer), 0, 24)
}

@Composable
fun quizPlaceholder(quiz: QuizViewModel, modifier: L.l_2) {
    val state = quiz.getState()
    LaunchedEffect(state) {
        if (state == QuizState.REVEALED) {
            delay(2500)
            quiz.state.value = QuizState.IDLE
        }
    }
    if (state == QuizState.IDLE) return
    Box(modifier.fillMaxSize()) {
        Column(L.i_2.b.align(L.a_2.i).padding(top = 24f).background(S.t_2.b(0.85f, PaletteKt.background), RoundedCornerShape(24f)).padding(16f),
            Arrangement.spacedBy(12f), L.a_2.t) {
            if (state == QuizState.ASKING) {
                Canvas(L.i_2.b.size(96f).testTag("Question"), CanvasRenderer(state, quiz, quiz.hint.value, 6))
                Row(horizontalArrangement = Arrangement.spacedBy(12f)) {
                    @Suppress("UNCHECKED_CAST")
                    (quiz.options.value as List<Any?>).forEachIndexed { index, picture ->
                        Canvas(L.i_2.b.size(84f).testTag("Answer " + (index + 1)).clickable { quiz.choose(index) },
                            CanvasRenderer(state, quiz, picture, 6))
                    }
                }
            } else {
                val page = (quiz.pages.value as List<*>).getOrNull(quiz.pageIndex.value as Int)
                Canvas(L.i_2.b.size(110f).testTag("Verdict"), CanvasRenderer(state, quiz, page, 6))
            }
        }
    }
}
