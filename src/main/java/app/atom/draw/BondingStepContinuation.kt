package app.atom.draw

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import app.audio.Sound
import app.compose.awaitFirstTouch
import app.guess.DismissTracker
import app.guess.QuizViewModel
import app.lab.LabViewModel
import app.ui.draw.layoutAtom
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
    /**
     * Handles one press: pick a bit from the palette or take one out of the atom, drag it, then
     * drop it.
     */
    suspend fun bondingStep(scope: ScopedDensityContext) {
        val down = scope.awaitFirstTouch()
        dismissTracker.dismiss()
        val bounds = scope.owner.boundsSize
        val layout = layoutAtom(
            with(pointerSource) { 72.dp.toPx() },
            Size(bounds.width.toFloat(), bounds.height.toFloat())
        )
        val pressedAt = down.timestamp
        // A press on a palette slot (with a 12px margin) picks a new bit of that kind.
        val slotIndex = layout.paletteSlots.indexOfFirst { slot ->
            pressedAt.x >= slot.left - 12f && pressedAt.x < slot.right + 12f &&
                pressedAt.y >= slot.top - 12f && pressedAt.y < slot.bottom + 12f
        }
        // Slot order must match Bit.entries order.
        var bit: Bit? = if (slotIndex >= 0) Bit.entries[slotIndex] else null
        val position = down.timestamp
        val grabbed: Boolean
        if (bit != null) {
            viewModel.sounds.play(Sound.SNAP, 1.4f, 0.6f)
            grabbed = false
        } else {
            val center = layout.center
            // Only presses inside the atom radius can take a bit back out.
            if (hypot(position.x - center.x, position.y - center.y) < layout.radius) {
                val distance = hypot(position.x - center.x, position.y - center.y)
                val nucleons = session.nucleons
                val nucleonRadius = layout.nucleonRadius(nucleons.size)
                // A press on the nucleus or on an electron shell takes a bit back out of the atom.
                bit = if (distance < (sqrt(nucleons.size.toFloat()) * 1.15f + 1.3f) * nucleonRadius + nucleonRadius) {
                    if (nucleons.isNotEmpty()) {
                        // The most recently added nucleon is the one removed; true marks a proton.
                        if (nucleons.last()) Bit.PROTON else Bit.NEUTRON
                    } else {
                        null
                    }
                } else if (session.electrons > 0 &&
                    layout.shellRadii.any { abs(distance - it) < layout.electronSize * 2.5f }
                ) {
                    Bit.ELECTRON
                } else {
                    null
                }
                if (bit != null) {
                    // Proton count is captured before removal, so feedback sees the value prior to
                    // the change.
                    val attached = session.offset
                    if (session.remove(bit)) {
                        viewModel.sounds.play(Sound.SNAP, 0.9f, 0.6f)
                        playFeedback(session, bitTrail, viewModel, quiz, attached)
                        grabbed = true
                    } else {
                        // If removal fails nothing is dragged and the gesture ends.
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
        bitTrail.pending = bit
        bitTrail.timestamp = position
        viewModel.haptics.click()

        // Follows only the first pointer's id; stops when that pointer vanishes or stops dragging,
        // leaving its last position in the trail.
        do {
            val touches = scope.switchDispatcher(Dispatcher.Main)
            val point = touches.points.firstOrNull { it.id == down.id } ?: break
            bitTrail.timestamp = point.timestamp
            point.consume()
        } while (point.dragging)

        val at = bitTrail.timestamp
        bitTrail.pending = null
        // A drop inside the atom adds the bit unless the cap is reached: 20 protons, 30 neutrons,
        // or all shell capacities for electrons.
        if (hypot(at.x - layout.center.x, at.y - layout.center.y) < layout.radius) {
            val attached = session.offset
            val full = when (bit) {
                Bit.PROTON -> session.offset >= 20
                Bit.NEUTRON -> session.neutrons >= 30
                Bit.ELECTRON -> session.electrons >= shellCapacities.sum()
            }
            if (!full) {
                when (bit) {
                    Bit.PROTON -> {
                        session.offset++
                        session.nucleons.add(true)
                    }
                    Bit.NEUTRON -> {
                        session.neutrons++
                        session.nucleons.add(false)
                    }
                    Bit.ELECTRON -> session.electrons++
                }
                viewModel.sounds.play(
                    if (bit == Bit.ELECTRON) Sound.BUBBLE else Sound.CLINK,
                    if (bit == Bit.NEUTRON) 0.8f else 1.1f
                )
                viewModel.haptics.click()
                playFeedback(session, bitTrail, viewModel, quiz, attached)
                return
            }
            // A full atom rejects the bit, which is recorded at the drop point.
            bitTrail.recordBit(bit, at, layout)
            viewModel.sounds.play(Sound.BOING)
        } else {
            bitTrail.recordBit(bit, at, layout)
            // A bit taken from the atom makes no whoosh when dropped outside.
            if (!grabbed) {
                viewModel.sounds.play(Sound.WHOOSH, 1.5f, 0.4f)
            }
        }
    }
}
