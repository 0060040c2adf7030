/*
 * Builds the home screen: an animated backdrop under either the grid of toy cards or the open
 * toy's screen with a home button, with the grown-ups' dialog on top. Each card's DispatchAction
 * is built around select and its tab, and select hands the tab's item to ToyInputLambda, which
 * raises picked. While lab.pendingItem is set, the launched effect waits, calls completePending
 * and lowers picked again. The screen shown follows lab.completedItem, so clearing it returns to
 * the cards.
 */
package c

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.draw.Canvas
import androidx.compose.ui.draw.RoundedCornerShape
import androidx.compose.ui.draw.background
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.graphicsLayer
import androidx.compose.ui.platform.testTag
import app.atom.draw.DialLambda
import app.compose.FloatCallback
import app.effects.lab.ComposeLambda
import app.effects.lab.DispatchAction
import app.game.ToyInputLambda
import app.guess.QuizComposablesKt
import app.lab.LabItem
import app.lab.LabTab
import app.lab.LabViewModel
import app.render.CanvasPainter
import kotlinx.coroutines.delay
import p0.E_2
import theme.PaletteKt
import w.Text

/** The whoosh of a pick plays out before the toy opens. */
const val OPEN_DELAY_MS = 600L

@Composable
fun LabHome(lab: LabViewModel) {
    val composer = z.p_2.of(currentComposer)
    val pending = lab.pendingItem.value as LabItem?
    val open = LabTab.of(lab.completedItem.value as LabItem?)
    // ToyInputLambda raises this flag when a toy is picked; the cards wait until it opens.
    val picked = remember { z.d_2.L(false, z.S_2.m) }
    // The grown-ups' sheet shows while this is set: the card's hold sets it, the sheet's dismissal clears it.
    val grownUps = remember { z.d_2.L(false, z.S_2.m) }
    // Both are remembered, so the card and the dialog get the same callback objects on every
    // recomposition.
    val openGrownUps = remember { E1.a_2 { grownUps.value = true; Unit } }
    val closeGrownUps = remember { E1.a_2 { grownUps.value = false; Unit } }
    // The frame time that the backdrop and the badges move by.
    val frame = QuizComposablesKt.rememberFrameTime(remember { E1.c_2 { Unit } }, composer, 0)
    // Keyed on pending: a new pending item cancels any wait in progress and starts over, and a
    // change back to null starts an effect that does nothing.
    LaunchedEffect(pending) {
        if (pending != null) {
            delay(OPEN_DELAY_MS)
            lab.completePending()
            // Lowered only after completePending, so select keeps ignoring taps for the whole 600
            // ms wait.
            picked.value = false
        }
    }
    Box(L.i_2.b.fillMaxSize()) {
        // Rebuilt whenever frame changes, so the backdrop painter always holds the current frame
        // time.
        Canvas(L.i_2.b.fillMaxSize(), remember(frame) { ComposeLambda(6, frame) })
        k.AnimatedContent(open, L.i_2.b.fillMaxSize(), remember { DialLambda(5) }) { shown ->
            if (shown != null) {
                LabRoot.ToyScreen(shown, lab, composer, 0)
                // Clears completedItem, the value that open is derived from, to leave the toy.
                app.guess.QuizComposablesKt.HomeButton(E1.a_2 { lab.completedItem.value = null; Unit },
                    LabRoot.safeDrawingPadding(L.i_2.b).padding(12f), composer, 0)
            } else {
                val pick = remember(lab) { ToyInputLambda(lab, picked, 1) }
                // While picked is true the tap is dropped, so a second card tapped before the toy
                // opens does nothing.
                val select = remember(pick) { FloatCallback { tab -> if (picked.value != true) pick.k((tab as LabTab).item); Unit } }
                Column(LabRoot.safeDrawingPadding(L.i_2.b.fillMaxSize()).padding(20f), Arrangement.spacedBy(14f), L.a_2.t) {
                    Text("Little Scientists", style = E_2(fontSize = 30f, fontWeight = 700))
                    // Two cards per row: five tabs give rows of 2, 2 and 1, and only a one-card
                    // last row (an odd count) makes room for the grown-ups' card.
                    LabTab.entries.chunked(2).forEach { row ->
                        Row(L.i_2.b.fillMaxWidth(), Arrangement.spacedBy(14f)) {
                            // The card whose item equals pending is the one just tapped, which
                            // ToyCard scales to 1.08.
                            row.forEach { tab -> ToyCard(tab, tab.item == pending, frame, L.i_2.b.weight(1f), DispatchAction(select, tab, 1)) }
                            // The odd toy out shares its row with the grown-ups' card.
                            if (row.size == 1) app.compose.UiHelpers.GrownUpsCard(openGrownUps, L.i_2.b.weight(1f).align(L.a_2.r), composer, 0)
                        }
                    }
                }
            }
        }
        // Drawn last in the Box, so the dialog sits over the cards and over an open toy alike.
        if (grownUps.value == true) app.install.LessonScreensKt.LabDialog(lab, closeGrownUps, composer, 0)
    }
}

/**
 * One toy's card, 110 high with 24-rounded corners in the tab's colour; the test tag and the click
 * label both use tab.label, and a tap calls onPick.a().
 */
@Composable
fun ToyCard(tab: LabTab, pending: Boolean, frame: z.d0_2, modifier: L.l_2, onPick: E1.a_2) {
    // The scale comes before the clip and the background, so the whole rounded card grows while
    // pending.
    Box(
        modifier.height(110f).graphicsLayer(scale = if (pending) 1.08f else 1f).clip(RoundedCornerShape(24f)).background(tab.color)
            .testTag(tab.label).clickable(label = tab.label) { onPick.a() },
        contentAlignment = L.a_2.l,
    ) {
        Column(horizontalAlignment = L.a_2.t) {
            // The toy's badge; its glow lights while the toy is the picked one.
            Canvas(L.i_2.b.size(64f), remember(frame, pending, tab) { CanvasPainter(frame, pending, tab) })
            Text(tab.label, style = E_2(color = PaletteKt.ink, fontSize = 20f, fontWeight = 700, textAlign = 1))
        }
    }
}
