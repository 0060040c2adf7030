/*
 * Lab screen UI and the draw helpers it relies on. showLabScreen creates a Simulation, a
 * GameState, a QuizViewModel and several state holders on its first pass and reuses them on later
 * passes. It rebuilds a per-frame FizzLambda from them and lays out two BoxWithConstraints
 * children followed by GuessContent. showBeads and showRefill fold one check per parameter into a
 * dirty mask, skip their body only when that mask shows no change and composer.y() holds, and
 * store a wrapper of their arguments in the scope returned by composer.s(). drawBurst and
 * drawMolecule paint in model units multiplied by a caller scale, with atomRadius sizing atoms and
 * createParticle scaling spot coordinates by the same 1.25.
 */
package app.effects.lab;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;

import kotlin.jvm.internal.Intrinsics;

import J.x_2;

import androidx.compose.foundation.layout.FillElement;

import ui.F_2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import l.G_2;

import animation.FizzLambda;
import animation.ScaleContent;
import app.atom.draw.Element;
import app.atom.draw.ElementTable;
import app.atom.draw.LabContent;
import app.compose.FloatCallback;
import app.compose.UiHelpers;
import app.guess.DismissTracker;
import app.guess.LetterRenderer;
import app.guess.QuizComposablesKt;
import app.guess.QuizViewModel;
import app.lab.LabViewModel;
import app.ui.draw.DrawingHelpers;
import theme.PaletteKt;

import p.L_2;
import p.N_2;

import p0.C_2;

import z.S_2;
import z.X_2;
import z.b0_2;
import z.d0_2;
import z.i0_2;
import z.m0_2;

public abstract class LabEffectsKt {
    /**
     * Shared ShapeDrawer instances, one for each argument 0 through 3, created once when the class
     * loads.
     */
    public static final ShapeDrawer STATE_IDLE = new ShapeDrawer(0);
    public static final ShapeDrawer STATE_RUNNING = new ShapeDrawer(1);
    public static final ShapeDrawer STATE_DONE = new ShapeDrawer(2);
    public static final ShapeDrawer STATE_FAILED = new ShapeDrawer(3);

