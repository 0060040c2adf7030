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
import androidx.compose.runtime.Composable
import androidx.compose.ui.draw.Canvas
import androidx.compose.ui.draw.CircleShape
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import p0.E_2
import w.Text

/** A round button: the ring (RingPainter) with its icon, and the label under it. */
@Composable
fun RoundButton(label: String, onClick: E1.a_2, modifier: L.l_2, size: Float, color: Long, selected: Boolean, icon: E1.c_2) {
    Column(modifier, horizontalAlignment = L.a_2.t) {
        Canvas(L.i_2.b.size(size).clip(CircleShape).testTag(label).clickable(label = label) { onClick.a() }, RingPainter(selected, color, icon))
        Spacer(L.i_2.b.height(4f))
        Text(label, style = E_2(fontSize = 13f, fontWeight = 700, textAlign = 1))
    }
}

// --- area B (Wiggle World): the hint timer, the frame clock, the heat dial, the pulsing hint and
// the quiz overlay ---

/** How long a dismissed hint stays away. */
const val HINT_RETURN_MS = 15_000L

/** The coroutine scope of an effect as the app's jobs take it. */
fun jobScope(scope: kotlinx.coroutines.CoroutineScope): O1.x_2 = object : O1.x_2 {
    override fun z(): v1.i_2 = v1.ContextAdapter.of(scope.coroutineContext)
}

@Composable
fun HintTimer(): DismissTracker {
    val tracker = androidx.compose.runtime.remember { DismissTracker() }
    val dismissals = tracker.dismissCount.h()
    androidx.compose.runtime.LaunchedEffect(dismissals) { VisibilityTimerJob(tracker, HINT_RETURN_MS)(jobScope(this)) }
    return tracker
}

/** The time of the latest frame (ns); each frame hands onFrame the seconds since the one before. */
@Composable
fun FrameTime(onFrame: E1.c_2): z.d0_2 {
    val time = androidx.compose.runtime.remember { z.d0_2(androidx.compose.runtime.mutableLongStateOf(0L)) }
    val latest = androidx.compose.runtime.remember { z.d_2.L(onFrame, z.S_2.m) }
    androidx.compose.runtime.SideEffect { latest.value = onFrame }
    androidx.compose.runtime.LaunchedEffect(Unit) { StateObserveJob(time, latest)(jobScope(this)) }
    return time
}

/** The heat dial: LabFrameLambda kind 3 draws it; a press or drag sets the level (top 1, bottom 0). */
@Composable
fun HeatDialContent(level: z.b0_2, modifier: L.l_2, labeler: E1.c_2?, marks: List<*>, onValueChange: E1.c_2) {
    val composer = z.p_2.of(currentComposer)
    val time = QuizComposablesKt.rememberFrameTime(app.atom.draw.DialLambda(22), composer, 0)
    val letters = LetterRenderer.rememberMeasurer(composer)
    val latest = androidx.compose.runtime.rememberUpdatedState(onValueChange)
    val input = modifier.semantics(app.atom.draw.DialLambda(21)).pointerInput(Unit) {
        app.compose.c_2.m(this) {
            fun set(position: Long) {
                val height = owner.boundsSize.height.toFloat()
                val top = Math.min(0.9f * owner.boundsSize.width, height * 0.13f)
                val bottom = height - top
                val value = ((bottom - R.c_2.e(position)) / (bottom - top)).coerceIn(0f, 1f)
                level.i(value)
                latest.value.k(value)
            }
            val down = n.T0_2.awaitFirstDown(this, true, androidx.compose.ui.input.pointer.PointerEventPass.Main)
            down.consume()
            set(down.position)
            while (true) {
                val change = awaitEvent().changes.firstOrNull { it.id == down.id } ?: break
                if (!change.pressed) break
                change.consume()
                set(change.position)
            }
        }
    }
    Canvas(input, app.atom.draw.LabFrameLambda(time, marks, letters, level, labeler))
}

/** A pulsing spot that glides from one point to another again and again while visible. */
@Composable
fun PulsingHintContent(visible: Boolean, from: Long, to: Long, modifier: L.l_2) {
    if (visible) {
        val time = QuizComposablesKt.rememberFrameTime(app.atom.draw.DialLambda(22), z.p_2.of(currentComposer), 0)
        Canvas(modifier, E1.c_2 { scope ->
            val t = (time.g() / 1.0e9 % 1.6 / 1.6).toFloat()
            val x = R.c_2.d(from) + (R.c_2.d(to) - R.c_2.d(from)) * t
            val y = R.c_2.e(from) + (R.c_2.e(to) - R.c_2.e(from)) * t
            val radius = (scope as U.d_2).density * (18f + 6f * Math.sin(t * 2 * Math.PI).toFloat())
            U.d_2.e0(scope, S.t_2.b(0.55f * (1f - t), S.t_2.d), radius, R.c_2.pack(x, y), null, 120)
            r1.n_2.a
        })
    }
}

/** The quiz over a toy: the prompt and the answers while asking, then the guess ringed right or wrong. */
@Composable
fun GuessOverlay(quiz: QuizViewModel, modifier: L.l_2) {
    val state = quiz.getState()
    androidx.compose.runtime.LaunchedEffect(state) { RevealResetJob(state, quiz)(jobScope(this)) }
    if (state == QuizState.ASKING || state == QuizState.REVEALED) {
        androidx.compose.foundation.layout.Box(
            modifier.fillMaxSize().background(S.o_2.c(0x99101030L)).testTag("Skip guess")
                .clickable(enabled = state == QuizState.ASKING) { quiz.skip() },
            contentAlignment = L.a_2.l,
        ) {
            Column(horizontalAlignment = L.a_2.t) {
                Canvas(L.i_2.b.size(96f), GuessPicture(quiz.hint.value as E1.f_2?, 0L))
                Spacer(L.i_2.b.height(18f))
                androidx.compose.foundation.layout.Row(horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(18f)) {
                    (quiz.options.value as List<*>).forEachIndexed { index, option ->
                        val ring = when {
                            state != QuizState.REVEALED || quiz.chosen.value != index -> 0L
                            quiz.isCorrect.value == true -> S.o_2.c(0xFF4CD964L)
                            else -> S.o_2.c(0xFFFF5A5AL)
                        }
                        Canvas(L.i_2.b.size(96f).testTag("Guess $index").clickable(enabled = state == QuizState.ASKING) { quiz.choose(index) },
                            GuessPicture(option as E1.f_2, ring))
                    }
                }
            }
        }
    }
}

/** A quiz picture in a disc, ringed in ring unless it is 0. */
class GuessPicture(val picture: E1.f_2?, val ring: Long) : E1.c_2 {
    override fun k(p1: Any?): Any {
        val scope = p1 as U.d_2
        val radius = R.f_2.c(scope.b()) / 2
        U.d_2.e0(scope, S.o_2.c(0xFF23234AL), 0.72f * radius, scope.Q(), null, 120)
        U.d_2.e0(scope, if (ring != 0L) ring else S.t_2.d, 0.72f * radius, scope.Q(), U.g_2(0.08f * radius, 0, null, 30), 104)
        picture?.g(scope, R.c_2(scope.Q()), radius * 0.6f)
        return r1.n_2.a
    }

    override fun equals(other: Any?) = other is GuessPicture && other.picture == picture && other.ring == ring
    override fun hashCode() = picture.hashCode() * 31 + ring.hashCode()
}
