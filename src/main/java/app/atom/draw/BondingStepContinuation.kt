/*
 * Handles one press, drag and release on the atom screen. The press either picks a new bit from a
 * palette slot or takes the last nucleon or an electron back out of the session. The drag follows
 * the pressed pointer id and writes its position into bitTrail. On release, a drop inside the atom
 * circle adds the bit to the session counts unless that kind is full; any other drop goes to
 * bitTrail.recordBit with a sound.
 */
package app.atom.draw

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import sound.SoundEffect as Sound
import app.compose.UiHelpers
import app.atom.draw.AtomScreen.playFeedback
import app.guess.DismissTracker
import app.guess.QuizViewModel
import app.lab.LabViewModel
import n.T0_2
import app.world.Dispatcher
import app.world.ScopedDensityContext
import kotlin.math.abs
import kotlin.math.hypot
import kotlin.math.sqrt

internal class BondingStepContinuation(
    private val dismissTracker: DismissTracker,
    private val pointerSource: Density,
    private val viewModel: LabViewModel,
    private val session: Session,
    private val bitTrail: BitTrail,
    private val quiz: QuizViewModel
) {
    suspend fun bondingStep(scope: ScopedDensityContext) {
        val down = T0_2.c(scope, 0)
        dismissTracker.dismiss()
        val bounds = scope.owner.boundsSize
        // Slots, center, scale, padding and shell radii all come from this one layout, built from
        // 72dp in pixels and the current bounds, so the press hit tests and the drop test share
        // the same geometry.
        val layout = UiHelpers.elementGroup(
            with(pointerSource) { 72.dp.toPx() },
            H1.a_2.e(bounds.width.toFloat(), bounds.height.toFloat())
        )
        val pressedAt = Offset(down.position)
        // A press on a palette slot (with a 12px margin) picks a new bit of that kind.
        val slotIndex = (layout.slots as List<R.d_2>).indexOfFirst { slot ->
            pressedAt.x >= slot.left - 12f && pressedAt.x < slot.right + 12f &&
                pressedAt.y >= slot.top - 12f && pressedAt.y < slot.bottom + 12f
        }
        // Slot order must match Bit.entries order, because the slot index is used directly as the
        // entry index.
        var bit: Bit? = if (slotIndex >= 0) Bit.entries[slotIndex] else null
        val position = Offset(down.position)
        val grabbed: Boolean
        if (bit != null) {
            viewModel.soundPlayer.play(Sound.SNAP, 1.4f, 0.6f)
            // A false grabbed marks the bit as new from the palette, so a later release outside
            // the atom plays the whoosh.
            grabbed = false
        } else {
            val center = Offset(layout.center)
            // Presses farther than layout.scale from the center touch neither the palette nor the
            // atom, and the gesture ends below.
            if (hypot(position.x - center.x, position.y - center.y) < layout.scale) {
                val distance = hypot(position.x - center.x, position.y - center.y)
                val nucleons = session.history
                val nucleonRadius = layout.scaledSize(nucleons.size)
                // A press on the nucleus or on an electron shell takes a bit back out of the atom.
                bit = if (distance < (sqrt(nucleons.size.toFloat()) * 1.15f + 1.3f) * nucleonRadius + nucleonRadius) {
                    if (nucleons.isNotEmpty()) {
                        // Only the most recently added nucleon can come back out, and its history
                        // flag picks proton or neutron.
                        if (nucleons.last() == true) Bit.PROTON else Bit.NEUTRON
                    } else {
                        null
                    }
                } else if (session.pendingCount > 0 &&
                    (layout.bits as List<Float>).any { abs(distance - it) < layout.padding * 2.5f }
                ) {
                    Bit.ELECTRON
                } else {
                    null
                }
                if (bit != null) {
                    // The proton count is captured before the undo so playFeedback gets the count
                    // from before the change.
                    val attached = session.trueCount
                    if (session.undoLast(bit)) {
                        viewModel.soundPlayer.play(Sound.SNAP, 0.9f, 0.6f)
                        playFeedback(session, bitTrail, viewModel, quiz, attached)
                        grabbed = true
                    } else {
                        // If undoLast refuses the bit, clearing it ends the gesture with no drag.
                        bit = null
                        grabbed = false
                    }
                } else {
                    grabbed = false
                }
            } else {
                grabbed = false
            }
        }
        if (bit == null) {
            return
        }
        bitTrail.lastBit = bit
        // The field named timestamp holds the packed pointer position, and the drag loop below
        // keeps overwriting it.
        bitTrail.timestamp = position.packedValue
        viewModel.haptics.click()

        // Every event comes through switchDispatcher. The loop stops if the pressed pointer id is
        // missing from an event, and otherwise once that pointer is lifted.
        do {
            val touches = scope.switchDispatcher(Dispatcher.Main)
            val point = touches.changes.firstOrNull { it.id == down.id } ?: break
            bitTrail.timestamp = point.position
            point.consume()
        } while (point.pressed)

        val at = Offset(bitTrail.timestamp)
        bitTrail.lastBit = null
        if (hypot(at.x - R.c_2.d(layout.center), at.y - R.c_2.e(layout.center)) < layout.scale) {
            val attached = session.trueCount
            // The caps are 20 protons, 30 neutrons, and as many electrons as the sum of
            // electronShells. Dropping a bit of a full kind falls through to recordBit with the
            // boing.
            val full = when (bit) {
                Bit.PROTON -> session.trueCount >= 20
                Bit.NEUTRON -> session.falseCount >= 30
                Bit.ELECTRON -> session.pendingCount >= ElementTable.electronShells.sum()
            }
            if (!full) {
                when (bit) {
                    Bit.PROTON -> {
                        // Protons and neutrons also go into history, which the press path reads to
                        // undo; electrons are only counted.
                        session.trueCount++
                        session.history.add(true)
                    }
                    Bit.NEUTRON -> {
                        session.falseCount++
                        session.history.add(false)
                    }
                    Bit.ELECTRON -> session.pendingCount++
                }
                viewModel.soundPlayer.play(
                    if (bit == Bit.ELECTRON) Sound.BUBBLE else Sound.CLINK,
                    if (bit == Bit.NEUTRON) 0.8f else 1.1f, 1f
                )
                viewModel.haptics.click()
                playFeedback(session, bitTrail, viewModel, quiz, attached)
                return
            }
            bitTrail.recordBit(bit, at.packedValue, layout)
            viewModel.soundPlayer.play(Sound.BOING, 1f, 1f)
        } else {
            // A drop outside the atom is always recorded, but only bits new from the palette make
            // the whoosh.
            bitTrail.recordBit(bit, at.packedValue, layout)
            if (!grabbed) {
                viewModel.soundPlayer.play(Sound.WHOOSH, 1.5f, 0.4f)
            }
        }
    }
}
