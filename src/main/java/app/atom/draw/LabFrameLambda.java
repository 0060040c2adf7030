/*
 * Steps and draws several lab scenes through one callback type whose behaviour is picked by kind,
 * which only the constructor sets. Kind 0 advances a trail of bits that follows a session's
 * history and may pose a counting question. Kind 1 moves items through a water tank, with
 * splashes, sounds, vibration and float-or-sink answers. Kind 2 runs a particle phase simulation
 * whose heat follows a fill level, and kind 3 paints a vertical tube with marks and a level knob.
 * For kinds 0 to 2, k takes the elapsed seconds as a Float; for kind 3 it takes a draw scope. All
 * mutable state lives in the objects passed to the constructors, so repeated calls build on each
 * other's changes.
 */
package app.atom.draw;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import S.B_2;

import android.os.VibrationEffect;
import android.os.Vibrator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import animation.Balance;
import animation.Droplet;
import animation.Item;
import animation.ItemState;
import animation.ScaleModel;

import feedback.HapticSupport;
import sound.SoundEffect;
import app.guess.LetterRenderer;
import app.guess.QuizState;
import app.guess.QuizViewModel;
import app.lab.LabViewModel;
import app.render.JarScreens;
import app.render.NavItem;
import app.render.Particle;
import app.render.Phase;
import app.render.SandSimulation;
import app.render.SetFillAction;
import app.render.SimState;
import app.render.ThresholdCurve;
import theme.PaletteKt;
import app.ui.draw.DrawingHelpers;

import audio.SoundPlayer;

import p0.C_2;

import z.R0_2;
import z.X_2;
import z.b0_2;
import z.d0_2;

public final class LabFrameLambda implements E1.c_2 {
    /**
     * Chooses the branch in k. The four constructors set it to 0 through 3, and kind 3 is served
     * by the switch's default branch.
     */
    public final int kind;
    /**
     * The five untyped slots hold different objects for each kind; primary is a BitTrail for kind
     * 0 but a SimState for kind 2, so each branch of k must cast a slot to the type its own
     * constructor stored there.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;
    public final Object quinary;

    /**
     * Kind 0: the trail, the session whose history it mirrors, the quiz, the letters used for
     * answer tiles and the lab that supplies the answer callback.
     */
    public LabFrameLambda(BitTrail bitTrail, Session session, QuizViewModel quizViewModel, C_2 letters, LabViewModel labViewModel) {
        this.kind = 0;
        this.primary = bitTrail;
        this.secondary = session;
        this.tertiary = quizViewModel;
        this.quaternary = letters;
        this.quinary = labViewModel;
    }

    /**
     * Kind 1: the assignments run in a different order than the slot declarations; quaternary
     * holds the X_2 gate whose value must be a Boolean, since k unboxes it without a null check.
     */
    public LabFrameLambda(ScaleModel scaleModel, QuizViewModel quizViewModel, Balance balance, LabViewModel labViewModel, X_2 active) {
        this.kind = 1;
        this.primary = scaleModel;
        this.tertiary = quizViewModel;
        this.secondary = balance;
        this.quinary = labViewModel;
        this.quaternary = active;
    }

    /**
     * Kind 2: fill is the b0_2 level that the simulation's heat follows, and quiz and lab receive
     * answers and sounds from stepParticles.
     */
    public LabFrameLambda(SimState simState, SandSimulation sandSimulation, b0_2 fill, LabViewModel labViewModel, QuizViewModel quizViewModel) {
        this.kind = 2;
        this.primary = simState;
        this.secondary = sandSimulation;
        this.quaternary = fill;
        this.quinary = labViewModel;
        this.tertiary = quizViewModel;
    }

    /**
     * Kind 3: quinary may be null, and the text label on the knob is then skipped; marks must hold
     * r1.Pair entries of a Number and a String.
     */
    public LabFrameLambda(d0_2 sceneState, List marks, C_2 letters, b0_2 level, E1.c_2 labelFor) {
        this.kind = 3;
        this.primary = sceneState;
        this.secondary = marks;
        this.quaternary = letters;
        this.tertiary = level;
        this.quinary = labelFor;
    }

