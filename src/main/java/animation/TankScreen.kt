/*
 * Builds the Sink or Float screen. It remembers the balance, the scale model and two flags, then
 * hands them with the quiz and the frame clock to ScaleContent inside padded safe-drawing
 * constraints. The quiz overlay sits on top. LabFrameLambda is the per-frame step fed to
 * rememberFrameTime, and it gets laidOut so it can wait for the first layout.
 */
package animation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.draw.background
import app.atom.draw.LabFrameLambda
import app.compose.UiHelpers
import app.guess.LetterRenderer
import app.guess.QuizComposablesKt
import app.guess.QuizViewModel
import app.lab.LabViewModel
import theme.PaletteKt

/**
 * Sink or Float (DrawingHelpers.screenContent): the shelves and the tank of ScaleContent mode 0, whose
 * items LabFrameLambda kind 1 moves each frame once the tank is laid out, the quiz over them.
 */
@Composable
fun TankScreen(lab: LabViewModel) {
    val composer = z.p_2.of(currentComposer)
    val balance = remember { Balance() }
    val model = remember { ScaleModel() }
    // Set by the first layout of the tank; nothing moves or is drawn before.
    val laidOut = remember { z.d_2.L(false, z.S_2.m) }
    // The magnifier's inside view.
    val inside = remember { z.d_2.L(false, z.S_2.m) }
    val tracker = QuizComposablesKt.rememberTimer(composer)
    // Keyed on lab, so a new lab gives a fresh quiz with its sound player; the frame step is keyed
    // on the quiz as well and is rebuilt with it.
    val quiz = remember(lab) { QuizViewModel(lab.soundPlayer) }
    val measurer = LetterRenderer.rememberMeasurer(composer)
    val step = remember(model, quiz, balance, lab) { LabFrameLambda(model, quiz, balance, lab, laidOut) }
    val frame = QuizComposablesKt.rememberFrameTime(step, composer, 0)
    Box(L.i_2.b.fillMaxSize().background(PaletteKt.background)) {
        val content = ScaleContent(balance, tracker, quiz, lab, model, frame, measurer, laidOut, inside)
        c.LabRoot.BoxWithConstraints(c.LabRoot.safeDrawingPadding(L.i_2.b.fillMaxSize()).padding(12f), null, false, H.h_2.b(1823394721, content, composer), composer, 3072)
        // Placed last in the Box so the quiz draws over the tank and shelves.
        UiHelpers.GuessContent(quiz, null, composer, 8)
    }
}
