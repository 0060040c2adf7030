/*
 * Handles one touch gesture over the molecule simulation: the touch point is converted from pixels
 * to world units, samples are fed into a Stroke for velocity, and the nearest molecule within
 * reach is grabbed. While the finger stays down, a grabbed molecule is pinned under the finger and
 * given the stroke's velocity; with nothing grabbed, finger motion stirs nearby molecules instead.
 * On release the molecule is unpinned, its speed is capped and it gets a random spin.
 */
package app.effects.lab

import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.unit.Velocity
import app.guess.DismissTracker
import app.lab.LabViewModel
import kotlin.math.sqrt
import sound.SoundEffect

suspend fun UiTouchScope.FlingLoop(
    tracker: DismissTracker,
    simulation: Simulation,
    lab: LabViewModel,
) {
    val down = awaitTouch()
    tracker.dismiss()
    // Width is the upper 32 bits of size; dividing by simulation.width gives pixels per world
    // unit, so x and y share one scale.
    val width = (size shr 32).toInt().toFloat()
    val physWidth = width / simulation.width
    val stroke = Stroke()
    stroke.add(down.uptimeMillis, down.position)
    val startWorldX = down.position.x / physWidth
    val startWorldY = down.position.y / physWidth
    // Only molecules within their radius (plus a small margin) of the touch
    // can be grabbed; the closest one wins.
    val drag = simulation.molecules.filter { molecule ->
        val reach = molecule.species.radius + 0.06f
        Simulation.distanceSquared(
            molecule.x,
            molecule.y,
            startWorldX,
            startWorldY,
        ) < reach * reach
    }.minByOrNull { molecule ->
        Simulation.distanceSquared(
            molecule.x,
            molecule.y,
            startWorldX,
            startWorldY,
        )
    }
    if (drag != null) {
        lab.haptics.tick()
        lab.soundPlayer.play(SoundEffect.SNAP, 1.3f, 0.6f)
    }
    var lastScreen = down.position
    while (true) {
        val upd = awaitPointerEvent(PointerEventPass.Main).changes.firstOrNull { it.id == down.id } ?: break
        // The sample is added before the pressed check, so the release position also enters the
        // stroke.
        stroke.add(upd.uptimeMillis, upd.position)
        if (!upd.pressed) break
        val cur = upd.position
        val velocity = stroke.velocity(Velocity(Float.MAX_VALUE, Float.MAX_VALUE))
        val stepWorldX = (cur.x - lastScreen.x) / physWidth
        val stepWorldY = (cur.y - lastScreen.y) / physWidth
        // Membership is rechecked on every event, so if the held molecule leaves the simulation,
        // the gesture falls back to stirring.
        if (drag != null && drag in simulation.molecules) {
            val curWorldX = cur.x / physWidth
            val curWorldY = cur.y / physWidth
            val velocityX = velocity.x / physWidth
            val velocityY = velocity.y / physWidth
            drag.pinned = true
            drag.x = curWorldX.coerceIn(
                drag.species.radius,
                simulation.width - drag.species.radius,
            )
            // Keep the held molecule under the surface, inside the bottom edge.
            drag.y = curWorldY.coerceIn(
                simulation.floor() + drag.species.radius,
                simulation.height - drag.species.radius,
            )
            drag.vx = velocityX
            drag.vy = velocityY
        } else {
            // Stir: nudge every molecule close to the finger along its motion.
            simulation.molecules.forEach { molecule ->
                val curWorldX = cur.x / physWidth
                val curWorldY = cur.y / physWidth
                val dx = molecule.x - curWorldX
                val dy = molecule.y - curWorldY
                // 0.02 is a squared distance, so the stir radius is about 0.14 world units; a
                // finger step of 0.01 units adds 0.2 to velocity.
                if (dx * dx + dy * dy < 0.02f) {
                    molecule.vx += stepWorldX * 20f
                    molecule.vy += stepWorldY * 20f
                }
            }
        }
        upd.consume()
        lastScreen = cur
    }
    if (drag != null && drag in simulation.molecules) {
        drag.pinned = false
        drag.age = 0f
        val speed = sqrt(drag.vx * drag.vx + drag.vy * drag.vy)
        // Caps speed at 2.4 while keeping direction: vx 3 and vy 4 give speed 5 and scale 0.48, so
        // the velocity becomes 1.44 and 1.92.
        if (speed > 2.4f) {
            val clampScale = 2.4f / speed
            drag.vx *= clampScale
            drag.vy *= clampScale
        }
        drag.spin = (simulation.random.nextFloat() - 0.5f) * 6f
    }
    // Also unpins a molecule removed from the simulation while held, which the block above skips.
    drag?.pinned = false
}
