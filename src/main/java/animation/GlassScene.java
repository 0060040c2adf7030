/*
 * Lays out a balance scene, advances an atom demo by one time step, draws an element tile, or
 * publishes update-download progress, chosen by the kind given at construction. A single method k
 * reads obj, state and target as different types in each branch. The per-step branch moves shared
 * AtomDrawer fields such as charge, fillLevel, glow and the particle list, and one call advances
 * them by the step value obj. The last state a call leaves is the start of the next call, so these
 * calls must run in order.
 */
package animation;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;

import app.atom.draw.DialLambda;
import app.atom.draw.Element;
import app.atom.draw.ElementCategory;
import app.game.AtomDrawer;
import app.game.DampedSpring;
import app.game.Particle;
import app.game.StreetCards;
import app.guess.LetterRenderer;
import app.guess.Mood;
import app.install.UpdateDownloading;
import app.install.LessonScreensKt;
import app.lab.LabViewModel;
import app.ui.draw.DrawingHelpers;
import app.update.UpdateInfo;
import audio.SoundPlayer;
import feedback.HapticSupport;
import sound.SoundEffect;
import speech.Narrator;
import theme.PaletteKt;

import android.os.VibrationEffect;
import android.os.Vibrator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class GlassScene implements E1.c_2 {
    /**
     * Read as a Balance when kind is 0, an AtomDrawer when 1, an Element when 2, and an UpdateInfo
     * for any other kind.
     */
    public final Object state;
    /**
     * Read as a z.X_2 that gets a value for kind 0 and for the default kind, as a LabViewModel for
     * kind 1 and as a p0.C_2 text style for kind 2.
     */
    public final Object target;
    /**
     * Picks the branch of k; the casts of state and target in that branch must match it, or k
     * throws ClassCastException.
     */
    public final int kind;

    public GlassScene(Object state, int kind, Object target) {
        this.kind = kind;
        this.state = state;
        this.target = target;
    }

    @Override
    public final Object k(Object obj) {
        // Kind 3 and every kind outside 0–2 take the default branch.
        switch (this.kind) {
            case 0:
                // The upper 32 bits of the packed size are the width and the lower 32 bits are the
                // numerator of ratio, so 1080 upper and 1920 lower give a ratio of about 1.78.
                long size = ((A0.i_2) obj).a;
                int width = (int) (size >> 32);
                // A width of zero or less skips the whole layout and leaves target unset, which
                // also keeps the division below from dividing by zero.
                if (width > 0) {
                    float ratio = ((float) ((int) (size & 4294967295L))) / width;
                    Balance balance = (Balance) this.state;
                    ArrayList arrayList = balance.items;
                    // Read before any change: an empty list means the items are built here for the
                    // first time, and a filled list means they are moved.
                    boolean isEmpty = arrayList.isEmpty();
                    balance.gravity = 1.0f;
                    balance.maxTilt = ratio;
                    // Below 0.8 the layout uses two columns with higher drag and damping;
                    // otherwise it uses four columns.
                    boolean narrow = ratio < 0.8f;
                    kotlin.enums.EnumEntries kinds = MaterialKind.entries;
                    List positions;
                    // Shelf positions: two columns when narrow, four otherwise.
                    if (narrow) {
                        balance.drag = 0.33f;
                        balance.damping = 0.98f;
                        balance.bounce = 0.35f * ratio;
                        balance.stiffness = 0.96f * ratio;
                        IntRange indices = CollectionsKt.getIndices(kinds);
                        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(indices, 10));
                        Iterator iterator = indices.iterator();
                        while (iterator.hasNext()) {
                            int index = ((IntIterator) iterator).nextInt();
                            // Two columns: index 3 gives x = 1*0.14+0.1 = 0.24 and y =
                            // (1*0.19+0.3)*ratio = 0.49*ratio.
                            arrayList2.add(new r1.g_2(Float.valueOf(((index % 2) * 0.14f + 0.1f) * 1.0f), Float.valueOf(((index / 2) * 0.19f + 0.3f) * ratio)));
                        }
                        positions = arrayList2;
                    } else {
                        balance.drag = 0.04f;
                        balance.damping = 0.96f;
                        balance.bounce = 0.5f * ratio;
                        balance.stiffness = 0.97f * ratio;
                        IntRange indices2 = CollectionsKt.getIndices(kinds);
                        ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(indices2, 10));
                        Iterator iterator2 = indices2.iterator();
                        while (iterator2.hasNext()) {
                            int index2 = ((IntIterator) iterator2).nextInt();
                            // Four columns: index 5 gives x = 1*0.245+0.13 = 0.375 and y =
                            // (1*0.13+0.17)*ratio = 0.3*ratio.
                            arrayList3.add(new r1.g_2(Float.valueOf(((index2 % 4) * 0.245f + 0.13f) * 1.0f), Float.valueOf(((index2 / 4) * 0.13f + 0.17f) * ratio)));
                        }
                        positions = arrayList3;
                    }
                    // The level sits 30% of the way from bounce to stiffness; a wide layout with
                    // ratio 1 gives 0.5 + 0.3*(0.97-0.5) = 0.641.
                    balance.baseLevel = balance.bounce + ((balance.stiffness - balance.bounce) * 0.3f);
                    // A narrow layout scales items by a.a_2.s applied to ratio/0.9 with bounds 0.4
                    // and 1.0; a wide layout always uses 1.
                    float itemScale = narrow ? a.a_2.s(ratio / 0.9f, 0.4f, 1.0f) : 1.0f;
                    // First run: one Item is built per MaterialKind entry, in entry order, so item
                    // i goes with position i.
                    if (isEmpty) {
                        int i3 = 0;
                        for (Object obj2 : kinds) {
                            int i4 = i3 + 1;
                            if (i3 < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            Item item = new Item((MaterialKind) obj2, ((Number) ((r1.g_2) positions.get(i3)).h).floatValue(), ((Number) ((r1.g_2) positions.get(i3)).i).floatValue());
                            item.scale = itemScale;
                            arrayList.add(item);
                            i3 = i4;
                        }
                    } else {
                        // Later runs index positions by list position, so items must still hold
                        // one entry per kind in kind order, or positions.get fails.
                        int i5 = 0;
                        for (Object obj3 : arrayList) {
                            int i6 = i5 + 1;
                            if (i5 < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            Item item2 = (Item) obj3;
                            item2.scale = itemScale;
                            item2.x = ((Number) ((r1.g_2) positions.get(i5)).h).floatValue();
                            item2.y = ((Number) ((r1.g_2) positions.get(i5)).i).floatValue();
                            ItemState itemState = item2.state;
                            // Only items still in the SHELF state take the new position as their
                            // home; items in other states keep their old home.
                            if (itemState == ItemState.SHELF) {
                                item2.homeX = item2.x;
                                item2.homeY = item2.y;
                            }
                            // Every item's homeX, whether or not it was just set, passes through
                            // a.a_2.s with bounds 0 and 1.
                            item2.homeX = a.a_2.s(item2.homeX, 0.0f, 1.0f);
                            i5 = i6;
                        }
                    }
                    ((z.X_2) this.target).setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            case 1:
                // Every amount below is scaled by this step value, so a bigger step moves more in
                // one call.
                float floatValue = (Float) obj;
                AtomDrawer atomDrawer = (AtomDrawer) this.state;
                LabViewModel lab = (LabViewModel) this.target;
                // phase drives the sine and cosine sways in later branches.
                atomDrawer.phase += floatValue;
                // scale counts down and serves as a cooldown for repeated sounds; branches that
                // play a sound when it reaches zero or below then set it back.
                atomDrawer.scale -= floatValue;
                // glow fades by the step and is floored at zero, so glow checks with <= 0 mean it
                // has fully faded.
                atomDrawer.glow = Math.max(0.0f, atomDrawer.glow - floatValue);
                ArrayList arrayList5 = atomDrawer.arcs;
                Iterator it = arrayList5.iterator();
                while (it.hasNext()) {
                    Particle particle = (Particle) it.next();
                    particle.x += particle.vx * floatValue;
                    particle.y += particle.vy * floatValue;
                    particle.life -= floatValue;
                }
                // Particles are moved and aged before DialLambda(7) decides which to remove;
                // particles added later in this call are not moved until the next call.
                CollectionsKt.removeAll(arrayList5, (kotlin.jvm.functions.Function1) new DialLambda(7));
                Element element = atomDrawer.atom;
                int ordinal = element.trick.ordinal();
                I1.e_2 random = atomDrawer.paint;
                long trickArgb = element.trickArgb;
                int atomicNumber = element.atomicNumber;
                HapticSupport haptics = lab.haptics;
                Narrator speech = lab.speech;
                // Ordinals 1 and 5 do nothing beyond the shared update above, and any ordinal
                // outside 0–10 reaches the default, which throws.
                switch (ordinal) {
                    case 0:
                        // A positive charge is a countdown that blocks other movement; when it
                        // runs out, the anchor returns to (0.5, 0.5) and the shell is dropped.
                        if (atomDrawer.charge > 0.0f) {
                            atomDrawer.charge -= floatValue;
                            if (atomDrawer.charge <= 0.0f) {
                                atomDrawer.anchorX = 0.5f;
                                atomDrawer.anchorY = 0.5f;
                                atomDrawer.hasShell = false;
                            }
                        } else {
                            // With a shell, the anchor rises by 0.35 per unit step for atomic
                            // number 1 and 0.22 otherwise, swaying sideways with sin(2*phase).
                            if (atomDrawer.hasShell) {
                                atomDrawer.anchorY -= (atomicNumber == 1 ? 0.35f : 0.22f) * floatValue;
                                atomDrawer.anchorX = (((float) Math.sin(atomDrawer.phase * 2.0f)) * 0.03f * floatValue) + atomDrawer.anchorX;
                                // Rising past -0.25 starts a countdown of 1.0, after which the
                                // reset above runs.
                                if (atomDrawer.anchorY < -0.25f) {
                                    atomDrawer.charge = 1.0f;
                                }
                            }
                            // For atomic number 1 the proximity check runs whether or not there is
                            // a shell, but never while charge is counting down.
                            if (atomicNumber == 1) {
                                float markX = atomDrawer.markX;
                                float anchorX = atomDrawer.anchorX;
                                // The anchor is measured against a point 0.08 above the mark; for
                                // example, a gap of (0.1, 0.05) gives about 0.112, which is under
                                // 0.14 and triggers.
                                if (((float) Math.hypot(markX - anchorX, (atomDrawer.markY - 0.08f) - atomDrawer.anchorY)) < 0.14f) {
                                    atomDrawer.glow = 0.6f;
                                    atomDrawer.charge = 1.5f;
                                    // Moving the anchor to y = 5 and setting charge to 1.5 keeps
                                    // the trigger from firing again until the countdown reset.
                                    atomDrawer.anchorY = 5.0f;
                                    SoundPlayer.play(lab.soundPlayer, SoundEffect.BANG, 0.0f, 0.0f, 6);
                                    if (haptics.enabled) {
                                        Vibrator vibrator = haptics.vibrator;
                                        if (vibrator != null && vibrator.hasVibrator()) {
                                            // The vibration is skipped when haptics is off or no
                                            // vibrator exists, and a RuntimeException from vibrate
                                            // is ignored so the pop still gets spoken.
                                            try {
                                                vibrator.vibrate(VibrationEffect.createOneShot(30L, 200));
                                            } catch (RuntimeException ignored) {
                                            }
                                        }
                                    }
                                    speech.say("Pop!", 1.0f);
                                }
                            }
                        }
                        return Unit.INSTANCE;
                    case 1:
                    case 5:
                        return Unit.INSTANCE;
                    case 2:
                        // Countdown finished: the shell is dropped and fill is restored to 1, with
                        // the anchor at (0.5, 0.3).
                        if (atomDrawer.charge > 0.0f) {
                            atomDrawer.charge -= floatValue;
                            if (atomDrawer.charge <= 0.0f) {
                                atomDrawer.hasShell = false;
                                atomDrawer.fillLevel = 1.0f;
                                atomDrawer.anchorX = 0.5f;
                                atomDrawer.anchorY = 0.3f;
                            }
                        } else if (atomDrawer.hasShell) {
                            // Atomic number 3 reacts weakest and 11 medium; every other number
                            // uses full strength.
                            float strength = atomicNumber == 3 ? 0.35f : atomicNumber == 11 ? 0.7f : 1.0f;
                            // At strength 1 fill drops 0.24 per unit step, so a full level empties
                            // after about 4.2 units; at 0.35 it drops 0.162.
                            atomDrawer.fillLevel -= (0.12f + (strength * 0.12f)) * floatValue;
                            float previousX = atomDrawer.anchorX;
                            // The sideways sway is passed through a.a_2.s with bounds 0.2 and 0.8,
                            // while y bobs slightly around baseline.
                            float wobble = ((float) Math.sin(Q1.a_2.o(strength, 6.0f, 3.0f, atomDrawer.phase))) * 0.25f * strength * floatValue;
                            atomDrawer.anchorX = (((float) Math.cos(atomDrawer.phase * 2.3f)) * 0.1f * strength * floatValue) + wobble + previousX;
                            atomDrawer.anchorX = a.a_2.s(atomDrawer.anchorX, 0.2f, 0.8f);
                            atomDrawer.anchorY = (((float) Math.sin(atomDrawer.phase * 9.0f)) * 0.004f) + atomDrawer.baseline;
                            // At least one particle is added per call; at strength 1 and a step of
                            // 0.05, (1.5*2) truncates to 3, plus 1 gives 4.
                            int count = ((int) ((strength + 0.5f) * (40 * floatValue))) + 1;
                            for (int n = 0; n < count; n++) {
                                arrayList5.add(new Particle((random.c() - 0.5f) * 0.05f + atomDrawer.anchorX, atomDrawer.anchorY, (random.c() - 0.5f) * 0.1f, -0.15f - (random.c() * 0.15f), 0.8f, S.t_2.d, 0.012f));
                            }
                            // Only strengths above 0.5, so not atomic number 3, can add the extra
                            // coloured particle, compared with random.c() against
                            // 12*step*strength.
                            if (strength > 0.5f && random.c() < 12.0f * floatValue * strength) {
                                arrayList5.add(new Particle(atomDrawer.anchorX, atomDrawer.anchorY - 0.02f, (random.c() - 0.5f) * 0.4f, -0.3f - (random.c() * 0.3f), 0.5f, S.o_2.c(trickArgb), 0.012f));
                            }
                            // FIZZ replays only after scale has counted down from 0.8, with a
                            // fourth argument that grows with strength.
                            if (atomDrawer.scale <= 0.0f) {
                                SoundPlayer.play(lab.soundPlayer, SoundEffect.FIZZ, 0.0f, (strength * 0.6f) + 0.4f, 2);
                                atomDrawer.scale = 0.8f;
                            }
                            // Only atomic number 19 can flare, and only once the previous glow has
                            // faded.
                            if (atomicNumber == 19 && atomDrawer.glow <= 0.0f && random.c() < floatValue * 1.5f) {
                                atomDrawer.glow = 0.5f;
                                SoundPlayer.play(lab.soundPlayer, SoundEffect.WHOOMPH, 0.0f, 0.7f, 2);
                            }
                            // An empty fill starts a 1.2 countdown that ends in the refill reset
                            // above.
                            if (atomDrawer.fillLevel <= 0.0f) {
                                atomDrawer.charge = 1.2f;
                                atomDrawer.fillLevel = 0.0f;
                            }
                        }
                        return Unit.INSTANCE;
                    case 3:
                        // The shell follows the hit test: it is gained only on entering, so the
                        // sounds play once per entry, and it is lost as soon as the test fails.
                        boolean hit = atomDrawer.hitTest(0.62f, 0.16f);
                        if (hit && !atomDrawer.hasShell) {
                            atomDrawer.hasShell = true;
                            SoundPlayer.play(lab.soundPlayer, SoundEffect.WHOOMPH, 0.0f, 0.0f, 6);
                            if (atomicNumber == 12) {
                                atomDrawer.glow = 1.0f;
                                SoundPlayer.play(lab.soundPlayer, SoundEffect.SPARKLE, 0.0f, 0.0f, 6);
                            }
                        }
                        if (!hit) {
                            atomDrawer.hasShell = false;
                        }
                        // fill eases toward 1 with a shell and 0 without; a step of 0.016 closes
                        // 8% of the gap, and factors are capped at 1 so it never overshoots.
                        atomDrawer.fillLevel += ((atomDrawer.hasShell ? 1.0f : 0.0f) - atomDrawer.fillLevel) * Math.min(1.0f, 5.0f * floatValue);
                        // Particles appear only while the shell holds, compared against 25*step.
                        if (atomDrawer.hasShell && random.c() < 25.0f * floatValue) {
                            arrayList5.add(new Particle((random.c() - 0.5f) * 0.1f + 0.5f, 0.6f, (random.c() - 0.5f) * 0.3f, -0.3f - (random.c() * 0.3f), 0.6f, S.o_2.c(trickArgb), 0.01f));
                        }
                        if (atomDrawer.hasShell && atomicNumber == 12) {
                            float threshold = 3.0f * floatValue;
                            if (random.c() < threshold) {
                                atomDrawer.glow = Math.max(atomDrawer.glow, 0.5f);
                            }
                        }
                        return Unit.INSTANCE;
                    case 4:
                        // When released, the anchor sinks toward y = 0.25 at 1.2 per unit step and
                        // stops there.
                        if (!atomDrawer.dragging) {
                            float anchorY = atomDrawer.anchorY;
                            if (anchorY > 0.25f) {
                                atomDrawer.anchorY = Math.max(0.25f, anchorY - (1.2f * floatValue));
                            }
                        }
                        // The catch point sits 0.16 below the anchor; target and damping are used
                        // as each spring's x and y here.
                        float cupY = atomDrawer.anchorY + 0.16f;
                        Iterator it2 = atomDrawer.spots.iterator();
                        while (it2.hasNext()) {
                            Object next = it2.next();
                            DampedSpring spring = (DampedSpring) next;
                            // Settled springs ride along with the anchor at the offsets stored in
                            // speed and position.
                            if (spring.settled) {
                                spring.target = atomDrawer.anchorX + spring.speed;
                                spring.damping = spring.position + cupY;
                            } else if (spring.active) {
                                float hypot = (float) Math.hypot(spring.target - atomDrawer.anchorX, spring.damping - cupY);
                                // Active springs that are far, 0.34 or more, or not being dragged
                                // fall toward y = 0.86 and stop there.
                                if (hypot >= 0.34f || !atomDrawer.dragging) {
                                    float springY = spring.damping;
                                    if (springY < 0.86f) {
                                        spring.damping = Math.min(0.86f, springY + (1.2f * floatValue));
                                    }
                                } else {
                                    // The pull grows as the gap shrinks: a gap of 0.2 and a step
                                    // of 0.016 give a.a_2.q of 0.14*12*0.016 = 0.02688 with 1.0.
                                    float q = a.a_2.q((0.34f - hypot) * 12.0f * floatValue, 1.0f);
                                    spring.target += (atomDrawer.anchorX - spring.target) * q;
                                    spring.damping += (cupY - spring.damping) * q;
                                    // Under 0.11 the spring locks, storing its offset after
                                    // a.a_2.s with x in [-0.09, 0.09] and y in [0, 0.05].
                                    if (hypot < 0.11f) {
                                        spring.settled = true;
                                        spring.speed = a.a_2.s(spring.target - atomDrawer.anchorX, -0.09f, 0.09f);
                                        spring.position = a.a_2.s(spring.damping - cupY, 0.0f, 0.05f);
                                        SoundPlayer.play(lab.soundPlayer, SoundEffect.CLINK, 0.0f, 0.0f, 6);
                                        haptics.tick();
                                    }
                                }
                            }
                        }
                        return Unit.INSTANCE;
                    case 6:
                        boolean inside = atomDrawer.hitTest(0.5f, 0.2f);
                        boolean pouring = inside && atomDrawer.dragging;
                        // Pouring with atomic number 8 aims the level at 1, with 7 at 0, and any
                        // other case at 0.5.
                        float level = (!pouring || atomicNumber != 8) ? (!pouring || atomicNumber != 7) ? 0.5f : 0.0f : 1.0f;
                        float previousLevel = atomDrawer.fillLevel;
                        // Falling levels ease at 2.5 per unit step and rising ones at 1.5, each
                        // factor capped at 1.
                        atomDrawer.fillLevel += (level - previousLevel) * Math.min(1.0f, (level < previousLevel ? 2.5f : 1.5f) * floatValue);
                        if (pouring && atomDrawer.scale <= 0.0f) {
                            SoundPlayer.play(lab.soundPlayer, atomicNumber == 8 ? SoundEffect.WHOOMPH : SoundEffect.WHOOSH, atomicNumber == 7 ? 0.7f : 1.0f, 0.0f, 4);
                            atomDrawer.scale = 1.0f;
                        }
                        // "Out!" is said only on the step that crosses 0.08 downward, not every
                        // step below it.
                        if (previousLevel > 0.08f && atomDrawer.fillLevel <= 0.08f) {
                            speech.say("Out!", 1.0f);
                        }
                        if (atomDrawer.fillLevel < 0.2f && random.c() < floatValue * 8.0f) {
                            arrayList5.add(new Particle((random.c() - 0.5f) * 0.1f + 0.5f, 0.72f, 0.05f * (random.c() - 0.5f), -0.12f, 2.0f, S.o_2.b(1720223880), 0.03f));
                        }
                        // Each pouring step adds two particles whose x speed, (0.5 - anchorX)*0.8,
                        // points back toward the middle.
                        if (pouring) {
                            for (int i11 = 0; i11 < 2; i11++) {
                                arrayList5.add(new Particle(atomDrawer.anchorX + ((random.c() - 0.5f) * 0.08f), atomDrawer.anchorY + 0.08f, (0.5f - atomDrawer.anchorX) * 0.8f, 0.5f, 0.4f, S.o_2.c(atomicNumber == 8 ? 2298432845L : 2286906367L), 0.01f));
                            }
                        }
                        return Unit.INSTANCE;
                    case 7:
                        // The shell drains fill by 0.3 per unit step, floored at zero.
                        if (atomDrawer.hasShell && atomDrawer.fillLevel > 0.0f) {
                            atomDrawer.fillLevel = Math.max(0.0f, atomDrawer.fillLevel - (0.3f * floatValue));
                            if (random.c() < 20.0f * floatValue) {
                                arrayList5.add(new Particle((random.c() - 0.5f) * 0.1f + 0.5f, 0.3f, (random.c() - 0.5f) * 0.3f, -0.1f - (random.c() * 0.1f), 2.5f, S.t_2.b(0.5f, S.o_2.c(trickArgb)), 0.04f));
                            }
                        }
                        // The burst needs no drag, a hit, fill above 0.2 and both glow and charge
                        // spent, so it cannot retrigger during its own 3.0 countdown.
                        if (!atomDrawer.dragging && atomDrawer.hitTest(0.6f, 0.15f) && atomDrawer.fillLevel > 0.2f && atomDrawer.glow <= 0.0f && atomDrawer.charge <= 0.0f) {
                            atomDrawer.glow = 1.0f;
                            atomDrawer.charge = 3.0f;
                            atomDrawer.anchorX = 0.15f;
                            atomDrawer.anchorY = 0.85f;
                            SoundPlayer.play(lab.soundPlayer, SoundEffect.WHOOMPH, 0.0f, 0.0f, 6);
                            speech.say(atomicNumber == 17 ? "Salt!" : "Whoosh!", 1.0f);
                        }
                        // The countdown runs after the trigger check, so a fresh burst already
                        // loses one step on the call that starts it.
                        float remaining = atomDrawer.charge;
                        if (remaining > 0.0f) {
                            atomDrawer.charge = remaining - floatValue;
                        }
                        return Unit.INSTANCE;
                    case 8:
                        if (random.c() < 6.0f * floatValue) {
                            arrayList5.add(new Particle((random.c() - 0.5f) * 0.06f + 0.5f, 0.3f, 0.05f * (random.c() - 0.5f), -0.08f, 3.0f, S.t_2.b(0.35f, S.o_2.c(trickArgb)), 0.04f));
                        }
                        return Unit.INSTANCE;
                    case 9:
                        // cutoff eases toward 37 with a shell or 20 without; starting at 20 with a
                        // step of 0.1, one call gives 20 + 0.09*17 = 21.53.
                        float cutoff = atomDrawer.cutoff;
                        float goal = atomDrawer.hasShell ? 37.0f : 20.0f;
                        atomDrawer.cutoff = Math.min(1.0f, 0.9f * floatValue) * (goal - cutoff) + cutoff;
                        // fill eases toward 1 once cutoff passes 30, and toward 0 otherwise.
                        boolean melted = atomDrawer.cutoff > 30.0f;
                        float previousMelt = atomDrawer.fillLevel;
                        atomDrawer.fillLevel = Math.min(1.0f, 0.7f * floatValue) * ((melted ? 1.0f : 0.0f) - previousMelt) + previousMelt;
                        // The melt announcement fires only when fill crosses 0.5 upward, so it can
                        // repeat after cooling and reheating.
                        if (previousMelt < 0.5f && atomDrawer.fillLevel >= 0.5f) {
                            speech.say("It melts!", 1.0f);
                            SoundPlayer.play(lab.soundPlayer, SoundEffect.BUBBLE, 0.6f, 0.0f, 4);
                        }
                        return Unit.INSTANCE;
                    case 10:
                        // With a shell, fill rises by a third of the step and stops at 1, so
                        // filling from 0 takes 3 units of step.
                        if (atomDrawer.hasShell && atomDrawer.fillLevel < 1.0f) {
                            atomDrawer.fillLevel = Math.min(1.0f, atomDrawer.fillLevel + (floatValue / 3.0f));
                            // TICK repeats each time the 0.2 cooldown in scale runs out, and its
                            // third argument grows with fill.
                            if (atomDrawer.scale <= 0.0f) {
                                SoundPlayer.play(lab.soundPlayer, SoundEffect.TICK, atomDrawer.fillLevel + 0.6f, 0.0f, 4);
                                haptics.tick();
                                atomDrawer.scale = 0.2f;
                            }
                            // This runs once, because fill reaching 1 fails the fill < 1.0 check
                            // on later calls.
                            if (atomDrawer.fillLevel >= 1.0f) {
                                atomDrawer.glow = 1.0f;
                                SoundPlayer.play(lab.soundPlayer, SoundEffect.SPARKLE, 0.0f, 0.0f, 6);
                                speech.say("Diamond!", 1.0f);
                            }
                        }
                        return Unit.INSTANCE;
                    default:
                        throw new O1.p_2();
                }
            case 2:
                U.d_2 scope = (U.d_2) obj;
                long center = scope.Q();
                // The tile side is twice 0.46 of R.f_2.c(scope.b()), and the rounded corner is 14%
                // of the side, so a side of 100 gives a corner of 14.
                float radius = R.f_2.c(scope.b()) * 0.46f;
                float side = 2 * radius;
                long topLeft = Q1.a_2.f(radius, R.c_2.d(center) - radius, center);
                long shadowColor = S.o_2.b(855638016);
                long shadowOffset = R.c_2.h(topLeft, a.a_2.e(0.0f, 0.04f * side));
                long tileSize = H1.a_2.e(side, side);
                float corner = side * 0.14f;
                // The shadow is drawn first so the coloured tile covers it; it sits 4% of the side
                // lower.
                U.d_2.t0(scope, shadowColor, shadowOffset, tileSize, a.a_2.a(corner, corner), null, 240);
                Element element2 = (Element) this.state;
                U.d_2.t0(scope, S.o_2.c(element2.argb), topLeft, H1.a_2.e(side, side), a.a_2.a(corner, corner), null, 240);
                int number = element2.atomicNumber;
                long textColor;
                // Atomic numbers 1 and 2, and tiles with luminance above 0.6, use PaletteKt.ink;
                // all others use S.t_2.d.
                if (number > 2 && !(StreetCards.luminance(S.o_2.c(element2.argb)) > 0.6f)) {
                    textColor = S.t_2.d;
                } else {
                    textColor = PaletteKt.ink;
                }
                String num = String.valueOf(number);
                float numberX = 0.2f * side + R.c_2.d(topLeft);
                long numberOffset = Q1.a_2.e(side, 0.17f, R.c_2.e(topLeft), numberX);
                p0.C_2 style = (p0.C_2) this.target;
                // Text sizes are fractions of the side: the number at 13%, the symbol at 30% and
                // the face at 15%.
                LetterRenderer.drawLetters(scope, style, num, numberOffset, side * 0.13f, textColor, null);
                float centerX = R.c_2.d(center);
                long symbolOffset = Q1.a_2.e(side, 0.1f, R.c_2.e(center), centerX);
                LetterRenderer.drawLetters(scope, style, element2.symbol, symbolOffset, side * 0.3f, textColor, null);
                float faceX = 0.68f * side + R.c_2.d(topLeft);
                long faceOffset = Q1.a_2.e(side, 0.22f, R.c_2.e(topLeft), faceX);
                // Noble gases get a CALM face and every other family gets HAPPY.
                Mood mood = element2.family == ElementCategory.NOBLE_GAS ? Mood.CALM : Mood.HAPPY;
                DrawingHelpers.drawFaceWithDefaults(scope, faceOffset, side * 0.15f, mood, textColor, false, 16);
                return Unit.INSTANCE;
            default:
                // Each call wraps the update info and value in a new UpdateDownloading and publishes it through
                // target.
                float floatValue3 = (Float) obj;
                UpdateInfo updateInfo = (UpdateInfo) this.state;
                UpdateDownloading beat = new UpdateDownloading(updateInfo, floatValue3);
                List lessons = LessonScreensKt.lessons;
                ((z.X_2) this.target).setValue(beat);
                return Unit.INSTANCE;
        }
    }
}
