/*
 * Turns one callback into either a per-frame renderer for a water tank or a per-frame stepper for
 * a molecule reaction simulation, picked by which constructor ran. In draw mode the tank's items
 * are grouped onto shelves by height. It then paints the tank, the liquid and its surface wave,
 * each item and the splashes, reading everything from a Balance and a ScaleModel. In step mode one
 * frame's dt is split into two half steps, each of which moves molecules, lets gas escape and
 * resolves overlapping pairs as bounces or as reactions that rebuild molecules atom by atom. It
 * then turns what the Simulation recorded into sound, vibration, speech and quiz updates on the
 * shared GameState. Both modes read the same Boolean state first and do nothing while it is false.
 */
package animation;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;

import S.o_2;
import S.t_2;

import android.os.VibrationEffect;
import android.os.Vibrator;

import app.atom.draw.DialLambda;
import app.effects.lab.AtomKind;
import app.effects.lab.Burst;
import app.effects.lab.ComposeLambda;
import app.effects.lab.GameState;
import app.effects.lab.LabEffectsKt;
import app.effects.lab.Molecule;
import app.effects.lab.Particle;
import app.effects.lab.ReactionKind;
import app.effects.lab.Rule;
import app.effects.lab.Simulation;
import app.guess.QuizState;
import app.guess.QuizViewModel;
import app.lab.LabViewModel;
import app.ui.draw.DrawingHelpers;
import audio.SoundPlayer;
import feedback.HapticSupport;
import sound.SoundEffect;
import theme.PaletteKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.random.Random;

import p0.C_2;

import z.R0_2;
import z.X_2;
import z.b0_2;
import z.d0_2;

/**
 * Kind 0 draws the float tank; kind 1 advances the reaction simulation by one frame.
 */
public final class FizzLambda implements E1.c_2 {
    /**
     * 0 when built by the Balance constructor, 1 when built by the Simulation constructor; k sends
     * kind 0 to draw and every other value to step.
     */
    public final int kind;
    /**
     * Holds the C_2 passed to drawLabel in draw mode and the LabViewModel whose sound player,
     * haptics and speech are used in step mode.
     */
    public final Object lab;
    /**
     * Boolean state read at the start of both draw and step; while it is false either mode returns
     * Unit without drawing or mutating anything.
     */
    public final X_2 enabled;
    /**
     * The d0_2 read only for its value in draw mode (cast to R0_2), and the GameState that step
     * updates with progress, cooldowns, flash and quiz flags.
     */
    public final Object frame;
    /**
     * A Boolean state choosing the detailed view in draw mode, and the QuizViewModel that
     * reactions answer and that may be asked a question in step mode.
     */
    public final Object input;
    /**
     * The Balance whose bounds, water level and items are drawn, or the Simulation that step
     * advances in place.
     */
    public final Object body;
    /**
     * The ScaleModel whose targetWeight drives every wave and bob and whose splashes are drawn, or
     * the b0_2 holding the heat value that step copies into the simulation temperature.
     */
    public final Object params;

    /**
     * Draw-mode constructor; the same six fields are reused with different types in each mode, so
     * every later cast depends on kind being set to match.
     */
    public FizzLambda(d0_2 stateHolder, Balance balance, ScaleModel scaleModel, C_2 textStyle, X_2 mutableState, X_2 mutableState2) {
        this.kind = 0;
        this.frame = stateHolder;
        this.body = balance;
        this.params = scaleModel;
        this.lab = textStyle;
        this.enabled = mutableState;
        this.input = mutableState2;
    }

    /**
     * Step-mode constructor; it pairs its arguments with fields that hold different types in draw
     * mode, which is why step casts frame, body, params, lab and input back to these types.
     */
    public FizzLambda(GameState gameState, Simulation simulation, b0_2 animatedFloat, LabViewModel labViewModel, QuizViewModel quizViewModel, X_2 mutableState) {
        this.kind = 1;
        this.frame = gameState;
        this.body = simulation;
        this.params = animatedFloat;
        this.lab = labViewModel;
        this.input = quizViewModel;
        this.enabled = mutableState;
    }

