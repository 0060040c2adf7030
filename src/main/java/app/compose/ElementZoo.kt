/*
 * Element Zoo switches between the street building and the picked element's card on one nullable
 * state, and StreetBuilding draws the building and handles its gestures. The picked state starts
 * null. StreetScreenContent holds the same state and is handed each value that AnimatedContent
 * shows.
 */
package app.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pointerInput
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.draw.Canvas
import androidx.compose.ui.platform.testTag
import app.atom.draw.AtomRenderer
import app.atom.draw.DialLambda
import app.effects.lab.ComposeLambda
import app.game.DragDetector
import app.game.ScreenLambda
import app.game.StreetDragState
import app.game.StreetScreenContent
import app.guess.LetterRenderer
import app.guess.QuizComposablesKt
import app.lab.LabViewModel

/** Element Zoo: the building, or the card of the element picked in it (StreetScreenContent). */
@Composable
fun ElementZoo(lab: LabViewModel) {
    val street = remember { StreetDragState() }
    @Suppress("UNCHECKED_CAST")
    val picked = remember { z.d_2.L(null, z.S_2.m) } as z.X_2<app.atom.draw.Element?>
    // Rebuilt only when lab changes, so the drag state and the picked state stay the same objects
    // across recompositions.
    val content = remember(lab) { StreetScreenContent(lab, street, picked) }
    k.AnimatedContent(picked.value, L.i_2.b.fillMaxSize(), remember { DialLambda(17) }) { element ->
        content(this, element, z.p_2.of(currentComposer), 0)
    }
}

/**
 * The building of element flats: AtomRenderer draws it on the frame clock, where ComposeLambda 3 lets
 * a fling run out; a drag scrolls it and a tap on a flat hands its element to onSelect (DragDetector);
 * ScreenLambda 0 shows the swipe hint.
 */
@Composable
fun StreetBuilding(lab: LabViewModel, street: StreetDragState, onSelect: E1.c_2) {
    val composer = z.p_2.of(currentComposer)
    // The frame lambda is remembered per street, so the frame clock keeps its step for as long as
    // the same drag state is used.
    val frame = QuizComposablesKt.rememberFrameTime(remember(street) { ComposeLambda(3, street) }, composer, 0)
    val measurer = LetterRenderer.rememberMeasurer(composer)
    // The atoms built in Atom Builder wear a star.
    val built = remember(lab) { z.f0_2(mutableStateOf(lab.settings.builtElements.value)) }
    // Restarts when lab changes and copies every later emission into built, which the renderer
    // reads.
    LaunchedEffect(lab) { lab.settings.builtElements.collect { built.value = it } }
    val draw = remember(frame, street, measurer) { AtomRenderer(frame, street, measurer, built, 3) }
    Box(L.i_2.b.fillMaxSize()) {
        // The keys street and onSelect restart the gesture handling when either one changes.
        Canvas(L.i_2.b.fillMaxSize().testTag("Building").pointerInput(street, onSelect) {
            DragDetector(street, this, lab) { onSelect.k(it) }(this)
        }, draw)
        c.LabRoot.BoxWithConstraints(L.i_2.b.fillMaxSize(), null, false, remember(frame, street) { H.c_2(-1193201466, true, ScreenLambda(frame, 0, street)) }, composer, 3072)
    }
}
