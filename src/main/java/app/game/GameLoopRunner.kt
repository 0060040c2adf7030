/*
 * Turns touch gestures into actions on an interactive atom scene. Each gesture maps its first
 * touch into normalised scene coordinates, reacts according to the current atom's trick, then
 * follows that same pointer through its moves until it lifts. The code keeps no state of its own:
 * it writes into the shared AtomDrawer (anchor, mark, offsets, particles and the hasShell,
 * dragging and selected flags) and plays sounds, speech and haptics through the LabViewModel. The
 * down step decides what the gesture grabs, the move step updates whatever was grabbed, and the
 * release step commits snaps or resets before clearing dragging and selected.
 */
package app.game

import android.os.VibrationEffect
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import app.atom.draw.ElementIcon as Trick
import sound.SoundEffect
import app.lab.LabViewModel
import app.ui.draw.CanvasHelpers
import kotlin.math.hypot

internal class GameLoopRunner(
  private val atomDrawer: AtomDrawer,
  private val context: LabViewModel
) {

  /**
   * Suspends for as long as the pointer scope lives. Each pass of awaitEachGesture covers one
   * gesture, from the first down to the release or disappearance of that pointer.
   */
  suspend fun run(scope: PointerInputScope) {
    scope.awaitEachGesture {
      val area = size
      // Recomputed on every gesture from the current size, so a layout change between gestures is
      // picked up.
      val viewport = CanvasHelpers.scaledPoint(H1.a_2.e(area.width.toFloat(), area.height.toFloat()), 1.0f, 1.0f, 0.0f, 24)
      val first = awaitFirstDown()
      atomDrawer.lastValue = atomDrawer.phase
      // Touch positions are normalised to the viewport.
      val x = (Offset(first.position).x - viewport.originX) / viewport.scale
      val y = (Offset(first.position).y - viewport.originY) / viewport.scale
      val atom = atomDrawer.atom
      when (atom.trick) {
        Trick.BALLOON -> {
          // Touching within 0.15 of the fixed handle at (0.2, 0.8) or of the current mark selects
          // it. A touch at (0.3, 0.8) is 0.1 away, so it selects.
          if (hypot(x - 0.2f, y - 0.8f) < 0.15f
              || hypot(x - atomDrawer.markX, y - atomDrawer.markY) < 0.15f
          ) {
            atomDrawer.selected = true
          } else if (!atomDrawer.hasShell && atomDrawer.charge <= 0.0f) {
            if (hypot(x - atomDrawer.anchorX, y - atomDrawer.anchorY) < 0.2f) {
              atomDrawer.hasShell = true
              context.soundPlayer.play(SoundEffect.WHOOSH, 1.4f, 1.0f)
              if (atom.atomicNumber == 2) {
                context.speech.say("Helium!", 1.9f)
              }
            }
          }
        }
        Trick.GLOW -> {
          // Either the small button zone or the large central zone toggles hasShell. Haptics fire
          // only when the shell turns on.
          if (hypot(x - 0.5f, y - 0.84f) < 0.16f
              || hypot(x - 0.5f, y - 0.5f) < 0.3f
          ) {
            atomDrawer.hasShell = !atomDrawer.hasShell
            val effect = if (atomDrawer.hasShell) SoundEffect.HUM else SoundEffect.TICK
            context.soundPlayer.play(effect, 1.0f, 1.0f)
            if (atomDrawer.hasShell) {
              val haptics = context.haptics
              if (haptics.enabled) {
                val vibrator = haptics.vibrator
                if (vibrator != null && vibrator.hasVibrator()) {
                  // A RuntimeException from the vibrator is swallowed, so the gesture goes on.
                  try {
                    vibrator.vibrate(VibrationEffect.createOneShot(30L, 200))
                  } catch (_: RuntimeException) { }
                }
              }
            }
          }
        }
        Trick.CONDUCT -> {
          // When both circles are hit, the battery wins. count records what is held: 0 means the
          // anchor, 1 means the offsets pair.
          val onBattery = hypot(x - atomDrawer.anchorX, y - atomDrawer.anchorY) < 0.14f
          val offsets = atomDrawer.offsets
          val onNucleus = hypot(x - offsets[0], y - offsets[1]) < 0.14f
          if (onBattery) {
            atomDrawer.startDrag(x, y)
            atomDrawer.count = 0
          } else if (onNucleus) {
            atomDrawer.startDrag(x, y)
            atomDrawer.count = 1
          }
        }
        Trick.GAS -> {
          // Turning the shell off here refills fillLevel to 1.
          if (hypot(x - 0.5f, y - 0.3f) < 0.14f) {
            atomDrawer.hasShell = !atomDrawer.hasShell
            val effect = if (atomDrawer.hasShell) SoundEffect.POP else SoundEffect.SNAP
            context.soundPlayer.play(effect, 1.0f, 1.0f)
            if (!atomDrawer.hasShell) {
              atomDrawer.fillLevel = 1.0f
            }
          } else if (hypot(x - atomDrawer.anchorX, y - atomDrawer.anchorY) < 0.12f) {
            atomDrawer.startDrag(x, y)
          }
        }
        Trick.LIQUID -> {
          // Only the start x is stored here; the move step drives fillLevel from the finger's x.
          atomDrawer.dragOffsetX = x
          context.soundPlayer.play(SoundEffect.SPLASH, 1.4f, 0.4f)
        }
        Trick.MELT -> {
          // The shell stays on only while the finger is down, because the release step clears it.
          if (y > 0.45f) {
            atomDrawer.hasShell = true
          }
        }
        Trick.CARBON -> {
          // The corner button turns the shell on. A full fillLevel plus a tap on the lower zone
          // empties it. Any other touch above 0.6 starts a new stroke.
          if (hypot(x - 0.85f, y - 0.82f) < 0.13f) {
            atomDrawer.hasShell = true
            context.soundPlayer.play(SoundEffect.TICK, 1.0f, 1.0f)
          } else if (atomDrawer.fillLevel >= 1.0f && hypot(x - 0.5f, y - 0.8f) < 0.15f) {
            atomDrawer.fillLevel = 0.0f
            atomDrawer.glow = 0.0f
            context.soundPlayer.play(SoundEffect.POP, 1.0f, 1.0f)
          } else if (y < 0.6f) {
            // The stroke begins with a single point; the move step appends to the last stroke.
            atomDrawer.particles.add(mutableListOf<Any>(R.c_2(R.c_2.pack(x, y))))
          }
        }
        else -> {
          // Any other trick drags the anchor when the touch lands within 0.18 of it.
          if (hypot(x - atomDrawer.anchorX, y - atomDrawer.anchorY) < 0.18f) {
            atomDrawer.startDrag(x, y)
          }
        }
      }
      // Only changes carrying the first pointer's id are followed; other fingers are ignored.
      var currentFrame = awaitPointerEvent(PointerEventPass.Main)
      while (true) {
        val moved = currentFrame.changes.firstOrNull { it.id == first.id }
        if (moved == null || !moved.pressed) {
          when (atomDrawer.atom.trick) {
            Trick.WATER -> {
              // Dropping while there is no shell settles the anchor on the baseline, with x pulled
              // into 0.2 to 0.8.
              if (atomDrawer.dragging && !atomDrawer.hasShell) {
                atomDrawer.hasShell = true
                atomDrawer.anchorY = atomDrawer.baseline
                atomDrawer.anchorX = atomDrawer.anchorX.coerceIn(0.2f, 0.8f)
                context.soundPlayer.play(SoundEffect.SPLASH, 1.0f, 1.0f)
              }
            }
            Trick.MAGNET -> {
              // When the anchor is released below 0.6 and no spot is settled, the gesture ends
              // here with the same flag reset as below. Otherwise every settled spot is unsettled.
              if (atomDrawer.dragging && atomDrawer.anchorY > 0.6f) {
                val spots = atomDrawer.spots
                if (spots.isNotEmpty()) {
                  val hasActive = spots.any { it.settled }
                  if (!hasActive) {
                    atomDrawer.dragging = false
                    atomDrawer.selected = false
                    return@awaitEachGesture
                  } else {
                    for (spot in spots) {
                      if (spot.settled) {
                        spot.settled = false
                      }
                    }
                    context.soundPlayer.play(SoundEffect.THUD, 1.0f, 0.6f)
                  }
                }
              }
            }
            Trick.CONDUCT -> {
              if (atomDrawer.dragging) {
                val offsets = atomDrawer.offsets
                // Picks the position of whichever piece is being dragged.
                val (heldX, heldY) = if (atomDrawer.count == 0) {
                  atomDrawer.anchorX to atomDrawer.anchorY
                } else {
                  offsets[0] to offsets[1]
                }
                // A drop within 0.16 of the socket at (0.5, 0.8) snaps the held piece into it and
                // moves the other piece to its resting spot. Seating the battery turns the shell
                // on; seating the nucleus turns it off.
                if (hypot(heldX - 0.5f, heldY - 0.8f) < 0.16f) {
                  if (atomDrawer.count == 0) {
                    atomDrawer.anchorX = 0.5f
                    atomDrawer.anchorY = 0.8f
                    offsets[0] = 0.75f
                    offsets[1] = 0.93f
                    atomDrawer.hasShell = true
                  } else {
                    offsets[0] = 0.5f
                    offsets[1] = 0.8f
                    atomDrawer.anchorX = 0.25f
                    atomDrawer.anchorY = 0.93f
                    atomDrawer.hasShell = false
                  }
                  context.soundPlayer.play(SoundEffect.SNAP, 1.0f, 1.0f)
                  context.haptics.vibrate()
                  if (atomDrawer.count == 0) {
                    context.soundPlayer.play(SoundEffect.HUM, 1.2f, 0.6f)
                  }
                } else if (atomDrawer.count == 0 && atomDrawer.hasShell) {
                  atomDrawer.hasShell = false
                }
              }
            }
            Trick.MELT -> {
              atomDrawer.hasShell = false
            }
            Trick.CARBON -> {
              // On release, the shell is cleared, and an unfilled fillLevel is reset to 0.
              if (atomDrawer.hasShell) {
                atomDrawer.hasShell = false
                if (atomDrawer.fillLevel < 1.0f) {
                  atomDrawer.fillLevel = 0.0f
                }
              }
            }
            else -> { }
          }
          // Reached on every release, so no drag or selection survives into the next gesture.
          atomDrawer.dragging = false
          atomDrawer.selected = false
          return@awaitEachGesture
        }
        val moveX = (Offset(moved.position).x - viewport.originX) / viewport.scale
        val moveY = (Offset(moved.position).y - viewport.originY) / viewport.scale
        val current = atomDrawer.atom
        when (current.trick) {
          Trick.BALLOON -> {
            if (atomDrawer.selected) {
              // The mark stays inside 0.05 to 0.95 across and 0.2 to 0.95 down.
              atomDrawer.markX = moveX.coerceIn(0.05f, 0.95f)
              atomDrawer.markY = moveY.coerceIn(0.2f, 0.95f)
            }
          }
          Trick.CONDUCT -> {
            if (atomDrawer.dragging) {
              if (atomDrawer.count == 0) {
                // The anchor follows the finger plus the stored drag offset, kept below 0.15 from
                // the top.
                atomDrawer.anchorX = (moveX + atomDrawer.dragOffsetX).coerceIn(0.0f, 1.0f)
                atomDrawer.anchorY = (moveY + atomDrawer.dragOffsetY).coerceIn(0.15f, 1.0f)
              } else {
                val xClamped = moveX.coerceIn(0.0f, 1.0f)
                val offsets = atomDrawer.offsets
                offsets[0] = xClamped
                offsets[1] = moveY.coerceIn(0.15f, 1.0f)
              }
            }
          }
          Trick.LIQUID -> {
            // The distance from centre becomes a tilt: x 0.8 gives 0.48, while x 0.95 gives 0.72,
            // which is clamped to 0.6.
            atomDrawer.fillLevel = ((moveX - 0.5f) * 1.6f).coerceIn(-0.6f, 0.6f)
          }
          Trick.CARBON -> {
            // Points are added only while the shell is off and the finger is above 0.6. Stored y
            // is clamped to 0.2 to 0.58.
            if (!atomDrawer.hasShell && moveY < 0.6f) {
              val stroke = atomDrawer.particles.lastOrNull()
              if (stroke != null) {
                stroke.add(R.c_2(R.c_2.pack(moveX, moveY.coerceIn(0.2f, 0.58f))))
              }
            }
          }
          else -> {
            if (atomDrawer.dragging) {
              atomDrawer.anchorX = (moveX + atomDrawer.dragOffsetX).coerceIn(0.0f, 1.0f)
              // For MAGNET the anchor cannot go below 0.68 while dragged. The release check above
              // therefore sees values between 0.6 and 0.68.
              val maxY = if (current.trick == Trick.MAGNET) 0.68f else 1.0f
              atomDrawer.anchorY = (moveY + atomDrawer.dragOffsetY).coerceIn(0.12f, maxY)
            }
          }
        }
        // Consuming the change keeps other pointer handlers from acting on this move as well.
        moved.consume()
        currentFrame = awaitPointerEvent(PointerEventPass.Main)
      }
    }
  }
}