    /**
     * Emits a Canvas whose draw callback is a CanvasRenderer over color, simulation, game and
     * textMeasurer; the caller's modifier is extended through b_2.e with 8 and then tagged with
     * "Beads" before the Canvas receives it.
     */
    public static final void showBeads(final Simulation simulation, final GameState game, final C_2 textMeasurer, final long color, L.l_2 modifier, z.p_2 composer, final int changed) {
        composer.U(-1296338449);
        int dirty;
        // Each parameter owns two bits of changed at offsets 1, 4, 7, 10 and 13 (simulation, game,
        // textMeasurer, color, modifier); a zero pair means the caller supplied no answer, so the
        // composer check fills in the higher value (4, 32, 256, 2048, 16384) when it returns true
        // and the lower one otherwise.
        if ((changed & 6) == 0) {
            dirty = (composer.i(simulation) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.i(game) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.g(textMeasurer) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.f(color) ? 2048 : 1024;
        }
        if ((24576 & changed) == 0) {
            dirty |= composer.g(modifier) ? 16384 : 8192;
        }
        // 9363 selects bit 0 and the lower bit of every slot, so the test matches only when bit 0
        // is clear and each slot has its lower bit set, for example 2 + 16 + 128 + 1024 + 8192 =
        // 9362; only then, with composer.y() true, is the body replaced by composer.N().
        if ((dirty & 9363) == 9362 && composer.y()) {
            composer.N();
        } else {
            L.l_2 beadsModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.b_2.e(modifier, 8, 0.0f, 0.0f, 13), "Beads");
            composer.S(1892568332);
            // (dirty & 7168) == 2048 is true only when color's slot holds its changed value, and
            // (dirty & 896) == 256 does the same for textMeasurer; a slot the caller marked as
            // unchanged keeps the cached renderer, while simulation and game are always rechecked.
            boolean invalid = ((dirty & 7168) == 2048) | composer.i(simulation) | composer.i(game) | ((dirty & 896) == 256);
            Object cached = composer.I();
            // The renderer is also built when the read returns z.m_2.a, which is what happens on
            // the first pass.
            if (invalid || cached == z.m_2.a) {
                cached = new CanvasRenderer(color, simulation, game, textMeasurer);
                composer.b0(cached);
            }
            E1.c_2 onDraw = (E1.c_2) cached;
            composer.q(false);
            c.LabRoot.Canvas(beadsModifier, onDraw, composer, 0);
        }
        // When composer.s() returns a scope, its d field gets a wrapper holding all five arguments
        // and the incoming changed rather than dirty.
        m0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new AnimatedContentWrapper(simulation, game, textMeasurer, color, modifier, changed);
        }
    }

    /**
     * Everything created below is built only when its read returns empty, so a later call with a
     * different LabViewModel keeps the existing Simulation, GameState, level, scene, flag and
     * controller; only the FizzLambda is rebuilt for the new lab.
     */
    public static final void showLabScreen(LabViewModel lab, z.p_2 composer, final int changed) {
        Intrinsics.checkNotNullParameter(lab, "lab");
        composer.U(-183873071);
        // Only lab has a slot here, and dirty is computed inline; the body is skipped when that
        // pair holds 2 with bit 0 clear and composer.y() is true.
        if ((((changed & 6) == 0 ? (composer.i(lab) ? 4 : 2) | changed : changed) & 3) == 2 && composer.y()) {
            composer.N();
        } else {
            composer.S(1611038401);
            // This block and the five like it that follow create their object only when
            // composer.I() returns empty, then store it with b0 so later passes read the same
            // instance.
            Object cachedSimulation = composer.I();
            S_2 empty = z.m_2.a;
            if (cachedSimulation == empty) {
                cachedSimulation = new Simulation();
                composer.b0(cachedSimulation);
            }
            Simulation simulation = (Simulation) cachedSimulation;
            composer.q(false);
            composer.S(1611039633);
            Object cachedLevel = composer.I();
            if (cachedLevel == empty) {
                // level starts at 0.3, and the same holder is handed to both FizzLambda and
                // ScaleContent.
                cachedLevel = z.d_2.K(0.3f);
                composer.b0(cachedLevel);
            }
            b0_2 level = (b0_2) cachedLevel;
            composer.q(false);
            composer.S(1611041427);
            Object cachedScene = composer.I();
            // scene and flag share the S_2.m policy; scene starts at ReactionKind.WATER and flag
            // starts at false.
            S_2 policy = S_2.m;
            if (cachedScene == empty) {
                cachedScene = z.d_2.L(ReactionKind.WATER, policy);
                composer.b0(cachedScene);
            }
            X_2 scene = (X_2) cachedScene;
            composer.q(false);
            composer.S(1611043309);
            Object cachedFlag = composer.I();
            if (cachedFlag == empty) {
                cachedFlag = z.d_2.L(Boolean.FALSE, policy);
                composer.b0(cachedFlag);
            }
            X_2 flag = (X_2) cachedFlag;
            composer.q(false);
            DismissTracker tracker = QuizComposablesKt.rememberTimer(composer);
            composer.S(1611047145);
            Object cachedController = composer.I();
            if (cachedController == empty) {
                // The controller keeps the soundPlayer of the lab seen on the first pass, because
                // this block does not run again for a new lab.
                cachedController = new QuizViewModel(lab.soundPlayer);
                composer.b0(cachedController);
            }
            QuizViewModel controller = (QuizViewModel) cachedController;
            composer.q(false);
            composer.S(1611048643);
            Object cachedGame = composer.I();
            if (cachedGame == empty) {
                GameState newGame = new GameState();
                cachedGame = newGame;
                // discovered is assigned an empty HashSet before the GameState is stored, so every
                // later pass reads the game with that set already in place.
                newGame.discovered = new HashSet<>();
                composer.b0(cachedGame);
            }
            GameState game = (GameState) cachedGame;
            composer.q(false);
            C_2 textMeasurer = LetterRenderer.rememberMeasurer(composer);
            composer.S(1611052014);
            // The FizzLambda is rebuilt whenever game, simulation, lab or controller checks true,
            // so it captures the current lab; level and flag are not part of the check because
            // their holders are created once above.
            boolean invalid = composer.i(game) | composer.i(simulation) | composer.i(lab) | composer.i(controller);
            Object cachedStep = composer.I();
            if (invalid || cachedStep == empty) {
                FizzLambda step = new FizzLambda(game, simulation, level, lab, controller, flag);
                composer.b0(step);
                cachedStep = step;
            }
            E1.c_2 onFrame = (E1.c_2) cachedStep;
            composer.q(false);
            // The frame holder returned for this FizzLambda is passed into ScaleContent together
            // with the other remembered objects.
            d0_2 frame = QuizComposablesKt.rememberFrameTime(onFrame, composer, 0);
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            // fillMaxSize with PaletteKt.background becomes the modifier of the outer box that
            // holds both BoxWithConstraints children.
            L.l_2 background = androidx.compose.foundation.a_2.a(fillMaxSize, PaletteKt.background, S.o_2.a_3);
            F_2 boxPolicy = p.m_2.e(L.a_2.h, false);
            int keyHash = composer.P;
            i0_2 locals = composer.n();
            L.l_2 materialized = L.n_2.d(background, composer);
            h0.j_2.c_3.getClass();
            h0.n_2 factory = h0.i_2.b;
            // If composer.a_3 is not a z.e_2, z.d_2.H() is called and throw null follows, so the
            // node setup below never runs for any other type.
            if (!(composer.a_3 instanceof z.e_2)) {
                z.d_2.H();
                throw null;
            }
            composer.V();
            // composer.O chooses between m(factory) and e0(); after that, four z.d_2.S calls write
            // policy, locals, hash and modifier, in that order.
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.e0();
            }
            z.d_2.S(h0.i_2.e, boxPolicy, composer);
            z.d_2.S(h0.i_2.d, locals, composer);
            h0.h_2 setHash = h0.i_2.f;
            // The hash step runs only when composer.O is set or the stored value differs from
            // keyHash, so an unchanged keyHash skips Q1.a_2.j.
            if (composer.O || !Intrinsics.areEqual(composer.I(), keyHash)) {
                Q1.a_2.j(keyHash, composer, keyHash, setHash);
            }
            z.d_2.S(h0.i_2.c, materialized, composer);
            // The first child takes safeDrawingPadding followed by b_2.b with 12 and renders
            // ScaleContent over the objects built above; the second child fills the box with
            // BoxConstraintsContent over the same tracker and controller.
            c.LabRoot.BoxWithConstraints(androidx.compose.foundation.layout.b_2.b(c.LabRoot.safeDrawingPadding(fillMaxSize), 12), null, false,
                    H.h_2.b(-102183307, new ScaleContent(simulation, game, lab, scene, flag, tracker, frame, textMeasurer, level), composer), composer, 3072);
            c.LabRoot.BoxWithConstraints(fillMaxSize, null, false, H.h_2.b(-1446917090, new BoxConstraintsContent(tracker, controller, 0), composer), composer, 3078);
            // GuessContent receives the same controller instance that the second child and the
            // FizzLambda hold.
            UiHelpers.GuessContent(controller, null, composer, 8);
            composer.q(true);
        }
        m0_2 scope = composer.s();
        if (scope != null) {
            // LabContent stores lab, the incoming changed and the constant 2 in the scope's d
            // field whenever composer.s() returns a scope.
            scope.d = new LabContent(lab, changed, 2);
        }
    }

    /**
     * Lays out one EnumSelectorContent for kind in either the vertical branch or the other branch;
     * pulse comes from l.e_2.d with bounds 1.0 and 1.12, a 500 argument and the labels "refill"
     * and "p", and it is passed to the content along with active and onSelect.
     */
    public static final void showRefill(final ReactionKind kind, final boolean vertical, final boolean active, L.l_2 modifier, final E1.c_2 onSelect, z.p_2 composer, final int changed) {
        composer.U(1261045799);
        int dirty;
        // The slot layout matches showBeads: kind, vertical, active, modifier and onSelect take
        // offsets 1, 4, 7, 10 and 13, and the skip test below uses the same 9363 and 9362 values.
        if ((changed & 6) == 0) {
            dirty = (composer.g(kind) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.h(vertical) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.h(active) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.g(modifier) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.i(onSelect) ? 16384 : 8192;
        }
        if ((dirty & 9363) == 9362 && composer.y()) {
            composer.N();
        } else {
            final G_2 pulse = l.e_2.d(l.e_2.j("refill", composer, 0), 1.0f, 1.12f, l.e_2.i(l.e_2.l(500, 0, null, 6), 2, 4), "p", composer, 29112, 0);
            // content is built once per pass and emitted once by whichever branch runs; onSelect
            // is cast to FloatCallback here and again for the scope wrapper, so any other function
            // type throws ClassCastException.
            final H.c_2 content = H.h_2.b(-845289858, new EnumSelectorContent(kind, active, (FloatCallback) onSelect, pulse), composer);
            Object applier = composer.a_3;
            // The vertical branch extends modifier through b_2.e with 8 in its second position and
            // flag 11, and builds its policy from p.d_2 with 12; the other branch passes 8 in the
            // first position with flag 13 and uses p.i_2.g(16). Each branch opens its own S key
            // and closes with q(true) then q(false).
            if (vertical) {
                composer.S(362881575);
                L.l_2 paddedModifier = androidx.compose.foundation.layout.b_2.e(modifier, 0.0f, 8, 0.0f, 11);
                p.e_2 topArrangement = p.i_2.a;
                p.u_2 columnPolicy = p.s_2.a(new p.d_2(12, false, new x_2()), L.a_2.s, composer, 6);
                int keyHash = composer.P;
                i0_2 locals = composer.n();
                L.l_2 materialized = L.n_2.d(paddedModifier, composer);
                h0.j_2.c_3.getClass();
                h0.n_2 factory = h0.i_2.b;
                if (!(applier instanceof z.e_2)) {
                    z.d_2.H();
                    throw null;
                }
                composer.V();
                if (composer.O) {
                    composer.m(factory);
                } else {
                    composer.e0();
                }
                z.d_2.S(h0.i_2.e, columnPolicy, composer);
                z.d_2.S(h0.i_2.d, locals, composer);
                h0.h_2 setHash = h0.i_2.f;
                if (composer.O || !Intrinsics.areEqual(composer.I(), keyHash)) {
                    Q1.a_2.j(keyHash, composer, keyHash, setHash);
                }
                z.d_2.S(h0.i_2.c, materialized, composer);
                content.i(composer, 6);
                composer.q(true);
                composer.q(false);
            } else {
                composer.S(363030468);
                L.l_2 paddedModifier = androidx.compose.foundation.layout.b_2.e(modifier, 8, 0.0f, 0.0f, 13);
                N_2 rowPolicy = L_2.a(p.i_2.g(16), L.a_2.q, composer, 6);
                int keyHash = composer.P;
                i0_2 locals = composer.n();
                L.l_2 materialized = L.n_2.d(paddedModifier, composer);
                h0.j_2.c_3.getClass();
                h0.n_2 factory = h0.i_2.b;
                if (!(applier instanceof z.e_2)) {
                    z.d_2.H();
                    throw null;
                }
                composer.V();
                if (composer.O) {
                    composer.m(factory);
                } else {
                    composer.e0();
                }
                z.d_2.S(h0.i_2.e, rowPolicy, composer);
                z.d_2.S(h0.i_2.d, locals, composer);
                h0.h_2 setHash = h0.i_2.f;
                if (composer.O || !Intrinsics.areEqual(composer.I(), keyHash)) {
                    Q1.a_2.j(keyHash, composer, keyHash, setHash);
                }
                z.d_2.S(h0.i_2.c, materialized, composer);
                content.i(composer, 6);
                composer.q(true);
                composer.q(false);
            }
        }
        m0_2 scope = composer.s();
        if (scope != null) {
            // The wrapper receives onSelect through the same FloatCallback cast, together with the
            // incoming changed.
            scope.d = new StateWrapper(kind, vertical, active, modifier, (FloatCallback) onSelect, changed);
        }
    }

    /**
     * Scales the spot coordinates by 1.25, the same factor atomRadius uses; for example, (0.4,
     * -0.2) becomes (0.5, -0.25).
     */
    public static final AtomSpot createParticle(int atomicNumber, float x, float y) {
        return new AtomSpot(atomicNumber, x * 1.25f, y * 1.25f);
    }

    /**
     * Picks a base radius by atomic number (1 gives 0.028, 6 gives 0.044, 8 gives 0.042, 11 gives
     * 0.05, and any other value, including 0 or a negative, gives 0.04) and multiplies it by 1.25,
     * so 8 yields 0.0525.
     */
    public static final float atomRadius(int atomicNumber) {
        return (atomicNumber != 1 ? atomicNumber != 6 ? atomicNumber != 8 ? atomicNumber != 11 ? 0.04f : 0.05f : 0.042f : 0.044f : 0.028f) * 1.25f;
    }

    /**
     * Every part of a burst is placed at its position times scale and uses 1 - progress as a
     * factor, so each look weakens as the burst ages.
     */
    public static final void drawBurst(U.d_2 drawScope, Burst burst, float scale) {
        long center = a.a_2.e(burst.x * scale, burst.y * scale);
        // progress comes from age / 1.2 with the bounds 0 and 1 passed to a.a_2.s; age 0.6 gives
        // the ratio 0.5, and from age 1.2 onward the ratio is 1 or more.
        float progress = a.a_2.s(burst.age / 1.2f, 0.0f, 1.0f);
        // Dispatch goes by ordinal, so reordering the ReactionKind constants changes which look
        // each kind gets; any ordinal above 2 throws O1.p_2.
        int sceneIndex = burst.scene.ordinal();
        if (sceneIndex == 0) {
            long glow = S.o_2.c(4294964144L);
            // The glow call scales the fade by 0.8 and the second call uses it unscaled, so at
            // progress 0.5 they get 0.4 and 0.5.
            float fade = 1.0f - progress;
            U.d_2.e0(drawScope, S.t_2.b(fade * 0.8f, glow), Q1.a_2.o(progress, 0.25f, 0.05f, scale), center, null, 120);
            U.d_2.e0(drawScope, S.t_2.b(fade, S.t_2.d), Q1.a_2.o(progress, 0.12f, 0.03f, scale), center, null, 120);
        } else if (sceneIndex != 1) {
            if (sceneIndex != 2) {
                throw new O1.p_2();
            }
            // eight sparks spread evenly around the center, drifting upwards
            for (int spark = 0; spark < 8; spark++) {
                float radius = Q1.a_2.o(progress, 0.12f, 0.02f, scale);
                long sparkColor = S.t_2.b(1.0f - progress, S.t_2.d);
                // Spark k sits at angle k·π/4 at distance radius from center; k = 2 gives cos ≈ 0
                // and sin 1, which puts that spark at (cx, cy + radius) before the drift is
                // applied.
                float sparkX = R.c_2.d(center) + (((float) Math.cos((spark * 3.1415927f) / 4.0f)) * radius);
                float sparkY = R.c_2.e(center) + (((float) Math.sin((spark * 3.1415927f) / 4.0f)) * radius);
                // The drift subtracts progress · scale · 0.05 from sparkY, so at progress 1 and
                // scale 400 every spark has moved by 20.
                U.d_2.e0(drawScope, sparkColor, scale * 0.012f, a.a_2.e(sparkX, sparkY - ((progress * scale) * 0.05f)), new U.g_2(scale * 0.004f, 0, null, 30), 104);
            }
        } else {
            float fade = 1.0f - progress;
            U.d_2.e0(drawScope, S.t_2.b(fade * 0.5f, PaletteKt.hot), Q1.a_2.o(progress, 0.15f, 0.08f, scale), center, null, 120);
            // burst.age * 3 is not passed through a.a_2.s, so this last argument keeps growing
            // after the progress ratio has reached its upper bound.
            DrawingHelpers.drawDefaultFlame(drawScope, Q1.a_2.e(scale, 0.05f, R.c_2.e(center), R.c_2.d(center)), Q1.a_2.a(progress, 0.7f, 1.0f, scale * 0.22f), burst.age * 3.0f);
        }
    }

    /**
     * Paints the bonds first, then the atoms in list order, then six sparks around the origin
     * while progress is below 1; every coordinate is in molecule units multiplied by scale.
     */
    public static final void drawMolecule(U.d_2 drawScope, Molecule molecule, float scale, C_2 textMeasurer, float intensity) {
        ArrayList atoms = molecule.atoms;
        IntRange indices = CollectionsKt.getIndices(atoms);
        // positions is filled in the same order as atoms, so atom i's point is positions.get(i),
        // and both the bond loop and the atom loop index into it.
        ArrayList positions = new ArrayList(CollectionsKt.collectionSizeOrDefault(indices, 10));
        Iterator iterator = indices.iterator();
        while (true) {
            IntIterator indexIterator = (IntIterator) iterator;
            if (!indexIterator.hasNext()) {
                break;
            }
            r1.g_2 position = molecule.atomPosition(indexIterator.nextInt());
            positions.add(new R.c_2(a.a_2.e(((Number) position.h).floatValue() * scale, ((Number) position.i).floatValue() * scale)));
        }
        float progress = a.a_2.s(molecule.progress, 0.0f, 1.0f);
        float eased = Q1.a_2.a(2, progress, 3, progress * progress);
        // Each bond is a pair of atom indices; an index outside atoms makes positions.get throw
        // IndexOutOfBoundsException. Stroke width is 0.018 · scale, and eased · 0.85 is passed
        // with S.t_2.d.
        for (r1.g_2 bond : (List<r1.g_2>) molecule.species.bonds) {
            int from = ((Number) bond.h).intValue();
            int to = ((Number) bond.i).intValue();
            long start = ((R.c_2) positions.get(from)).a;
            long end = ((R.c_2) positions.get(to)).a;
            U.d_2.p(drawScope, S.t_2.b(eased * 0.85f, S.t_2.d), start, end, 0.018f * scale, 0, 496);
        }
        int index = 0;
        for (Object item : atoms) {
            int nextIndex = index + 1;
            // index can only go negative through int overflow, after more than Integer.MAX_VALUE
            // atoms, and in that case throwIndexOverflow throws.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Particle particle = (Particle) item;
            float radius = atomRadius(particle.atomicNumber) * scale;
            long center = ((R.c_2) positions.get(index)).a;
            List elements = ElementTable.elements;
            int atomicNumber = particle.atomicNumber;
            DrawingHelpers.drawBall(drawScope, center, radius, ElementTable.getElementColor(atomicNumber));
            Element element = ElementTable.getElement(atomicNumber);
            String symbol;
            // The label falls back to "?" when ElementTable has no entry for the atomic number or
            // that entry's symbol is null.
            if (element == null || (symbol = element.symbol) == null) {
                symbol = "?";
            }
            long textColor = atomicNumber == 1 ? PaletteKt.accent : S.t_2.d;
            if (index == 0) {
                // the first atom gets two dots above its center and a lowered, smaller label
                float dotY = R.c_2.e(center) - (radius * 0.45f);
                float dotSize = radius * 0.12f;
                // Above intensity 0.7 the dots grow by a factor of 1.3, so for radius 20 dotSize
                // goes from 2.4 to 3.12.
                if (intensity > 0.7f) {
                    dotSize *= 1.3f;
                }
                long dotColor = PaletteKt.accent;
                // The two dots sit 0.3 · radius on either side of center and 0.45 · radius above
                // it, so with radius 20 that is 6 to each side and 9 up.
                U.d_2.e0(drawScope, dotColor, dotSize, a.a_2.e(R.c_2.d(center) - (radius * 0.3f), dotY), null, 120);
                U.d_2.e0(drawScope, dotColor, dotSize, a.a_2.e(R.c_2.d(center) + (radius * 0.3f), dotY), null, 120);
                // For radius 20 the first atom's label size is 12.4, compared with 15 for every
                // other atom.
                LetterRenderer.drawLetters(drawScope, textMeasurer, symbol, Q1.a_2.e(radius, 0.2f, R.c_2.e(center), R.c_2.d(center)), radius * 0.62f, textColor, null);
            } else {
                LetterRenderer.drawLetters(drawScope, textMeasurer, symbol, center, radius * 0.75f, textColor, null);
            }
            index = nextIndex;
        }
        // The check reads raw progress, so a progress of 1 or more draws no sparks. Sparks are
        // spaced π/3 apart, turn by progress · 3 radians and sit 0.1 · scale from the origin; at
        // progress 0.5 the first spark is at 1.5 radians with fade 0.5.
        if (molecule.progress < 1.0f) {
            long origin = a.a_2.e(molecule.x * scale, molecule.y * scale);
            float fade = 1.0f - molecule.progress;
            for (int spark = 0; spark < 6; spark++) {
                float angle = (molecule.progress * 3.0f) + ((spark * 3.1415927f) / 3.0f);
                long sparkColor = S.t_2.b(fade, PaletteKt.highlight);
                float sparkX = (((float) Math.cos(angle)) * scale * 0.1f) + R.c_2.d(origin);
                float sparkY = (((float) Math.sin(angle)) * scale * 0.1f) + R.c_2.e(origin);
                U.d_2.e0(drawScope, sparkColor, scale * 0.008f, a.a_2.e(sparkX, sparkY), null, 120);
            }
        }
    }
}