    /**
     * Expects the draw scope as value and returns Unit in every case. Shelves come first, then the
     * tank fill, the liquid and its optional dot grid inside the h().l()/h().b() section, then the
     * surface wave, the optional level label, the items, the splashes and finally the tank
     * outline.
     */
    private final Object draw(Object value) {
        U.d_2 scope = (U.d_2) value;
        // read so the canvas redraws when this state changes
        ((R0_2) frame).getValue();
        if ((Boolean) this.enabled.getValue()) {
            boolean showDetails = (Boolean) ((X_2) input).getValue();
            // Every length below is a fraction of the Balance or item geometry multiplied by this
            // one size, so changing how it is derived rescales the whole scene together.
            float size = R.f_2.d(scope.b());
            Balance tank = (Balance) this.body;
            float level = tank.waterLevel();
            // The tank rectangle takes its left, right, top and bottom from the Balance fields
            // drag, damping, bounce and stiffness, each times size; tankWidth and tankHeight below
            // are plain differences of these.
            float left = tank.drag * size;
            float right = tank.damping * size;
            float top = tank.bounce * size;
            float bottom = tank.stiffness * size;
            ArrayList items = tank.items;
            // Collects each item's y so that items at equal heights can share one shelf;
            // collectionSizeOrDefault only presizes the list.
            ArrayList shelfLevels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
            for (Item item : (ArrayList<Item>) items) {
                shelfLevels.add(Float.valueOf(item.y));
            }
            // one shelf per distinct resting height
            for (Number number : (List<Number>) CollectionsKt.toList(new LinkedHashSet<>(shelfLevels))) {
                float shelfY = number.floatValue();
                ArrayList onShelf = new ArrayList<>();
                for (Object element : items) {
                    // Exact float match; shelfY came from an item's y, so a shelf is empty,
                    // and the check below throws, only if y is NaN.
                    if (((Item) element).y == shelfY) {
                        onShelf.add(element);
                    }
                }
                // Three passes over the same shelf items find the left edge, the right edge and
                // the tallest mass(); each pass throws if the shelf is empty.
                Iterator leftIterator = onShelf.iterator();
                if (!leftIterator.hasNext()) {
                    throw new NoSuchElementException();
                }
                Item firstItem = (Item) leftIterator.next();
                // The shelf spans x ± volume() over its items. Example: items at 0.3 with width
                // 0.05 and at 0.6 with width 0.1 give 0.25 to 0.7.
                float minX = firstItem.x - firstItem.volume();
                while (leftIterator.hasNext()) {
                    Item nextItem = (Item) leftIterator.next();
                    minX = Math.min(minX, nextItem.x - nextItem.volume());
                }
                // Shelf edges are the extremes of x minus volume() and x plus volume() over the
                // shelf's items, in fractions, before scaling by size.
                float shelfLeft = minX * size;
                Iterator rightIterator = onShelf.iterator();
                if (!rightIterator.hasNext()) {
                    throw new NoSuchElementException();
                }
                Item rightItem = (Item) rightIterator.next();
                float maxX = rightItem.x + rightItem.volume();
                while (rightIterator.hasNext()) {
                    Item nextItem = (Item) rightIterator.next();
                    maxX = Math.max(maxX, nextItem.x + nextItem.volume());
                }
                float shelfRight = maxX * size;
                Iterator heightIterator = onShelf.iterator();
                if (!heightIterator.hasNext()) {
                    throw new NoSuchElementException();
                }
                // The tallest item on the shelf sets how far below shelfY the shelf sits, so mixed
                // sizes on one shelf all rest on the same board.
                float maxHeight = ((Item) heightIterator.next()).mass();
                while (heightIterator.hasNext()) {
                    maxHeight = Math.max(maxHeight, ((Item) heightIterator.next()).mass());
                }
                long shelfColor = o_2.c(4290087514L);
                // The board's y is (maxHeight / 2 + shelfY + 0.01) times size. Example: shelfY
                // 0.6, tallest mass 0.1 and size 1000 give 660.
                long shelfPosition = a.a_2.e(shelfLeft, (maxHeight / 2 + shelfY + 0.01F) * size);
                // Board width is the scaled span of the shelf's items, and its thickness is a
                // fixed 0.018 of size.
                long shelfSize = H1.a_2.e(shelfRight - shelfLeft, 0.018F * size);
                float shelfCorner = size * 0.008F;
                U.d_2.t0(scope, shelfColor, shelfPosition, shelfSize, a.a_2.a(shelfCorner, shelfCorner), null, 240);
            }
            // The tank body is filled before the liquid so the liquid paints over it; its corner
            // radius is 0.03 of size and is reused for the outline at the end.
            long tankColor = o_2.b(872415231);
            long tankPosition = a.a_2.e(left, top);
            float tankWidth = right - left;
            float tankHeight = bottom - top;
            long tankSize = H1.a_2.e(tankWidth, tankHeight);
            float tankCorner = size * 0.03F;
            U.d_2.t0(scope, tankColor, tankPosition, tankSize, a.a_2.a(tankCorner, tankCorner), null, 240);
            // Water surface in drawing units; waterLevel() is a fraction of size like the other
            // Balance values.
            float surface = level * size;
            I.e_2 drawContext = scope.E();
            // The value from m() is kept before h().l() and handed back to z() on the normal path
            // and to Q1.a_2.l in each catch, so every way out of this section passes the same
            // value.
            long savedSize = drawContext.m();
            drawContext.h().l();
            // the liquid is clipped to the tank below the surface
            try {
                ((B.a_2) drawContext.a).p(left, surface, right, bottom, 1);
                // In the detailed view the liquid uses a fixed color, otherwise LIQUID at 0.55
                // through t_2.b; the rectangle runs from the surface to the tank bottom across the
                // full tank width.
                U.d_2.V(scope, showDetails ? o_2.c(4288664565L) : t_2.b(0.55F, PaletteKt.LIQUID), a.a_2.e(left, surface),
                        H1.a_2.e(tankWidth, bottom - surface), 0.0F, 120);
            } catch (Throwable e) {
                Q1.a_2.l(drawContext, savedSize);
                throw e;
            }
            ScaleModel animation = (ScaleModel) this.params;
            // The detailed view fills the liquid with a staggered grid of dots. Rows are 0.87
            // spacing apart, odd rows shift by half a spacing, and each dot's x wobbles by up to
            // 1.5 with targetWeight.
            if (showDetails) {
                // Example: size 1000 gives spacing 35, the first row at surface + 17.5 and later
                // rows every 30.45 units until bottom is reached.
                float spacing = size * 0.035F;
                float halfSpacing = spacing / 2;
                float dotY = surface + halfSpacing;
                int row = 0;
                // Rows stop once dotY reaches bottom, so with the surface at or below the bottom
                // no dots are drawn.
                while (dotY < bottom) {
                    try {
                        for (float dotX = left + halfSpacing + (row % 2 == 1 ? halfSpacing : 0.0F); dotX < right; dotX += spacing) {
                            U.d_2.e0(scope, o_2.c(4283409376L), spacing * 0.22F,
                                    a.a_2.e((float) Math.sin(animation.targetWeight * 3 + dotX) * 1.5F + dotX, dotY), null, 120);
                        }
                        dotY = spacing * 0.87F + dotY;
                        row++;
                    } catch (Throwable e) {
                        Q1.a_2.l(drawContext, savedSize);
                        throw e;
                    }
                }
            }
            // Closes the section opened by h().l() before the try, after the liquid and all dots
            // are drawn.
            drawContext.h().b();
            drawContext.z(savedSize);
            // The surface line is built point by point every 8 drawing units whatever the size.
            // Example: left 100 and right 300 give 26 points from 100 to 300, each at surface +
            // 2·sin(targetWeight·2 + x/30).
            S.i_2 wave = o_2.f();
            for (float waveX = left; waveX <= right; waveX += 8.0F) {
                float waveY = (float) Math.sin(animation.targetWeight * 2.0F + waveX / 30.0F) * 2.0F + surface;
                // The first point goes through g and every later one through f, so the path starts
                // at the left wall and continues from there.
                if (waveX == left) {
                    wave.g(waveX, waveY);
                } else {
                    wave.f(waveX, waveY);
                }
            }
            U.d_2.I(scope, wave, t_2.b(0.8F, t_2.d), new U.g_2(3.0F, 0, null, 30), 52);
            C_2 textMeasurer = (C_2) this.lab;
            // The label sits 0.06 of size in from the right wall and below the surface, with text
            // 0.04 of size.
            if (showDetails) {
                float inset = 0.06F * size;
                DrawingHelpers.drawLabel(0.04F * size, a.a_2.e(right - inset, surface + inset), PaletteKt.LABEL, scope, "1", textMeasurer);
            }
            // Items are drawn in the order ItemOrder(0) gives, using homeX and homeY for position
            // rather than the x and y the shelves use.
            for (Item item : (List<Item>) CollectionsKt.sortedWith(items, new ItemOrder(0))) {
                long center = a.a_2.e(item.homeX * size, item.homeY * size);
                float width = item.volume() * size;
                float height = item.mass() * size;
                float bob;
                // floating items bob with the water
                if (item.state == ItemState.WATER && item.hardness() < 1.0F) {
                    // The bob is at most 3% of the item's height, and homeX·10 in the phase keeps
                    // neighbouring items out of step. Example: height 50 moves up to 1.5 units.
                    float phase = animation.targetWeight * 2.5F;
                    bob = (float) Math.sin(item.homeX * 10.0F + phase) * height * 0.03F;
                } else {
                    bob = 0.0F;
                }
                long position = R.c_2.h(center, a.a_2.e(0.0F, bob));
                // The detailed view draws a shadow box, an outlined box, a dot fill and a density
                // label, then continues to the next item; the plain view only calls drawMaterial.
                if (showDetails) {
                    long shadowColor = t_2.b(0.55F, t_2.d);
                    float positionX = R.c_2.d(position);
                    float halfWidth = width / 2;
                    float positionY = R.c_2.e(position);
                    float halfHeight = height / 2;
                    long boxPosition = a.a_2.e(positionX - halfWidth, positionY - halfHeight);
                    long boxSize = H1.a_2.e(width, height);
                    float corner = height * 0.2F;
                    U.d_2.t0(scope, shadowColor, boxPosition, boxSize, a.a_2.a(corner, corner), null, 240);
                    MaterialKind itemKind = item.material;
                    // Same box as the shadow, drawn in the material's color with a U.g_2 built
                    // from 3 and flag 224 instead of 240.
                    U.d_2.t0(scope, DrawingHelpers.colorOf(itemKind), Q1.a_2.f(halfHeight, R.c_2.d(position) - halfWidth, position), H1.a_2.e(width, height),
                            a.a_2.a(corner, corner), new U.g_2(3.0F, 0, null, 30), 224);
                    // hollow items only get dots along their outline
                    boolean outlineOnly = itemKind == MaterialKind.DUCK || (itemKind == MaterialKind.CLAY && item.wet);
                    float density = itemKind.hardness;
                    // Clay uses a fixed packing of 1.8 for its dot spacing, while its label below
                    // still uses its hardness.
                    float packing = itemKind == MaterialKind.CLAY ? 1.8F : density;
                    // Denser materials get tighter dots. The base 0.03 of size is divided by the
                    // square root of the packing after a.a_2.s with 0.4 and 9, and the result goes
                    // through a.a_2.p with 0.008 of size. Example: size 1000 and packing 4 give 30
                    // / 2 = 15 before a.a_2.p.
                    float dotSpacing = a.a_2.p(R.f_2.d(scope.b()) * 0.03F / (float) Math.sqrt(a.a_2.s(packing, 0.4F, 9.0F)),
                            R.f_2.d(scope.b()) * 0.008F);
                    float itemTop = R.c_2.e(position) - halfHeight;
                    float halfDotSpacing = dotSpacing / 2;
                    float fillY = itemTop + halfDotSpacing;
                    int fillRow = 0;
                    // Same staggered layout as the liquid dots: rows 0.87 dot spacing apart and
                    // odd rows shifted by half a spacing, confined to the item's box.
                    while (fillY < R.c_2.e(position) + halfHeight) {
                        for (float fillX = R.c_2.d(position) - halfWidth + halfDotSpacing + (fillRow % 2 == 1 ? halfDotSpacing : 0.0F); fillX
                                < R.c_2.d(position) + halfWidth; fillX += dotSpacing) {
                            float edgeLeft = R.c_2.d(position) - halfWidth;
                            float border = 1.2F * dotSpacing;
                            // A dot counts as near the edge when it lies within 1.2 dot spacings
                            // of any side of the item's box.
                            boolean nearEdge = fillX < edgeLeft + border || fillX > R.c_2.d(position) + halfWidth - border
                                    || fillY < R.c_2.e(position) - halfHeight + border || fillY > R.c_2.e(position) + halfHeight - border;
                            // Solid items draw every dot; outline-only items draw just the
                            // near-edge ones.
                            if (!outlineOnly || nearEdge) {
                                U.d_2.e0(scope, DrawingHelpers.colorOf(itemKind), dotSpacing * 0.3F, a.a_2.e(fillX, fillY), null, 120);
                            }
                        }
                        fillY = dotSpacing * 0.87F + fillY;
                        fillRow++;
                    }
                    // Wet clay always shows 0.45. Otherwise whole densities drop the decimal, so
                    // 2.0 shows as 2, while 1.5 and 0.6 print as they are.
                    String label;
                    if (itemKind == MaterialKind.CLAY && item.wet) {
                        label = "0.45";
                    } else if (density >= 1.0F) {
                        int whole = (int) density;
                        if (density == whole) {
                            label = String.valueOf(whole);
                        } else {
                            label = String.valueOf(density);
                        }
                    } else {
                        label = String.valueOf(density);
                    }
                    long labelPosition = Q1.a_2.f(halfHeight, R.c_2.d(position) + halfWidth, position);
                    // The label sits at the item's right edge. Its color is chosen by the same
                    // hardness() under 1 test that decides bobbing, so floating items and sinking
                    // items are labelled differently.
                    DrawingHelpers.drawLabel(0.034F * R.f_2.d(scope.b()), labelPosition, o_2.c(item.hardness() < 1.0F ? 4281236786L : 4291176488L), scope, label,
                            textMeasurer);
                    continue;
                }
                // The plain view hands material, wetness, position, size and targetWeight to
                // drawMaterial, which does all the item drawing for this case.
                DrawingHelpers.drawMaterial(scope, item.material, item.wet, position, width, height, animation.targetWeight);
            }
            Iterator bubbleIterator = animation.splashes.iterator();
            while (bubbleIterator.hasNext()) {
                Droplet bubble = (Droplet) bubbleIterator.next();
                // Each splash is a small dot of 0.008 size at its x and y fractions scaled by
                // size.
                U.d_2.e0(scope, PaletteKt.LIQUID, size * 0.008F, a.a_2.e(bubble.x * size, bubble.y * size), null, 120);
            }
            // The outline repeats the tank rectangle and corner radius with a U.g_2 built from
            // 0.008 of size; it is the last call in the sequence.
            U.d_2.t0(scope, t_2.b(0.8F, t_2.d), a.a_2.e(left, top), H1.a_2.e(tankWidth, tankHeight), a.a_2.a(tankCorner, tankCorner),
                    new U.g_2(size * 0.008F, 0, null, 30), 224);
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    /**
     * Advances one frame of length dt and returns Unit. The physics and burst aging run only for
     * positive dt, but the frame bookkeeping and the reaction, bump and pop feedback after them
     * run on every enabled call.
     */
    private final Object step(float dt) {
        if (!((Boolean) this.enabled.getValue()).booleanValue()) {
            return Unit.INSTANCE;
        }
        final GameState frame = (GameState) this.frame;
        Number target = frame.pending;
        final b0_2 heat = (b0_2) this.params;
        // While a target is pending, heat.i gets a.a_2.q applied to heat.h() plus 0.35 per unit of
        // dt and the target; with no target, heat is left as it is.
        if (target != null) {
            float t = target.floatValue();
            heat.i(a.a_2.q((dt * 0.35f) + heat.h(), t));
        }
        // The simulation temperature is copied from heat every enabled frame, so it also changes
        // if heat is changed elsewhere.
        float t2 = heat.h();
        final Simulation sim = (Simulation) this.body;
        sim.temperature = t2;
        // With dt of zero or less the molecules, collisions and bursts are all left untouched.
        if (!(dt <= 0.0f)) {
            ArrayList bursts = sim.bursts;
            // two half steps per frame
            for (int i = 0; i < 2; i++) {
                // Both half steps use half of dt, so the total motion per frame still matches dt
                // while collisions get checked twice.
                float subDt = dt / 2;
                // Temperature sets the speed molecules are pulled toward. Example: temperature 1
                // gives 0.56, and at 0 it is still 0.06, so molecules keep moving.
                float targetSpeed = sim.temperature * 0.5f + 0.06f;
                ArrayList molecules = sim.molecules;
                Random random = sim.random;
                for (Molecule molecule : (ArrayList<Molecule>) molecules) {
                    float fadeIn = molecule.progress;
                    if (fadeIn < 1.0f) {
                        // Fade-in rises by subDt / 0.9 up to 1, so a new molecule needs 0.9 of
                        // time to finish; the reaction and escape checks below wait for progress
                        // 1.
                        molecule.progress = Math.min(1.0f, subDt / 0.9f + fadeIn);
                    }
                    molecule.age = molecule.age + subDt;
                    // Pinned molecules still age and fade in but keep their position and velocity;
                    // collisions below also skip moving them.
                    if (!molecule.pinned) {
                        float speed = (float) Math.sqrt((molecule.vy * molecule.vy) + (molecule.vx * molecule.vx));
                        // A molecule at rest gets a random direction at the target speed, which
                        // also keeps the ratio below from dividing by almost zero.
                        if (speed < 0.0001f) {
                            double ang = random.nextFloat() * 6.283f;
                            molecule.vx = (float) Math.cos(ang) * targetSpeed;
                            molecule.vy = (float) Math.sin(ang) * targetSpeed;
                        } else {
                            // relax the speed towards the temperature's target speed
                            float r = (targetSpeed / speed) - 1.0f;
                            // Slowing down uses rate 0.8 and speeding up 2.5, capped at 1.
                            // Example: speed 1.0, target 0.56 and subDt 0.01 give r −0.44,
                            // strength 0.008 and a factor of 0.99648; with strength 1 the speed
                            // lands exactly on the target.
                            float strength = Math.min(1.0f, (speed > targetSpeed ? 0.8f : 2.5f) * subDt);
                            float s = strength * r + 1.0f;
                            molecule.vx *= s;
                            molecule.vy *= s;
                        }
                        // Random kicks up to ±1.5·targetSpeed·subDt on each axis keep the motion
                        // jittery at every temperature.
                        molecule.vx += (random.nextFloat() - 0.5f) * targetSpeed * 3.0f * subDt;
                        molecule.vy += (random.nextFloat() - 0.5f) * targetSpeed * 3.0f * subDt;
                        // In gas-releasing reactions CO2 drifts toward smaller y, the side where
                        // floor() and the escape test sit.
                        if (sim.reaction.releasesGas && molecule.species == AtomKind.CO2) {
                            molecule.vy -= subDt * 1.2f;
                        }
                        molecule.x += molecule.vx * subDt;
                        molecule.y += molecule.vy * subDt;
                        molecule.angle += molecule.spin * subDt;
                        float radius = molecule.species.radius;
                        float floor = sim.floor();
                        // Each wall clamps the centre to one radius inside and forces the velocity
                        // component inward with abs, so a molecule already moving away from that
                        // wall keeps its direction. The lower bound is floor() and the upper bound
                        // is height.
                        if (molecule.x < radius) {
                            molecule.x = radius;
                            molecule.vx = Math.abs(molecule.vx);
                        }
                        if (molecule.x > sim.width - radius) {
                            molecule.x = sim.width - radius;
                            molecule.vx = -Math.abs(molecule.vx);
                        }
                        if (molecule.y < floor + radius) {
                            molecule.y = floor + radius;
                            molecule.vy = Math.abs(molecule.vy);
                        }
                        if (molecule.y > sim.height - radius) {
                            molecule.y = sim.height - radius;
                            molecule.vy = -Math.abs(molecule.vy);
                        }
                    }
                }
                // gas that reaches the floor line escapes
                if (sim.reaction.releasesGas) {
                    ArrayList escaped = new ArrayList<>();
                    for (Object element : molecules) {
                        Molecule it = (Molecule) element;
                        // Only fully faded-in CO2 within 1.2 radii of the floor line escapes, so
                        // freshly made gas is never removed at once.
                        if (it.species == AtomKind.CO2 && it.progress >= 1.0f && it.y < it.species.radius * 1.2f + sim.floor()) {
                            escaped.add(element);
                        }
                    }
                    if (!escaped.isEmpty()) {
                        // Escaped molecules leave the list, add to co2Count and set popped, which
                        // the feedback code below turns into a sound and clears.
                        molecules.removeAll((Collection) CollectionsKt.toSet(escaped));
                        sim.co2Count += escaped.size();
                        sim.popped = true;
                    }
                }
                // Pairs are taken from a copy because reactions remove and add molecules during
                // this loop. The contains checks skip any pair whose member is already gone, and
                // new products wait until the next half step to collide.
                List snapshot = CollectionsKt.toList(molecules);
                int count = snapshot.size();
                int nextOuter;
                // Each unordered pair is visited once: n molecules give n(n−1)/2 checks per half
                // step.
                for (int outer = 0; outer < count; outer = nextOuter) {
                    nextOuter = outer + 1;
                    int snapshotSize = snapshot.size();
                    pairs:
                    for (int inner = nextOuter; inner < snapshotSize; inner++) {
                        Molecule molA = (Molecule) snapshot.get(outer);
                        Molecule molB = (Molecule) snapshot.get(inner);
                        if (molecules.contains(molA) && molecules.contains(molB)) {
                            float dx = molB.x - molA.x;
                            float dy = molB.y - molA.y;
                            AtomKind kindA = molA.species;
                            AtomKind kindB = molB.species;
                            float softCore = kindA.radius + kindB.radius;
                            float d2 = (dy * dy) + (dx * dx);
                            // Only overlapping pairs go on, where the squared distance is under
                            // the squared sum of radii. Near-coincident pairs with a squared
                            // distance under 1e-10 are skipped too, which keeps d away from zero
                            // in the division below.
                            if (!(d2 >= softCore * softCore) && !(d2 < 1.0E-10f)) {
                                float d = (float) Math.sqrt(d2);
                                float nx = dx / d;
                                float ny = dy / d;
                                // closing is the relative speed of A toward B along the line
                                // between them; positive means they approach. Example: B to the
                                // right of A, A at vx 1 and B at rest give nx 1 and closing 1.
                                float closing = ((molA.vy - molB.vy) * ny) + ((molA.vx - molB.vx) * nx);
                                if (closing > 0.0f && molA.progress >= 1.0f && molB.progress >= 1.0f) {
                                    Rule rule = sim.reaction.rule;
                                    // A reaction needs the pair to approach at least as fast as
                                    // the rule's threshold; slower hits only bounce.
                                    if (!(closing < rule.threshold)) {
                                        ArrayList reactants = new ArrayList(rule.reactants);
                                        // Both kinds must come out of a copy of the reactant list,
                                        // so a pair of one kind needs that kind listed twice. What
                                        // remains in the copy is the set of extra reactants still
                                        // to gather.
                                        if (reactants.remove(kindA) && reactants.remove(kindB)) {
                                            float cx = (molA.x + molB.x) / 2;
                                            float cy = (molA.y + molB.y) / 2;
                                            ArrayList group = CollectionsKt.arrayListOf(new Molecule[]{molA, molB});
                                            // young molecules may pull partners from anywhere
                                            float capture;
                                            // Capture is a squared distance, so 0.16 means within
                                            // 0.4 of the pair's midpoint. If either molecule is
                                            // younger than 1.5, any distance qualifies.
                                            if (!(molA.age < 1.5f) && !(molB.age < 1.5f)) {
                                                capture = 0.16000001f;
                                            } else {
                                                capture = Float.MAX_VALUE;
                                            }
                                            Iterator needed = reactants.iterator();
                                            // Each remaining reactant is filled by the nearest
                                            // qualifying molecule not already in the group. If any
                                            // is missing, break leaves the loop with nothing
                                            // removed and the pair falls through to an ordinary
                                            // bounce.
                                            while (true) {
                                                if (!needed.hasNext()) {
                                                    // every reactant found: turn the group into the products
                                                    ArrayList atoms = new ArrayList<>();
                                                    for (Molecule member : (ArrayList<Molecule>) group) {
                                                        Iterator indices = CollectionsKt.getIndices(member.atoms).iterator();
                                                        while (indices.hasNext()) {
                                                            int index = ((IntIterator) indices).nextInt();
                                                            r1.g_2 atomPosition = member.atomPosition(index);
                                                            float atomX = ((Number) atomPosition.h).floatValue();
                                                            float atomY = ((Number) atomPosition.i).floatValue();
                                                            atoms.add(new Triple(Integer.valueOf(((Particle) member.atoms.get(index)).atomicNumber),
                                                                    Float.valueOf(atomX),
                                                                    Float.valueOf(atomY)));
                                                        }
                                                    }
                                                    Iterator vxIterator = group.iterator();
                                                    double sumVx = 0.0;
                                                    while (vxIterator.hasNext()) {
                                                        sumVx += (double) ((Molecule) vxIterator.next()).vx;
                                                    }
                                                    // The group's mean velocity, of which 30% carries
                                                    // over to every product.
                                                    float avgVx = (float) sumVx / group.size();
                                                    Iterator vyIterator = group.iterator();
                                                    double sumVy = 0.0;
                                                    while (vyIterator.hasNext()) {
                                                        sumVy += (double) ((Molecule) vyIterator.next()).vy;
                                                    }
                                                    float avgVy = (float) sumVy / group.size();
                                                    // The whole group is removed before the products are
                                                    // added; if a balance check below throws, these
                                                    // removals and any products already added stay in
                                                    // the list.
                                                    molecules.removeAll((Collection) CollectionsKt.toSet(group));
                                                    List products = rule.products;
                                                    Iterator productIterator = products.iterator();
                                                    int productIndex = 0;
                                                    while (productIterator.hasNext()) {
                                                        Object productElement = productIterator.next();
                                                        int nextProductIndex = productIndex + 1;
                                                        AtomKind product = (AtomKind) productElement;
                                                        // Products are spread evenly around the midpoint at
                                                        // distance 0.06, each angle nudged by up to 1
                                                        // radian. Example: two products start near 0 and π.
                                                        float offsetAngle = productIndex * 6.283f / products.size();
                                                        float angle = random.nextFloat() + offsetAngle;
                                                        double direction = angle;
                                                        Molecule spawned = new Molecule(product,
                                                                (float) Math.cos(direction) * 0.06f + cx,
                                                                (float) Math.sin(direction) * 0.06f + cy);
                                                        // Products start at progress 0, so they fade in and
                                                        // cannot react or escape until progress reaches 1.
                                                        spawned.progress = 0.0f;
                                                        spawned.angle = (random.nextFloat() - 0.5f) * 1.5f;
                                                        spawned.spin = (random.nextFloat() - 0.5f) * 2.0f;
                                                        // Outward speed grows with temperature: 0.35 at
                                                        // temperature 0 and 0.65 at temperature 1.
                                                        float burstSpeed = sim.temperature * 0.3f + 0.35f;
                                                        spawned.vx = (float) Math.cos(direction) * burstSpeed + avgVx * 0.3f;
                                                        spawned.vy = (float) Math.sin(direction) * burstSpeed + 0.3f * avgVy;
                                                        float productRadius = product.radius;
                                                        // A product placed outside the walls is brought back
                                                        // inside before its atoms are placed.
                                                        spawned.x = a.a_2.s(spawned.x, productRadius, sim.width - productRadius);
                                                        spawned.y = a.a_2.s(spawned.y, sim.floor() + productRadius, sim.height - productRadius);
                                                        // each new atom starts where the nearest old atom of its element was
                                                        for (Particle atom : (ArrayList<Particle>) spawned.atoms) {
                                                            // The atom's final world position is the product's
                                                            // centre plus its target offset; the nearest listed
                                                            // atom of the same element is then searched for that
                                                            // point.
                                                            float targetX = spawned.x + atom.targetX;
                                                            float targetY = spawned.y + atom.targetY;
                                                            IntRange range = CollectionsKt.getIndices(atoms);
                                                            ArrayList matching = new ArrayList<>();
                                                            int atomElement = atom.atomicNumber;
                                                            Iterator rangeIterator = range.iterator();
                                                            while (rangeIterator.hasNext()) {
                                                                Object index = rangeIterator.next();
                                                                if (((Number) ((Triple) atoms.get(((Number) index)
                                                                        .intValue())).getFirst()).intValue() == atomElement) {
                                                                    matching.add(index);
                                                                }
                                                            }
                                                            Iterator matchIterator = matching.iterator();
                                                            Object best;
                                                            if (!matchIterator.hasNext()) {
                                                                best = null;
                                                            } else {
                                                                best = matchIterator.next();
                                                                if (matchIterator.hasNext()) {
                                                                    int bestIndex = ((Number) best).intValue();
                                                                    float bestDistance = Simulation.distanceSquared(((Number) ((Triple) atoms.get(bestIndex)).getSecond())
                                                                            .floatValue(),
                                                                            ((Number) ((Triple) atoms.get(bestIndex)).getThird())
                                                                            .floatValue(), targetX, targetY);
                                                                    // Picks the smallest squared distance; the strict
                                                                    // comparison keeps the earlier index on a tie.
                                                                    do {
                                                                        Object candidate = matchIterator.next();
                                                                        int candidateIndex = ((Number) candidate).intValue();
                                                                        float distance = Simulation.distanceSquared(((Number) ((Triple) atoms.get(candidateIndex)).getSecond())
                                                                                .floatValue(),
                                                                                ((Number) ((Triple) atoms.get(candidateIndex)).getThird())
                                                                                .floatValue(), targetX, targetY);
                                                                        if (Float.compare(bestDistance, distance) > 0) {
                                                                            bestDistance = distance;
                                                                            best = candidate;
                                                                        }
                                                                    } while (matchIterator.hasNext());
                                                                }
                                                            }
                                                            Integer chosen = (Integer) best;
                                                            // Throws when the products need more atoms of an
                                                            // element than the reacting group held.
                                                            if (chosen == null) {
                                                                throw new IllegalStateException("unbalanced rule: no "
                                                                        + atomElement + " left for " + product);
                                                            }
                                                            // Removing the chosen atom makes each old atom used
                                                            // at most once across all products.
                                                            Triple taken = (Triple) atoms.remove(chosen.intValue());
                                                            float takenX = ((Number) taken.getSecond()).floatValue();
                                                            float takenY = ((Number) taken.getThird()).floatValue();
                                                            // Start offsets are stored relative to the product's
                                                            // centre, so each atom begins where the old atom was
                                                            // and can move from there to its target.
                                                            atom.startX = takenX - spawned.x;
                                                            atom.startY = takenY - spawned.y;
                                                        }
                                                        molecules.add(spawned);
                                                        productIndex = nextProductIndex;
                                                    }
                                                    // Leftover atoms mean the reactants held atoms the
                                                    // products never used; with this check and the one
                                                    // above, a rule must keep every atom exactly.
                                                    if (!atoms.isEmpty()) {
                                                        String message = "unbalanced rule: " + atoms.size()
                                                                + " atoms left over";
                                                        throw new IllegalStateException(message);
                                                    }
                                                    // The burst marks the reaction point. reactionCount
                                                    // and lastReaction are read by the feedback code
                                                    // after the physics, which only sees the last
                                                    // reaction of the frame.
                                                    bursts.add(new Burst(cx, cy, sim.reaction));
                                                    sim.reactionCount++;
                                                    sim.lastReaction = sim.reaction;
                                                    // Skips the bounce for a consumed pair; later inner
                                                    // iterations then fail the contains check because
                                                    // molA is gone.
                                                    continue pairs;
                                                }
                                                AtomKind neededKind = (AtomKind) needed.next();
                                                ArrayList candidates = new ArrayList<>();
                                                for (Object element : molecules) {
                                                    Molecule it = (Molecule) element;
                                                    if (!group.contains(it) && (it.species == neededKind
                                                            && it.progress >= 1.0f
                                                            && Simulation.distanceSquared(it.x, it.y, cx, cy) < capture)) {
                                                        candidates.add(element);
                                                    }
                                                }
                                                Iterator candidateIterator = candidates.iterator();
                                                Object nearest;
                                                if (!candidateIterator.hasNext()) {
                                                    nearest = null;
                                                } else {
                                                    nearest = candidateIterator.next();
                                                    if (candidateIterator.hasNext()) {
                                                        Molecule closest = (Molecule) nearest;
                                                        float minDist = Simulation.distanceSquared(closest.x, closest.y, cx, cy);
                                                        do {
                                                            Object candidate = candidateIterator.next();
                                                            Molecule contender = (Molecule) candidate;
                                                            float distance = Simulation.distanceSquared(contender.x, contender.y, cx, cy);
                                                            if (Float.compare(minDist, distance) > 0) {
                                                                minDist = distance;
                                                                nearest = candidate;
                                                            }
                                                        } while (candidateIterator.hasNext());
                                                    }
                                                }
                                                Molecule newNearest = (Molecule) nearest;
                                                if (newNearest == null) {
                                                    break;
                                                }
                                                group.add(newNearest);
                                            }
                                        }
                                    }
                                }
                                // no reaction: push the pair apart and bounce
                                float overlap = (softCore - d) / 2.0f;
                                boolean pinnedA = molA.pinned;
                                if (!pinnedA) {
                                    molA.x -= nx * overlap;
                                    molA.y -= ny * overlap;
                                }
                                boolean pinnedB = molB.pinned;
                                if (!pinnedB) {
                                    molB.x += nx * overlap;
                                    molB.y += ny * overlap;
                                }
                                // When approaching, A loses and B gains the closing speed along
                                // the normal, which swaps the normal components of equal-weight
                                // molecules. Example: A at vx 1 and B at rest end at 0 and 1.
                                if (closing > 0.0f) {
                                    if (!pinnedA) {
                                        molA.vx -= closing * nx;
                                        molA.vy -= closing * ny;
                                    }
                                    if (!pinnedB) {
                                        molB.vx += closing * nx;
                                        molB.vy += closing * ny;
                                    }
                                    molA.spin += (random.nextFloat() - 0.5f) * 3.0f;
                                    molB.spin += (random.nextFloat() - 0.5f) * 3.0f;
                                    // Only hits faster than 0.35 set bumped, so gentle contacts
                                    // make no sound.
                                    if (closing > 0.35f) {
                                        sim.bumped = true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Bursts age by the full dt once per frame, not per half step, and are then removed
            // with DialLambda(4) as the predicate.
            for (Object element : bursts) {
                Burst burst = (Burst) element;
                burst.age += dt;
            }
            CollectionsKt.removeAll(bursts, (kotlin.jvm.functions.Function1) new DialLambda(4));
        }
        final LabViewModel lab = (LabViewModel) this.lab;
        final QuizViewModel guess = (QuizViewModel) this.input;
        // progress and bounceCooldown change on every enabled frame, dt ≤ 0 included; 1.5 per unit
        // of dt is taken off flash before a.a_2.p with 0.
        frame.progress += dt;
        frame.bounceCooldown -= dt;
        frame.flash = a.a_2.p(frame.flash - (dt * 1.5f), 0.0f);
        ReactionKind reactionKind = sim.lastReaction;
        // lastReaction is cleared at once, so each recorded reaction triggers one round of
        // feedback, and flash is reset to full.
        if (reactionKind != null) {
            sim.lastReaction = null;
            frame.flash = 1.0f;
            // Each of the three reaction ordinals has its own sound; any other ordinal throws.
            switch (reactionKind.ordinal()) {
                case 0:
                    SoundPlayer.play(lab.soundPlayer, SoundEffect.BANG, 0.0f, 0.0f, 6);
                    break;
                case 1:
                    SoundPlayer.play(lab.soundPlayer, SoundEffect.WHOOMPH, 0.0f, 0.0f, 6);
                    break;
                case 2:
                    SoundPlayer.play(lab.soundPlayer, SoundEffect.FIZZ, 0.0f, 0.0f, 6);
                    SoundPlayer.play(lab.soundPlayer, SoundEffect.BUBBLE, 0.0f, 0.0f, 6);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            HapticSupport haptics = lab.haptics;
            if (haptics.enabled) {
                Vibrator vibrator = haptics.vibrator;
                if (vibrator != null && vibrator.hasVibrator()) {
                    try {
                        // A 30 ms one-shot at amplitude 200, made only when haptics are enabled
                        // and the device reports a vibrator.
                        vibrator.vibrate(VibrationEffect.createOneShot(30L, 200));
                    } catch (RuntimeException e) {
                        // vibration is optional
                    }
                }
            }
            // announce each reaction the first time it happens
            if (frame.discovered.add(reactionKind)) {
                switch (reactionKind.ordinal()) {
                    case 0:
                        lab.speech.say("Water!", 1.0f);
                        break;
                    case 1:
                        lab.speech.say("Fire! Water and carbon dioxide!", 1.0f);
                        break;
                    case 2:
                        lab.speech.say("Bubbles!", 1.0f);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }
            // While the quiz is testing, a reaction submits answer 0 and clears the pending
            // target, so the heat stops being driven on the next frame.
            if (guess.getState() == QuizState.TESTING) {
                frame.pending = null;
                guess.submitAnswer(0);
            }
        }
        // The BOING plays at most once per 0.25 of cooldown however many hits happen, and bumped
        // is cleared every frame either way.
        if (sim.bumped) {
            sim.bumped = false;
            if (frame.bounceCooldown <= 0.0f) {
                lab.soundPlayer.play(SoundEffect.BOING, 1.2f, 0.35f);
                frame.bounceCooldown = 0.25f;
            }
        }
        // popped is cleared here after one POP, whatever number of molecules escaped in the frame.
        if (sim.popped) {
            sim.popped = false;
            SoundPlayer.play(lab.soundPlayer, SoundEffect.POP, 1.2f, 0.0f, 4);
        }
        // The question is asked only once: the reaction must be WATER, none may have happened yet,
        // at least 10 of progress must have passed and the quiz must be idle. quizAsked is set
        // first so later frames skip it.
        if (!frame.quizAsked && sim.reaction == ReactionKind.WATER && sim.reactionCount <= 0 && !(frame.progress < 10.0f) && guess.getState() == QuizState.IDLE) {
            frame.quizAsked = true;
            // Passes the three state options, STATE_FAILED and a ComposeLambda(1, frame) holding
            // the game state.
            QuizViewModel.ask(guess, CollectionsKt.listOf(new E1.f_2[]{LabEffectsKt.STATE_IDLE, LabEffectsKt.STATE_RUNNING, LabEffectsKt.STATE_DONE}), LabEffectsKt.STATE_FAILED,
                    new ComposeLambda(1, frame), 4);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object k(Object value) {
        switch (this.kind) {
            case 0:
                return draw(value);
            default:
                return step((float) value);
        }
    }
}
