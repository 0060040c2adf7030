package animation

import android.os.VibrationEffect
import androidx.compose.ui.input.pointer.PointerEventPass
import app.effects.lab.UiTouchScope
import app.effects.lab.awaitPointerEvent
import app.effects.lab.awaitTouch
import app.effects.lab.size
import app.guess.DismissTracker
import app.guess.QuizState
import app.guess.QuizViewModel
import app.lab.LabViewModel
import kotlin.math.abs
import sound.SoundEffect

// Drag loop for a single balance item. Waits for a touch, picks the item under
// it, then follows the finger on each pointer event. The item is only marked
// HELD once the finger has travelled further than the drag threshold.
suspend fun UiTouchScope.DragLoop(
    tracker: DismissTracker,
    quiz: QuizViewModel,
    balance: Balance,
    dragThresholdPx: Float,
    lab: LabViewModel,
    model: ScaleModel,
) {
    val down = awaitTouch()
    tracker.dismiss()
    // The tracker is still dismissed, but no item can be picked while a question is showing.
    if (quiz.getState() == QuizState.ASKING) return
    // Width is read from the upper 32 bits of the packed size, in pixels.
    val width = (size shr 32).toInt().toFloat()
    // Both axes are divided by width, so world units stay square. A touch at (540, 300) on a 1080
    // px width maps to (0.5, 0.278).
    val startWorldX = down.position.x / width
    val startWorldY = down.position.y / width
    // Pick the item under the finger at touch-start; the closest one wins.
    val pick = balance.items.filter { item ->
        val hw = item.volume() / 2f + 0.04f
        // Hit boxes are padded by 0.04 on each side. Volume 0.2 gives a half-width of 0.14.
        val hh = item.mass() / 2f + 0.04f
        abs(item.homeX - startWorldX) < hw &&
            abs(item.homeY - startWorldY) < hh
    }.minByOrNull { item ->
        abs(item.homeX - startWorldX) +
            abs(item.homeY - startWorldY)
    } ?: return
    // Keep the grab offset so the item does not jump its centre to the finger.
    val offX = pick.homeX - startWorldX
    val offY = pick.homeY - startWorldY
    // Total travel in pixels, measured as Manhattan distance; dragging starts
    // only once it exceeds the threshold.
    var dragStarted = false
    var travel = 0f
    var lastScreen = down.position
    while (true) {
        val upd = awaitPointerEvent(PointerEventPass.Main).changes.firstOrNull { it.id == down.id } ?: break
        if (!upd.pressed) break
        val cur = upd.position
        val stepX = abs(cur.x - lastScreen.x)
        val stepY = abs(cur.y - lastScreen.y)
        travel += stepX + stepY
        lastScreen = cur
        // Below the threshold events are not consumed. With an 8 px threshold, steps (3,2) then
        // (2,2) reach 9 and start the drag.
        if (travel <= dragThresholdPx) continue
        if (!dragStarted) {
            dragStarted = true
            lab.soundPlayer.play(SoundEffect.SNAP, 1.3f, 0.5f)
            lab.haptics.tick()
            if (pick.state == ItemState.WATER) {
                lab.soundPlayer.play(SoundEffect.SPLASH, 1.5f, 0.4f)
            }
        }
        val fwx = cur.x / width + offX
        val fwy = cur.y / width + offY
        pick.state = ItemState.HELD
        pick.velocityY = 0f
        pick.velocityX = 0f
        // Clamp so the whole item stays inside the balance. Volume 0.2 on width 1 allows 0.1 to
        // 0.9.
        pick.homeX = fwx.coerceIn(pick.volume() / 2f, balance.gravity - pick.volume() / 2f)
        pick.homeY = fwy.coerceIn(pick.mass() / 2f, balance.maxTilt - pick.mass() / 2f)
        upd.consume()
    }
    if (dragStarted) {
        // Released over the basket the item falls into it; anywhere else it
        // returns. The first drop of each material asks a quiz.
        val overBasket = pick.homeX > balance.drag &&
            pick.homeX < balance.damping &&
            pick.homeY < balance.stiffness
        pick.state = if (overBasket) ItemState.FALLING else ItemState.RETURNING
        pick.velocityX = 0f
        if (overBasket) {
            // Pull the item in so it fits between the basket edges.
            pick.homeX = pick.homeX.coerceIn(
                balance.drag + pick.volume() / 2,
                balance.damping - pick.volume() / 2,
            )
        }
        // The material is recorded before asking, so each material triggers at most one quiz.
        if (pick.state == ItemState.FALLING &&
            pick.material !in model.placed &&
            quiz.getState() == QuizState.IDLE
        ) {
            model.placed += pick.material
            model.selected = pick
            QuizViewModel.ask(
                quiz,
                listOf(
                    WaveDrawer(pick.material, pick.wet, 0),
                    WaveDrawer(pick.material, pick.wet, 1),
                ),
                QuestionPicture(3),
                null,
                12,
            )
        }
        // A completed drag never falls through to the tap handling.
        return
    }
    // The finger lifted before crossing the drag threshold: treat it as a tap.
    // Clay toggles its state; other materials announce their name.
    if (pick.material == MaterialKind.CLAY) {
        pick.wet = !pick.wet
        pick.velocityY = 0f
        lab.soundPlayer.play(SoundEffect.THUD, 1.4f, 1f)
        val haptics = lab.haptics
        if (haptics.enabled) {
            val vibrator = haptics.vibrator
            if (vibrator != null && vibrator.hasVibrator()) {
                try {
                    // A 30 ms pulse at amplitude 200 on the 1 to 255 scale.
                    vibrator.vibrate(VibrationEffect.createOneShot(30L, 200))
                } catch (e: RuntimeException) {
                    // Vibration is best-effort.
                }
            }
        }
    } else {
        lab.speech.say(pick.material.label, 1f)
        lab.soundPlayer.play(SoundEffect.BOING, 1.3f, 0.5f)
    }
}