    /**
     * Advances the phase simulation by dt seconds. It eases the fill toward an optional target,
     * lets heat trail the fill, changes particle phases at random rates that grow with the
     * distance from the melt or boil point, runs three collision and motion substeps and lowers
     * the gas base. It then plays sounds, announces the dominant phase and feeds the quiz. It
     * always returns Unit.INSTANCE.
     */
    private final Object stepParticles(Object obj) {
        float dt = (Float) obj;
        SimState state = (SimState) this.primary;
        // windowX only accumulates time; it is used below to vary the pitch of sounds from tick to
        // tick.
        state.windowX += dt;
        Number target = state.targetFill;
        b0_2 fill = (b0_2) this.quaternary;
        if (target != null) {
            float targetValue = target.floatValue();
            float current = fill.h();
            // The fill moves at most 0.22 per second; going from 0.2 to 0.8 takes about 0.6 / 0.22
            // ≈ 2.7 s, whatever the frame rate.
            float maxStep = 0.22f * dt;
            // move the fill level towards the target by at most maxStep
            if (Math.abs(targetValue - current) <= maxStep) {
                // Snapping to the target once it is within one step keeps the level from
                // overshooting and oscillating around it.
                current = targetValue;
            } else {
                current += (targetValue > current ? 1 : -1) * maxStep;
            }
            fill.i(current);
        }
        float fillLevel = fill.h();
        SandSimulation sim = (SandSimulation) this.secondary;
        sim.fillLevel = fillLevel;
        ArrayList particles = sim.particles;
        // With dt zero or negative, all physics is skipped, but the counting, sound, speech and
        // quiz code after this block still runs.
        if (!(dt <= 0.0f)) {
            float oldHeat = sim.heat;
            // Heat follows the fill exponentially at a rate of 1.6 per second, capped at a full
            // jump: heat 0, fill 1 and dt 0.1 give 0.16, while dt ≥ 0.625 sets heat straight to
            // the fill.
            float heat = oldHeat + ((fillLevel - oldHeat) * Math.min(1.0f, dt * 1.6f));
            sim.heat = heat;
            NavItem substance = sim.substance;
            float meltPoint = ThresholdCurve.interpolate(substance.meltingPoint);
            Number boiling = sim.substance.boilingPoint;
            // A substance without a boiling point gets 2.0, so its particles turn to gas only if
            // heat rises above 2.0.
            float boilPoint = boiling != null ? ThresholdCurve.interpolate(boiling.floatValue()) : 2.0f;
            I1.e_2 rng;
            Iterator it = particles.iterator();
            // rng is read before the hasNext test so that it is assigned even when the list is
            // empty, because the substep loop below uses it.
            while (true) {
                boolean hasNext = it.hasNext();
                rng = sim.random;
                if (!hasNext) {
                    break;
                }
                Particle particle = (Particle) it.next();
                // Ordinals 0, 1 and 2 are handled as solid, liquid and gas, which matches the
                // Phase constants set in each branch; any other ordinal reaches a throw.
                int ordinal = particle.substance.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            // Gas condenses with a per-tick chance of ((boil − heat) + 0.02)·dt·5;
                            // boil 0.7, heat 0.5 and dt 0.02 give 0.022. If heat is also below the
                            // melt point, the particle is passed to placeOnGrid instead of
                            // becoming liquid.
                            if (heat < boilPoint && rng.c() < ((boilPoint - heat) + 0.02f) * dt * 5.0f) {
                                if (heat < meltPoint) {
                                    sim.placeOnGrid(particle);
                                } else {
                                    // This transition assigns the field directly, while the other
                                    // transitions go through assignSubstance.
                                    particle.substance = Phase.LIQUID;
                                }
                            }
                        } else {
                            throw new O1.p_2();
                        }
                    } else if (heat > boilPoint && particle.y < sim.liquidSurface() + 0.12f && rng.c() < ((heat - boilPoint) + 0.02f) * dt * 10.0f) {
                        sim.assignSubstance(particle, Phase.GAS);
                        particle.vy -= 1.5f;
                    } else if (heat < meltPoint && rng.c() < ((meltPoint - heat) + 0.02f) * dt * 6.0f) {
                        sim.placeOnGrid(particle);
                    }
                } else if (heat > meltPoint) {
                    // solids packed among many neighbours melt more slowly
                    int neighbours = 0;
                    Iterator others = particles.iterator();
                    while (others.hasNext()) {
                        Particle other = (Particle) others.next();
                        if (other != particle && other.substance == Phase.SOLID) {
                            float dx = other.x - particle.x;
                            float dy = other.y - particle.y;
                            // Distances are compared squared; the threshold is about 0.104
                            // squared, so only solids within roughly 0.104 count as neighbours.
                            // This scan is quadratic in the particle count for each melting solid.
                            if (dy * dy + dx * dx < 0.010815999f) {
                                neighbours++;
                            }
                        }
                    }
                    // A solid with five or more close neighbours melts at 0.4 instead of 3.0,
                    // which is 7.5 times slower, so packed solids melt from the outside in.
                    float meltRate = neighbours >= 5 ? 0.4f : 3.0f;
                    if (rng.c() < ((heat - meltPoint) + 0.02f) * meltRate * dt * 6.0f) {
                        sim.assignSubstance(particle, Phase.LIQUID);
                    }
                }
            }
            // Three substeps of dt / 3 each; timeScale is cleared here and then collects the speed
            // of gas particles striking the lower y bound, which feeds the gas base drop below.
            float step = dt / 3;
            sim.timeScale = 0.0f;
            for (int pass = 0; pass < 3; pass++) {
                int size = particles.size();
                int first = 0;
                // first is incremented before the inner loop, so second starts at first + 1 and
                // each unordered pair is visited exactly once per substep.
                while (first < size) {
                    Particle a = (Particle) particles.get(first);
                    first++;
                    int count = particles.size();
                    for (int second = first; second < count; second++) {
                        Particle b = (Particle) particles.get(second);
                        float dx = b.x - a.x;
                        float dy = b.y - a.y;
                        float distSq = (dy * dy) + dx * dx;
                        // Pairs farther apart than 0.128 (the root of 0.016384) are skipped, and
                        // so are nearly coincident pairs, whose direction could not be normalised
                        // without dividing by about zero.
                        if (!(distSq > 0.016384002f) && !(distSq < 1.0E-8f)) {
                            float dist = (float) Math.sqrt(distSq);
                            float nx = dx / dist;
                            float ny = dy / dist;
                            float force;
                            if (dist < 0.08f) {
                                // push overlapping particles apart; solids stay in place
                                float overlap = 0.08f - dist;
                                float half = overlap * 0.5f;
                                // n points from a to b, so the negative force pushes a away from b
                                // below; 0.01 of overlap gives a force of −9 on top of the
                                // position correction.
                                force = (-overlap) * 900.0f;
                                if (a.substance != Phase.SOLID) {
                                    a.x -= nx * half;
                                    a.y -= ny * half;
                                }
                                if (b.substance != Phase.SOLID) {
                                    b.x = (nx * half) + b.x;
                                    b.y = (half * ny) + b.y;
                                }
                            } else if (a.substance == Phase.LIQUID && b.substance == Phase.LIQUID) {
                                // Liquid pairs in range but not overlapping take a heat-dependent
                                // force from Q1.a_2.a; under this sign convention a positive value
                                // draws the pair together.
                                force = Q1.a_2.a(sim.heat, 0.5f, 1.0f, 6.0f);
                            } else {
                                force = 0.0f;
                            }
                            // Equal and opposite impulses keep the pair's total momentum; solids
                            // still get their velocity changed here, even though the position
                            // correction above left them in place.
                            if (force != 0.0f) {
                                float impulseX = nx * force * step;
                                a.vx = a.vx + impulseX;
                                float impulseY = ny * force * step;
                                a.vy = a.vy + impulseY;
                                b.vx -= impulseX;
                                b.vy -= impulseY;
                            }
                        }
                    }
                }
                Iterator moving = particles.iterator();
                while (moving.hasNext()) {
                    Particle particle = (Particle) moving.next();
                    float thermalSpeed = sim.thermalSpeed(particle.substance);
                    int ordinal = particle.substance.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal == 2) {
                                // Gas receives a weak push of 0.15 per second toward increasing y,
                                // and liquid (next branch) a strong one of 3.2.
                                particle.vy = (step * 0.15f) + particle.vy;
                            } else {
                                throw new O1.p_2();
                            }
                        } else {
                            particle.vy = (3.2f * step) + particle.vy;
                        }
                    } else {
                        // solids are pulled back towards their grid slot and jitter there
                        int slot = particle.slot;
                        // A negative slot is treated as slot 0, so gridSlots must hold at least
                        // one entry whenever solids exist.
                        if (slot < 0) {
                            slot = 0;
                        }
                        r1.g_2 slotPosition = (r1.g_2) sim.gridSlots.get(slot);
                        float slotX = ((Number) slotPosition.h).floatValue();
                        float slotY = ((Number) slotPosition.i).floatValue();
                        float vx = particle.vx;
                        // Each solid is pulled to its slot by a spring of stiffness 400 with
                        // damping 6; the two lines below add random jitter scaled by
                        // thermalSpeed·60.
                        particle.vx = vx + ((((slotX - particle.x) * 400.0f) - (vx * 6.0f)) * step);
                        float vy = particle.vy;
                        particle.vy = vy + ((((slotY - particle.y) * 400.0f) - (vy * 6.0f)) * step);
                        particle.vx = (((rng.c() - 0.5f) * thermalSpeed) * 60.0f * step) + particle.vx;
                        particle.vy = (((rng.c() - 0.5f) * thermalSpeed) * 60.0f * step) + particle.vy;
                    }
                    // The speed of liquids and gases relaxes toward thermalSpeed: speed 2, thermal
                    // 1 and step 0.01 give a scale of 0.03·(0.5 − 1) + 1 = 0.985. A near-zero
                    // speed is given a random direction at thermal speed instead, which avoids
                    // dividing by zero.
                    if (particle.substance != Phase.SOLID) {
                        float vx = particle.vx;
                        float vy = particle.vy;
                        float speed = (float) Math.sqrt((vy * vy) + (vx * vx));
                        if (speed < 1.0E-4f) {
                            double angle = rng.c() * 6.2832f;
                            particle.vx = (float) Math.cos(angle) * thermalSpeed;
                            particle.vy = (float) Math.sin(angle) * thermalSpeed;
                        } else {
                            float scale = Math.min(1.0f, step * 3.0f) * ((thermalSpeed / speed) - 1.0f) + 1.0f;
                            particle.vx *= scale;
                            particle.vy *= scale;
                        }
                    }
                    float vx = particle.vx;
                    // vx is captured before moving so that the left-wall bounce below reflects the
                    // pre-move velocity; gas bounces back at full speed, everything else at 0.4.
                    float newX = (vx * step) + particle.x;
                    particle.x = newX;
                    particle.y = (particle.vy * step) + particle.y;
                    float bounce = particle.substance == Phase.GAS ? 1.0f : 0.4f;
                    if (newX < 0.04f) {
                        particle.x = 0.04f;
                        particle.vx = Math.abs(vx) * bounce;
                    }
                    if (particle.x > 0.96f) {
                        particle.x = 0.96f;
                        particle.vx = (-Math.abs(particle.vx)) * bounce;
                    }
                    if (particle.y > 1.21f) {
                        particle.y = 1.21f;
                        particle.vy = (-Math.abs(particle.vy)) * bounce;
                    }
                    // The lower y bound moves with gasBase. Gas that hits it moving toward smaller
                    // y adds its speed to timeScale before it is reflected.
                    float floor = sim.gasBase + 0.04f;
                    if (particle.y < floor) {
                        if (particle.substance == Phase.GAS) {
                            float vy = particle.vy;
                            if (vy < 0.0f) {
                                sim.timeScale += -vy;
                            }
                        }
                        particle.y = floor;
                        particle.vy = Math.abs(particle.vy) * bounce;
                    }
                }
            }
            // The gas base only drops while sim.dirty is false, never below 0. With gas present,
            // dt 0.02 and timeScale 2 give 0.003 + 0.008 = 0.011; with no gas the drop is dt·0.4,
            // here 0.008.
            if (!sim.dirty) {
                int gasCount;
                if (particles.isEmpty()) {
                    gasCount = 0;
                } else {
                    gasCount = 0;
                    for (Particle particle : (ArrayList<Particle>) particles) {
                        // Throws only if the count wraps around to a negative value.
                        if (particle.substance == Phase.GAS && ++gasCount < 0) {
                            throw new ArithmeticException("Count overflow has happened.");
                        }
                    }
                }
                float drop = gasCount > 0 ? (dt * 0.15f) + (sim.timeScale * 0.004f) : dt * 0.4f;
                sim.gasBase = Math.max(0.0f, sim.gasBase - drop);
            }
        }
        LabViewModel lab = (LabViewModel) this.quinary;
        QuizViewModel quiz = (QuizViewModel) this.tertiary;
        state.cooldown -= dt;
        state.threshold += dt;
        // Counts are indexed by phase ordinal and have three entries; state.counts must also have
        // at least three before the first tick, because it is read below.
        int[] counts = new int[3];
        Iterator countIt = particles.iterator();
        while (countIt.hasNext()) {
            counts[((Particle) countIt.next()).substance.ordinal()]++;
        }
        SoundPlayer soundPlayer = lab.soundPlayer;
        // At most one sound per tick, checked in the order solid, gas, liquid. The pitch varies
        // with windowX: at 1.3, 9.1 % 1 = 0.1 gives 0.86. Counts are stored even during the
        // cooldown, so rises that happen during it are never played.
        if (state.cooldown <= 0.0f) {
            int[] previousCounts = state.counts;
            if (counts[0] > previousCounts[0]) {
                soundPlayer.play(SoundEffect.CLINK, state.windowX * 7 % 1.0f * 0.6f + 0.8f, 0.6f);
                state.cooldown = 0.1f;
            } else if (counts[2] > previousCounts[2]) {
                soundPlayer.play(SoundEffect.BUBBLE, state.windowX * 5 % 1.0f * 0.5f + 0.9f, 0.6f);
                state.cooldown = 0.08f;
            } else if (counts[1] > previousCounts[1]) {
                soundPlayer.play(SoundEffect.BUBBLE, 0.55f, 0.5f);
                state.cooldown = 0.12f;
            }
        }
        state.counts = counts;
        Phase dominantSubstance = sim.dominantSubstance();
        Phase previous = state.dominant;
        // On the first tick, previous is null, so no change is announced.
        if (previous != null && dominantSubstance != previous) {
            int ordinal = dominantSubstance.ordinal();
            String message;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        message = "Gas!";
                    } else {
                        throw new O1.p_2();
                    }
                } else {
                    message = "Liquid!";
                }
            } else {
                message = "Solid!";
            }
            lab.speech.say(message, 1.0f);
            if (dominantSubstance == Phase.GAS) {
                SoundPlayer.play(soundPlayer, SoundEffect.WHOOSH, 0.0f, 0.0f, 6);
            }
            // An answer is only sent during testing and only when the new dominant phase's ordinal
            // equals state.frame; the target is cleared so the fill stops being driven toward it.
            if (quiz.getState() == QuizState.TESTING) {
                int expected = state.frame;
                if (dominantSubstance.ordinal() == expected) {
                    state.targetFill = null;
                    quiz.submitAnswer(expected);
                }
            }
        }
        state.dominant = dominantSubstance;
        // The automatic question needs all of these: it has not been posed yet, the substance is
        // water, at least 18 s have accumulated, the quiz is idle and heat is within 0.05 of the
        // fill. Nothing in this method clears settled again.
        if (!state.settled && sim.substance == NavItem.WATER && !(state.threshold < 18.0f) && quiz.getState() == QuizState.IDLE && !(Math.abs(sim.heat - sim.fillLevel) > 0.05f)) {
            state.settled = true;
            boolean notSolid = sim.dominantSubstance() != Phase.SOLID;
            // The expected ordinal is 0 (solid) when the water is currently not solid, and 2 (gas)
            // otherwise; SetFillAction receives the same flag and the three fixed screens serve as
            // choices.
            state.frame = notSolid ? 0 : 2;
            QuizViewModel.ask(quiz, CollectionsKt.listOf(new E1.f_2[]{JarScreens.TINY, JarScreens.SMALL, JarScreens.MEDIUM}), notSolid ? JarScreens.LARGE : JarScreens.HUGE, new SetFillAction(state, notSolid), 4);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object k(Object obj) {
        switch (this.kind) {
            case 0: {
                float dt = (Float) obj;
                BitTrail bitTrail = (BitTrail) this.primary;
                Session model = (Session) this.secondary;
                // The two sizes shrink at 2.5 and 0.8 per second, and each new value is passed
                // with 0.0 to a.a_2.p.
                bitTrail.offset += dt;
                float shrink = 2.5f * dt;
                bitTrail.minSize = a.a_2.p(bitTrail.minSize - shrink, 0.0f);
                bitTrail.maxSize = a.a_2.p(bitTrail.maxSize - (0.8f * dt), 0.0f);
                ArrayList pending = bitTrail.pending;
                ArrayList history = model.history;
                // pending is resized to match the history: new entries start at 1.0 and extra
                // entries are dropped from the end, so indices stay aligned with the history.
                while (pending.size() < history.size()) {
                    pending.add(Float.valueOf(1.0f));
                }
                while (pending.size() > history.size()) {
                    pending.remove(pending.size() - 1);
                }
                int size = pending.size();
                for (int i = 0; i < size; i++) {
                    // Each entry decays at 3 per second; 1.0 with dt 0.1 passes 0.7 to a.a_2.p.
                    pending.set(i, a.a_2.p(((Number) pending.get(i)).floatValue() - (3.0f * dt), 0.0f));
                }
                ArrayList events = bitTrail.events;
                Iterator it = events.iterator();
                while (it.hasNext()) {
                    ((BitState) it.next()).progress += shrink;
                }
                // Events advance by the same amount as minSize shrinks, and are then removed by
                // the DialLambda(0) predicate.
                CollectionsKt.removeAll(events, (kotlin.jvm.functions.Function1) new DialLambda(0));
                if (model.trueCount > 0) {
                    bitTrail.progress += dt;
                }
                LabViewModel lab = (LabViewModel) this.quinary;
                QuizViewModel quiz = (QuizViewModel) this.tertiary;
                // Rebuilt on every tick; it is used only as the target of the answer callback.
                AtomRenderer byDepth = new AtomRenderer(model, bitTrail, lab, quiz, 0);
                C_2 letters = (C_2) this.quaternary;
                // A question is posed only when not already dragging, with three or more true
                // bits, at least 20 s of progress accumulated, no lastBit and an idle quiz;
                // setting dragging blocks any repeat until something clears it.
                if (!bitTrail.dragging && model.trueCount >= 3 && !(bitTrail.progress < 20.0f) && bitTrail.lastBit == null && quiz.getState() == QuizState.IDLE) {
                    int trueCount = model.trueCount;
                    if (trueCount < 20) {
                        bitTrail.dragging = true;
                        PlusSymbolDraw plusSymbolDraw = new PlusSymbolDraw(letters);
                        // The choices are one more, one fewer and the true count; for 7 they are
                        // 8, 6 and 7, and the IntCallback keeps 7 to check the answer.
                        Iterable choices = CollectionsKt.listOf(new Integer[]{trueCount + 1, trueCount - 1, trueCount});
                        ArrayList dots = new ArrayList(CollectionsKt.collectionSizeOrDefault(choices, 10));
                        for (Number choice : (Iterable<Number>) choices) {
                            dots.add(new CellDrawer(choice.intValue(), letters));
                        }
                        QuizViewModel.ask(quiz, dots, plusSymbolDraw, new IntCallback(byDepth, trueCount), 4);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                float dt = (Float) obj;
                // The whole step, including the sound and splash queues, runs only while the
                // gate's value is true.
                if ((Boolean) ((X_2) this.quaternary).getValue()) {
                    ScaleModel scaleModel = (ScaleModel) this.primary;
                    scaleModel.targetWeight += dt;
                    QuizViewModel quiz = (QuizViewModel) this.tertiary;
                    Balance balance = (Balance) this.secondary;
                    // Item motion pauses while a question is being asked, but queued splash, thud
                    // and settle events below are still handled.
                    if (quiz.getState() != QuizState.ASKING) {
                        if (!(dt <= 0.0f)) {
                            float waterLevel = balance.waterLevel();
                            ArrayList items = balance.items;
                            Iterator it = items.iterator();
                            while (it.hasNext()) {
                                Item item = (Item) it.next();
                                int ordinal = item.state.ordinal();
                                // Items with ordinals 0 and 1 do not move in this step.
                                if (ordinal != 0 && ordinal != 1) {
                                    if (ordinal != 2) {
                                        if (ordinal != 3) {
                                            if (ordinal == 4) {
                                                // ease back to the shelf position
                                                float homeX = item.homeX;
                                                float rate = dt * 8.0f;
                                                // homeX and homeY each close min(1, 8·dt) of the
                                                // remaining gap; once the combined gap is below
                                                // 0.004 the item snaps into place and returns to
                                                // SHELF.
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
                                            // Acceleration is 2.2·(1 − submerged / hardness) per
                                            // second. Items with hardness ≥ 1 are damped at 2.5,
                                            // others at 1.5 + 5·submerged; for example, submerged
                                            // 0.5 with hardness 0.5 gives no acceleration and
                                            // damping 4.
                                            float submerged = Balance.submergedFraction(item, waterLevel);
                                            item.velocityX = ((1.0f - (submerged / item.hardness())) * 2.2f * dt) + item.velocityX;
                                            float settleRate = item.hardness() >= 1.0f ? 2.5f : (submerged * 5.0f) + 1.5f;
                                            float velocity = item.velocityX;
                                            item.velocityX = velocity - (Math.min(1.0f, settleRate * dt) * velocity);
                                            // The velocity is passed through a.a_2.s with −1.2 and
                                            // 0.9 before the position is updated.
                                            float clamped = item.velocityX = a.a_2.s(item.velocityX, -1.2f, 0.9f);
                                            float previousY = item.homeY;
                                            float newY = item.homeY = (clamped * dt) + previousY;
                                            float floor = balance.stiffness;
                                            // balance.stiffness serves as the bottom limit; an
                                            // item reaching it faster than 0.15 is queued for a
                                            // thud, and its velocity is then zeroed.
                                            if ((item.mass() / 2) + newY > floor) {
                                                item.homeY = floor - (item.mass() / 2);
                                                if (item.velocityX > 0.15f) {
                                                    balance.heldItems.add(item);
                                                }
                                                item.velocityX = 0.0f;
                                            }
                                            if ((item.mass() / 2) + item.homeY < waterLevel - 0.02f) {
                                                item.state = ItemState.FALLING;
                                            }
                                            float restTime;
                                            // velocityY doubles as a rest timer. Movement faster
                                            // than 0.02 per second resets it, and dt is known to
                                            // be positive here, so the division is defined. The
                                            // item is queued once, on the tick the timer crosses
                                            // 0.6 s.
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
                                        // This branch falls at 2.2 per second; when its lower
                                        // half-extent passes the water level, the item switches to
                                        // WATER and is queued for a splash.
                                        item.velocityX = (2.2f * dt) + item.velocityX;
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
                                    // Volume is used as the width and mass as the height of an
                                    // item; overlapping pairs are pushed apart horizontally by a
                                    // quarter of the overlap each, so an overlap of 0.08 moves
                                    // each item 0.02.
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
                                // Keeps each item's horizontal centre between drag + volume/2 and
                                // damping − volume/2 by way of a.a_2.s.
                                item.homeX = a.a_2.s(homeX, (volume / two) + drag, balance.damping - (item.volume() / two));
                            }
                        }
                    }
                    LabViewModel lab = (LabViewModel) this.quinary;
                    ArrayList splashes = scaleModel.splashes;
                    HapticSupport haptics = lab.haptics;
                    ArrayList entered = balance.fallingItems;
                    Iterator enteredIt = entered.iterator();
                    while (enteredIt.hasNext()) {
                        Item item = (Item) enteredIt.next();
                        float volume = item.volume();
                        // Heavier, larger items splash at lower pitch: 1.3 minus a.a_2.q of
                        // mass·volume·8 with 0.6. Each splash also pulses the haptics and adds 12
                        // droplets with random spread.
                        float pitch = 1.3f - a.a_2.q(item.mass() * volume * 8.0f, 0.6f);
                        SoundPlayer.play(lab.soundPlayer, SoundEffect.SPLASH, pitch, 0.0f, 4);
                        haptics.pulse();
                        for (int drop = 0; drop < 12; drop++) {
                            float x = item.homeX;
                            float y = balance.waterLevel();
                            I1.e_2 trail = scaleModel.trail;
                            float spreadX = trail.c() - 0.5f;
                            float speedY = -0.4f - trail.c() * 0.6f;
                            Droplet bounds = new Droplet();
                            bounds.x = x;
                            bounds.y = y;
                            bounds.vx = spreadX * 0.8f;
                            bounds.vy = speedY;
                            bounds.life = 0.8f;
                            splashes.add(bounds);
                        }
                    }
                    // Each queue is cleared right after it is handled, so every event sounds only
                    // once.
                    entered.clear();
                    ArrayList landed = balance.heldItems;
                    Iterator landedIt = landed.iterator();
                    while (landedIt.hasNext()) {
                        landedIt.next();
                        SoundPlayer.play(lab.soundPlayer, SoundEffect.THUD, 0.0f, 0.0f, 6);
                        // A 30 ms one-shot at amplitude 200 is sent only when haptics are enabled
                        // and a vibrator exists; a RuntimeException from the call is swallowed.
                        if (!haptics.enabled) {
                            continue;
                        }
                        Vibrator vibrator = haptics.vibrator;
                        if (vibrator == null || !vibrator.hasVibrator()) {
                            continue;
                        }
                        try {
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
                        // Only the selected item settling during testing answers the quiz, with 1
                        // for sink and 0 for float; any other item just announces the result.
                        if (scaleModel.selected != item || quiz.getState() != QuizState.TESTING) {
                            String message = floats ? "Float!" : "Sink!";
                            lab.speech.say(message, 1.0f);
                        } else {
                            quiz.submitAnswer(floats ^ true ? 1 : 0);
                            scaleModel.selected = null;
                        }
                    }
                    settled.clear();
                    // Clearing the selection when the quiz is idle keeps an old choice from
                    // answering a later question.
                    if (quiz.getState() == QuizState.IDLE) {
                        scaleModel.selected = null;
                    }
                    for (Object splash : splashes) {
                        Droplet bounds = (Droplet) splash;
                        // Droplets accelerate at 2.5 per second toward increasing y and lose life
                        // at one per second; DialLambda(2) then removes the ones it matches.
                        bounds.vy += 2.5f * dt;
                        bounds.x += bounds.vx * dt;
                        bounds.y += bounds.vy * dt;
                        bounds.life -= dt;
                    }
                    CollectionsKt.removeAll(splashes, (kotlin.jvm.functions.Function1) new DialLambda(2));
                }
                return Unit.INSTANCE;
            }
            case 2:
                return stepParticles(obj);
            default: {
                U.d_2 drawScope = (U.d_2) obj;
                // read so the canvas redraws on every tick
                ((R0_2) this.primary).getValue();
                float width = R.f_2.d(drawScope.b());
                // The margin is the smaller of 0.9 of the width and 0.13 of the height: at 200 ×
                // 1000 that gives top 130, tube width 68 and bottom 870.
                float top = Math.min(0.9f * width, R.f_2.b(drawScope.b()) * 0.13f);
                float tubeWidth = width * 0.34f;
                float bottom = R.f_2.b(drawScope.b()) - top;
                S.t_2[] colors = new S.t_2[4];
                colors[0] = new S.t_2(PaletteKt.hot);
                colors[1] = new S.t_2(S.o_2.c(4294955366L));
                colors[2] = new S.t_2(S.o_2.c(4290635519L));
                colors[3] = new S.t_2(PaletteKt.cold);
                // The four entries are spread between top and bottom, starting from PaletteKt.hot
                // at the top and ending with PaletteKt.cold.
                B_2 gradient = B0.c_2.o(CollectionsKt.listOf(colors), top, bottom);
                float centerX = R.c_2.d(drawScope.Q());
                float halfTube = tubeWidth / 2;
                // The rectangle starts halfTube above top and is span + tubeWidth tall, so its
                // rounded ends of radius halfTube reach past both the top and the bottom.
                long tubeTopLeft = a.a_2.e(centerX - halfTube, top - halfTube);
                float span = bottom - top;
                U.d_2.v0(drawScope, gradient, tubeTopLeft, H1.a_2.e(tubeWidth, span + tubeWidth), a.a_2.a(halfTube, halfTube), null, 240);
                // nanoTime modulo ten billion nanoseconds gives a time in seconds that wraps every
                // 10 s.
                float seconds = System.nanoTime() % 10000000000L / 1E09F;
                DrawingHelpers.drawDefaultFlame(drawScope, a.a_2.e(R.c_2.d(drawScope.Q()), 0.85f * top), 0.7f * top, seconds);
                float snowflakeX = R.c_2.d(drawScope.Q());
                DrawingHelpers.drawSnowflake(drawScope, Q1.a_2.p(top, 0.5f, R.f_2.b(drawScope.b()), snowflakeX), top * 0.32f, PaletteKt.cold);
                C_2 letters;
                Iterator marks = ((List) this.secondary).iterator();
                while (true) {
                    boolean hasNext = marks.hasNext();
                    letters = (C_2) this.quaternary;
                    if (!hasNext) {
                        break;
                    }
                    r1.Pair mark = (r1.Pair) marks.next();
                    float position = ((Number) mark.h).floatValue();
                    String label = (String) mark.i;
                    // Mark positions run from bottom (0) to top (1): with the sizes above,
                    // position 0.5 lands at 870 − 0.5·740 = 500.
                    float markY = bottom - position * span;
                    long lineColor = S.t_2.d;
                    float lineCenterX = R.c_2.d(drawScope.Q());
                    float halfLine = 0.6f * tubeWidth;
                    U.d_2.p(drawScope, lineColor, a.a_2.e(lineCenterX - halfLine, markY), a.a_2.e(R.c_2.d(drawScope.Q()) + halfLine, markY), drawScope.u0(3), 1, 480);
                    // The label is placed at half the x of the tube's left edge, in the margin
                    // left of the tube.
                    LetterRenderer.drawLetters(drawScope, letters, label, a.a_2.e((R.c_2.d(drawScope.Q()) - halfTube) / 2.0f, markY), drawScope.u0(11), lineColor, null);
                }
                b0_2 level = (b0_2) this.tertiary;
                // The knob follows the same bottom-to-top mapping as the marks, and its radius is
                // the smaller of 0.42 of the width and 0.09 of the height.
                float levelY = bottom - level.h() * span;
                float knobRadius = Math.min(width * 0.42f, R.f_2.b(drawScope.b()) * 0.09f);
                U.d_2.e0(drawScope, PaletteKt.Shadow, knobRadius, Q1.a_2.e(knobRadius, 0.12f, levelY, R.c_2.d(drawScope.Q())), null, 120);
                long white = S.t_2.d;
                U.d_2.e0(drawScope, white, knobRadius, a.a_2.e(R.c_2.d(drawScope.Q()), levelY), null, 120);
                // An inner disc at 0.62 of the knob radius blends from cold to hot by the level,
                // over a white disc and its shadow.
                U.d_2.e0(drawScope, S.o_2.u(PaletteKt.cold, PaletteKt.hot, level.h()), knobRadius * 0.62f, a.a_2.e(R.c_2.d(drawScope.Q()), levelY), null, 120);
                E1.c_2 labelFor = (E1.c_2) this.quinary;
                if (labelFor != null) {
                    String text = (String) labelFor.k(level.h());
                    // Texts longer than four characters are drawn smaller, at 0.24 of the knob
                    // radius instead of 0.34, so they fit inside the knob.
                    float textScale = text.length() > 4 ? 0.24f : 0.34f;
                    long textCenter = a.a_2.e(R.c_2.d(drawScope.Q()), levelY);
                    long shadowColor = S.o_2.b(1711276032);
                    LetterRenderer.drawLetters(drawScope, letters, text, textCenter, knobRadius * textScale, white, new S.t_2(shadowColor));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
