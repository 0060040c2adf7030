// Placeholder (area C) of a file owned by another area, until it compiles there; see scaffold/README.md.
package app.atom.draw;

import android.os.VibrationEffect;
import android.os.Vibrator;

import java.util.ArrayList;
import java.util.Iterator;

import animation.Balance;
import animation.Bounds;
import animation.Item;
import animation.ItemState;
import animation.ScaleModel;

import app.guess.QuizState;
import app.guess.QuizViewModel;
import app.lab.LabViewModel;

import audio.SoundPlayer;
import feedback.HapticSupport;
import sound.SoundEffect;

import z.X_2;

public final class LabFrameLambda implements E1.c_2 {
    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;
    public final Object quinary;

    public LabFrameLambda(ScaleModel scaleModel, QuizViewModel quizViewModel, Balance balance, LabViewModel labViewModel, X_2 active) {
        this.kind = 1;
        this.primary = scaleModel;
        this.tertiary = quizViewModel;
        this.secondary = balance;
        this.quinary = labViewModel;
        this.quaternary = active;
    }

    @Override
    public final Object k(Object obj) {
        switch (this.kind) {
            case 1: {
                float dt = (Float) obj;
                // While the flag is false the whole step is skipped, including the event queues,
                // which keep their entries.
                if ((Boolean) ((X_2) this.quaternary).getValue()) {
                    ScaleModel scaleModel = (ScaleModel) this.primary;
                    scaleModel.targetWeight += dt;
                    QuizViewModel quiz = (QuizViewModel) this.tertiary;
                    Balance balance = (Balance) this.secondary;
                    // Motion pauses while the quiz is ASKING or dt is not positive, but the queues
                    // below are still drained.
                    if (quiz.getState() != QuizState.ASKING) {
                        if (!(dt <= 0.0f)) {
                            float waterLevel = balance.waterLevel();
                            ArrayList items = balance.items;
                            Iterator it = items.iterator();
                            while (it.hasNext()) {
                                Item item = (Item) it.next();
                                int ordinal = item.state.ordinal();
                                // Ordinals 0 and 1 do not move, and any ordinal above 4 throws.
                                if (ordinal != 0 && ordinal != 1) {
                                    if (ordinal != 2) {
                                        if (ordinal != 3) {
                                            if (ordinal == 4) {
                                                // ease back to the shelf position
                                                float homeX = item.homeX;
                                                float rate = dt * 8.0f;
                                                // Eases toward x, y at 8 per second, capped at 1. It
                                                // snaps into SHELF once the summed x and y distance
                                                // is under 0.004.
                                                item.homeX = (Math.min(1.0f, rate) * (item.x - homeX)) + homeX;
                                                float homeY = item.homeY;
                                                item.homeY = (Math.min(1.0f, rate) * (item.y - homeY)) + homeY;
                                                if (Math.abs(item.homeY - item.y) + Math.abs(item.homeX - item.x) < 0.004f) {
                                                    item.homeX = item.x;
                                                    item.homeY = item.y;
                                                    item.state = ItemState.SHELF;
                                                }
                                            } else {
                                                throw new O1.p_2();
                                            }
                                        } else {
                                            // In this branch velocityX is the vertical speed and
                                            // velocityY is the time spent at rest. The
                                            // acceleration (1 - submerged / hardness()) * 2.2
                                            // points toward larger y while submerged is below
                                            // hardness() and reverses above it. A hardness of 1 or
                                            // more settles at a fixed rate of 2.5.
                                            float submerged = Balance.submergedFraction(item, waterLevel);
                                            item.velocityX = ((1.0f - (submerged / item.hardness())) * 2.2f * dt) + item.velocityX;
                                            float settleRate = item.hardness() >= 1.0f ? 2.5f : (submerged * 5.0f) + 1.5f;
                                            float velocity = item.velocityX;
                                            item.velocityX = velocity - (Math.min(1.0f, settleRate * dt) * velocity);
                                            float clamped = item.velocityX = a.a_2.s(item.velocityX, -1.2f, 0.9f);
                                            float previousY = item.homeY;
                                            float newY = item.homeY = (clamped * dt) + previousY;
                                            float floor = balance.stiffness;
                                            // mass() / 2 acts as the half height here. The lower
                                            // edge stops at balance.stiffness, and only landings
                                            // faster than 0.15 queue a thud.
                                            if ((item.mass() / 2) + newY > floor) {
                                                item.homeY = floor - (item.mass() / 2);
                                                if (item.velocityX > 0.15f) {
                                                    balance.heldItems.add(item);
                                                }
                                                item.velocityX = 0.0f;
                                            }
                                            // The item turns FALLING once its lower edge is more
                                            // than 0.02 smaller in y than waterLevel. The
                                            // ordinal-2 branch turns it back to WATER only past
                                            // waterLevel itself, so items at the surface do not
                                            // flip state every frame.
                                            if ((item.mass() / 2) + item.homeY < waterLevel - 0.02f) {
                                                item.state = ItemState.FALLING;
                                            }
                                            float restTime;
                                            // dt is positive here, so the division is defined.
                                            // Moving slower than 0.02 per second adds to the rest
                                            // time. Crossing 0.6 seconds queues the item in
                                            // waterItems exactly once until it moves again.
                                            if (Math.abs(item.homeY - previousY) / dt > 0.02f) {
                                                restTime = 0.0f;
                                            } else {
                                                restTime = item.velocityY + dt;
                                            }
                                            item.velocityY = restTime;
                                            if (restTime > 0.6f && restTime - dt <= 0.6f) {
                                                balance.waterItems.add(item);
                                            }
                                        }
                                    } else {
                                        item.velocityX = (2.2f * dt) + item.velocityX;
                                        // Accelerates at 2.2 per second. Once its lower edge
                                        // passes waterLevel it becomes WATER and is queued for a
                                        // splash.
                                        float newY = item.homeY = (item.velocityX * dt) + item.homeY;
                                        if ((item.mass() / 2) + newY > waterLevel) {
                                            item.state = ItemState.WATER;
                                            balance.fallingItems.add(item);
                                        }
                                    }
                                }
                            }
                            ArrayList inWater = new ArrayList();
                            for (Object candidate : items) {
                                ItemState itemState = ((Item) candidate).state;
                                if (itemState == ItemState.WATER || itemState == ItemState.FALLING) {
                                    inWater.add(candidate);
                                }
                            }
                            // separate overlapping items sideways
                            int count = inWater.size();
                            for (int first = 0; first < count; first++) {
                                int total = inWater.size();
                                for (int second = first + 1; second < total; second++) {
                                    Item left = (Item) inWater.get(first);
                                    Item right = (Item) inWater.get(second);
                                    float volume = left.volume();
                                    float volumeSum = right.volume() + volume;
                                    float two = 2;
                                    // volume() / 2 is the half width and mass() / 2 the half
                                    // height. Pairs overlapping on both axes each move a quarter
                                    // of the horizontal overlap apart, so separation takes several
                                    // frames.
                                    float overlapX = (volumeSum / two) - Math.abs(left.homeX - right.homeX);
                                    float mass = left.mass();
                                    float overlapY = ((right.mass() + mass) / two) - Math.abs(left.homeY - right.homeY);
                                    if (overlapX > 0.0f && overlapY > 0.0f) {
                                        float leftX = left.homeX;
                                        float shift = (leftX < right.homeX ? -1.0f : 1.0f) * overlapX * 0.25f;
                                        left.homeX = leftX + shift;
                                        right.homeX -= shift;
                                    }
                                }
                            }
                            for (Object candidate : inWater) {
                                Item item = (Item) candidate;
                                float homeX = item.homeX;
                                float drag = balance.drag;
                                float volume = item.volume();
                                float two = 2;
                                item.homeX = a.a_2.s(homeX, (volume / two) + drag, balance.damping - (item.volume() / two));
                            }
                        }
                    }
                    LabViewModel lab = (LabViewModel) this.quinary;
                    ArrayList splashes = scaleModel.splashes;
                    HapticSupport haptics = lab.haptics;
                    // Each queue is cleared right after draining, so each event sounds exactly
                    // once.
                    ArrayList entered = balance.fallingItems;
                    Iterator enteredIt = entered.iterator();
                    while (enteredIt.hasNext()) {
                        Item item = (Item) enteredIt.next();
                        float volume = item.volume();
                        float pitch = 1.3f - a.a_2.q(item.mass() * volume * 8.0f, 0.6f);
                        SoundPlayer.play(lab.soundPlayer, SoundEffect.SPLASH, pitch, 0.0f, 4);
                        haptics.pulse();
                        // Twelve droplets start at the item's x on the water surface and live 0.8
                        // seconds. Below they gain 2.5 per second in vy.
                        for (int drop = 0; drop < 12; drop++) {
                            float x = item.homeX;
                            float y = balance.waterLevel();
                            I1.e_2 trail = scaleModel.trail;
                            float spreadX = trail.c() - 0.5f;
                            float speedY = -0.4f - trail.c() * 0.6f;
                            Bounds bounds = new Bounds();
                            bounds.x = x;
                            bounds.y = y;
                            bounds.vx = spreadX * 0.8f;
                            bounds.vy = speedY;
                            bounds.life = 0.8f;
                            splashes.add(bounds);
                        }
                    }
                    entered.clear();
                    ArrayList landed = balance.heldItems;
                    Iterator landedIt = landed.iterator();
                    while (landedIt.hasNext()) {
                        landedIt.next();
                        SoundPlayer.play(lab.soundPlayer, SoundEffect.THUD, 0.0f, 0.0f, 6);
                        if (!haptics.enabled) {
                            continue;
                        }
                        Vibrator vibrator = haptics.vibrator;
                        if (vibrator == null || !vibrator.hasVibrator()) {
                            continue;
                        }
                        try {
                            // A 30 ms one-shot vibration at amplitude 200 of 255.
                            vibrator.vibrate(VibrationEffect.createOneShot(30L, 200));
                        } catch (RuntimeException ignored) {
                            // vibration is best effort
                        }
                    }
                    landed.clear();
                    ArrayList settled = balance.waterItems;
                    Iterator settledIt = settled.iterator();
                    while (settledIt.hasNext()) {
                        Item item = (Item) settledIt.next();
                        boolean floats = item.hardness() < 1.0f;
                        if (scaleModel.selected != item || quiz.getState() != QuizState.TESTING) {
                            String message = floats ? "Float!" : "Sink!";
                            lab.speech.say(message, 1.0f);
                        } else {
                            // Submits 1 for sinking and 0 for floating. Clearing selected stops a
                            // second submit for the same item.
                            quiz.submitAnswer(floats ^ true ? 1 : 0);
                            scaleModel.selected = null;
                        }
                    }
                    settled.clear();
                    if (quiz.getState() == QuizState.IDLE) {
                        scaleModel.selected = null;
                    }
                    for (Object splash : splashes) {
                        Bounds bounds = (Bounds) splash;
                        bounds.vy += 2.5f * dt;
                        bounds.x += bounds.vx * dt;
                        bounds.y += bounds.vy * dt;
                        bounds.life -= dt;
                    }
                    s1.q_2.g0(splashes, new DialLambda(2));
                }
                return r1.n_2.a;
            }
            default:
                throw new UnsupportedOperationException("placeholder");
        }
    }
}
