/*
 * Composable content for a box-with-constraints scope that draws one of two lab scenes, chosen by
 * the constructor used. Mode 0 puts a full-size Tub canvas over a Balance, with a layout callback,
 * a drag handler and a draw callback, then adds a view toggle and, while pressed holds true and an
 * item exists, a pulsing hint. Mode 1 emits an outer layout holding a Beaker canvas over a
 * Simulation, a beads strip, a refill control placed according to the box shape, and an 88-wide
 * column with a heat dial. Every callback is stored and reused until one of its checked inputs
 * changes.
 */
package animation;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.HorizontalAlignElement;

import app.atom.draw.AtomRenderer;
import app.effects.lab.CanvasRenderer;
import app.effects.lab.FlingStartKt;
import app.effects.lab.GameState;
import app.effects.lab.LabEffectsKt;
import app.effects.lab.OnStateChangeHandler;
import app.effects.lab.ReactionKind;
import app.effects.lab.Simulation;
import app.guess.DismissTracker;
import app.guess.QuizComposablesKt;
import app.guess.QuizState;
import app.guess.QuizViewModel;
import app.lab.LabViewModel;

import p.L_2;
import p.N_2;
import p.O_2;
import p.s_2;

import p0.C_2;

import z.R0_2;
import z.S_2;
import z.X_2;
import z.b0_2;
import z.d0_2;
import z.i0_2;
import z.p_2;

public final class ScaleContent implements E1.f_2 {
    /**
     * Holds a Balance in mode 0 and a Simulation in mode 1, and is cast back in the matching
     * branch of g.
     */
    public final Object owner;
    /**
     * Set only by the constructors, to 0 or 1. It fixes how owner, sensor, surface, pressed and
     * visible are read.
     */
    public final int mode;
    public final DismissTracker pointer;
    public final R0_2 lift;
    public final LabViewModel host;
    public final C_2 palette;
    /**
     * Mode 0 reads it as the Boolean that gates the hint, and mode 1 reads it as the current
     * ReactionKind.
     */
    public final X_2 pressed;
    /**
     * In mode 0 it is the toggle value that ClickAction flips; in mode 1 it is one of two
     * conditions for an active refill control.
     */
    public final X_2 visible;
    /**
     * Holds a QuizViewModel in mode 0 and a GameState in mode 1.
     */
    public final Object sensor;
    /**
     * Holds a ScaleModel in mode 0, and in mode 1 the heat holder that is handed to HeatDial.
     */
    public final Object surface;

    /**
     * Mode 0 constructor. lift must be a d0_2 because the draw step casts it back.
     */
    public ScaleContent(Balance balance, DismissTracker tracker, QuizViewModel quiz, LabViewModel viewModel, ScaleModel scaleModel, d0_2 lift, C_2 palette, X_2 pressed, X_2 visible) {
        this.mode = 0;
        this.owner = balance;
        this.pointer = tracker;
        this.sensor = quiz;
        this.host = viewModel;
        this.surface = scaleModel;
        this.lift = lift;
        this.palette = palette;
        this.pressed = pressed;
        this.visible = visible;
    }

    /**
     * Mode 1 constructor. heat is stored in surface and is cast back to b0_2 for the dial.
     */
    public ScaleContent(Simulation simulation, GameState game, LabViewModel viewModel, X_2 pressed, X_2 visible, DismissTracker tracker, d0_2 lift, C_2 palette, b0_2 heat) {
        this.mode = 1;
        this.owner = simulation;
        this.sensor = game;
        this.host = viewModel;
        this.pressed = pressed;
        this.visible = visible;
        this.pointer = tracker;
        this.lift = lift;
        this.palette = palette;
        this.surface = heat;
    }

    /**
     * Receives the box scope, the composer and an int change mask, emits the scene for mode, and
     * returns Unit after either branch.
     */
    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0:
                {
                    p.r_2 scope = (p.r_2) obj;
                    p_2 composer = (p_2) obj2;
                    int changed = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
                    // When the bits in 6 are clear, the mask gains 4 if composer.g(scope) is true
                    // and 2 otherwise; for example, mask 16 with g false becomes 18.
                    if ((changed & 6) == 0) {
                        changed |= composer.g(scope) ? 4 : 2;
                    }
                    // The content runs unless mask & 19 equals 18 and composer.y() is true, in
                    // which case composer.N() runs instead. Mask 18 skips only when y() is true,
                    // while mask 20 gives 20 & 19 = 16 and always runs.
                    if ((changed & 19) != 18 || !composer.y()) {
                        L.i_2 companion = L.i_2.b;
                        FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
                        // The fill modifier is tagged Tub and then wrapped in turn by the layout
                        // callback and the pointer handler before it reaches the canvas.
                        L.l_2 tubModifier = androidx.compose.ui.platform.a_2.a(fillMaxSize, "Tub");
                        composer.S(-18390649);
                        Balance balance = (Balance) this.owner;
                        boolean balanceChanged = composer.i(balance);
                        Object layoutCallback = composer.I();
                        S_2 empty = z.m_2.a;
                        R0_2 pressed = this.pressed;
                        // A new GlassScene is built only when balance changed or the read slot
                        // holds the empty marker. Otherwise the stored one is reused, and pressed
                        // is captured but not checked.
                        if (balanceChanged || layoutCallback == empty) {
                            layoutCallback = new GlassScene(balance, 0, pressed);
                            composer.b0(layoutCallback);
                        }
                        E1.c_2 onLayout = (E1.c_2) layoutCallback;
                        composer.q(false);
                        L.l_2 positionedModifier = androidx.compose.ui.layout.a_2.b(tubModifier, onLayout);
                        composer.S(-18380056);
                        DismissTracker tracker = this.pointer;
                        boolean trackerChanged = composer.g(tracker);
                        QuizViewModel quiz = (QuizViewModel) this.sensor;
                        // The non-short-circuit | evaluates every check, so each input is compared
                        // on every pass rather than stopping at the first change.
                        boolean dragChanged = trackerChanged | composer.i(quiz) | composer.i(balance);
                        LabViewModel viewModel = this.host;
                        dragChanged = dragChanged | composer.i(viewModel);
                        ScaleModel scaleModel = (ScaleModel) this.surface;
                        dragChanged = dragChanged | composer.i(scaleModel);
                        Object dragHandler = composer.I();
                        if (dragChanged || dragHandler == empty) {
                            // DragStart receives the pointer input scope, the captured tracker,
                            // quiz, balance, view model and scale model, and the continuation.
                            dragHandler = (E1.e_2) (input, continuation) -> DragStartKt.DragStart((app.world.B_2) input, tracker, quiz, balance, viewModel, scaleModel, (kotlin.coroutines.Continuation) continuation);
                            composer.b0(dragHandler);
                        }
                        E1.e_2 gestures = (E1.e_2) dragHandler;
                        composer.q(false);
                        // The gesture lambda is attached with Unit as its key argument.
                        L.l_2 pointerModifier = b0.u_2.a(positionedModifier, Unit.INSTANCE, gestures);
                        composer.S(-18294497);
                        R0_2 lift = this.lift;
                        boolean liftChanged = composer.g(lift) | composer.i(balance);
                        // FizzLambda also captures pressed and visible, but only lift, balance,
                        // scaleModel and palette decide whether it is rebuilt.
                        boolean drawChanged = composer.i(scaleModel) | liftChanged | composer.g(this.palette);
                        Object drawCallback = composer.I();
                        if (drawChanged || drawCallback == empty) {
                            drawCallback = new FizzLambda((d0_2) lift, balance, scaleModel, this.palette, this.pressed, this.visible);
                            composer.b0(drawCallback);
                        }
                        E1.c_2 onDraw = (E1.c_2) drawCallback;
                        composer.q(false);
                        c.LabRoot.Canvas(pointerModifier, onDraw, composer, 0);
                        X_2 visible = this.visible;
                        // The toggle shows the current value of visible, and ClickAction mode 0,
                        // when invoked, flips that same holder and plays a whoosh.
                        boolean shown = (Boolean) visible.getValue();
                        composer.S(-18289514);
                        boolean viewModelChanged = composer.i(viewModel);
                        Object toggleCallback = composer.I();
                        if (viewModelChanged || toggleCallback == empty) {
                            // Rebuilt only when viewModel changes; visible is captured without
                            // being checked.
                            toggleCallback = new ClickAction(viewModel, visible, 0);
                            composer.b0(toggleCallback);
                        }
                        E1.a_2 onToggle = (E1.a_2) toggleCallback;
                        composer.q(false);
                        L.d_2 toggleAlignment = L.a_2.j;
                        QuizComposablesKt.ViewToggle(shown, onToggle, androidx.compose.foundation.layout.a_2.a.a(companion, toggleAlignment), composer, 0, 0);
                        float width = A0.a_2.h(scope.b);
                        // firstOrNull gives null for an empty item list, which keeps the hint out
                        // of the scene.
                        Item item = (Item) CollectionsKt.firstOrNull(balance.items);
                        // The hint is composed only while pressed is true and an item exists;
                        // hintActive then supplies its first argument.
                        if ((Boolean) pressed.getValue() && item != null) {
                            // This is true only when the tracker's visible flag is true and the
                            // quiz state is IDLE.
                            boolean hintActive = (Boolean) tracker.visible.getValue() && quiz.getState() == QuizState.IDLE;
                            // Both item coordinates are scaled by width; for example, width 400
                            // and an item at (0.25, 0.5) give (100, 200).
                            long start = a.a_2.e(item.x * width, item.y * width);
                            // The end point lies at half the width and at (bounce + 0.1) times the
                            // width; with the default bounce of 0.9 and width 400 this is (200,
                            // 400).
                            long end = a.a_2.e(0.5f * width, (balance.bounce + 0.1f) * width);
                            QuizComposablesKt.PulsingHint(hintActive, start, new R.c_2(end), fillMaxSize, composer, 3072, 0);
                        }
                    } else {
                        // Taken when the mask test and y() allow the content to be skipped.
                        composer.N();
                    }
                }
                break;
            default:
                {
                    p.r_2 scope = (p.r_2) obj;
                    p_2 composer = (p_2) obj2;
                    int changed = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
                    if ((changed & 6) == 0) {
                        changed |= composer.g(scope) ? 4 : 2;
                    }
                    // Same mask rule as mode 0. Because wide needs a strictly greater first size,
                    // a square box takes the narrow arrangement.
                    if ((changed & 19) != 18 || !composer.y()) {
                        // side-by-side layout when the box is wider than tall
                        boolean wide = Float.compare(scope.b(), scope.a()) > 0;
                        L.i_2 companion = L.i_2.b;
                        FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
                        // The policy, the current composer.P value, the locals and the
                        // materialized modifier for the outer layout are all gathered before its
                        // node is emitted.
                        N_2 rowPolicy = L_2.a(p.i_2.a, L.a_2.q, composer, 0);
                        int rowHash = composer.P;
                        i0_2 rowLocals = composer.n();
                        L.l_2 rowModifier = L.n_2.d(fillMaxSize, composer);
                        h0.j_2.c_3.getClass();
                        h0.n_2 nodeFactory = h0.i_2.b;
                        // Computed once and checked again before each of the three nodes in this
                        // branch. When it is false, z.d_2.H() runs and the branch ends by
                        // throwing.
                        boolean validApplier = composer.a_3 instanceof z.e_2;
                        if (!validApplier) {
                            z.d_2.H();
                            throw null;
                        }
                        // composer.m(nodeFactory) runs when composer.O is true and composer.e0()
                        // runs otherwise; the beaker column and the heat column repeat this
                        // pattern.
                        composer.V();
                        if (composer.O) {
                            composer.m(nodeFactory);
                        } else {
                            composer.e0();
                        }
                        h0.h_2 setMeasurePolicy = h0.i_2.e;
                        z.d_2.S(setMeasurePolicy, rowPolicy, composer);
                        h0.h_2 setLocals = h0.i_2.d;
                        z.d_2.S(setLocals, rowLocals, composer);
                        h0.h_2 setHash = h0.i_2.f;
                        // The hash goes through setHash only when composer.O is true or the stored
                        // value differs from rowHash.
                        if (composer.O || !Intrinsics.areEqual(composer.I(), rowHash)) {
                            Q1.a_2.j(rowHash, composer, rowHash, setHash);
                        }
                        h0.h_2 setModifier = h0.i_2.c;
                        z.d_2.S(setModifier, rowModifier, composer);
                        composer.S(-899926680);
                        S_2 empty = z.m_2.a;
                        // The fields are cast back for mode 1: owner to Simulation and sensor to
                        // GameState, while pressed serves as the reaction holder.
                        Simulation simulation = (Simulation) this.owner;
                        GameState game = (GameState) this.sensor;
                        LabViewModel viewModel = this.host;
                        X_2 reaction = this.pressed;
                        R0_2 visible = this.visible;
                        // In the wide arrangement the refill control is emitted before the beaker
                        // column. In the narrow one it is emitted later, inside the column and
                        // after the beads.
                        if (wide) {
                            ReactionKind reactionKind = (ReactionKind) reaction.getValue();
                            boolean refillActive;
                            // The refill control is active only when visible is true and
                            // simulation.canRefill() returns true.
                            if ((Boolean) visible.getValue() && simulation.canRefill()) {
                                refillActive = true;
                            } else {
                                refillActive = false;
                            }
                            // Starts from the fill-height modifier and passes 88 as a padding
                            // value.
                            L.l_2 sideModifier = androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.c_2.b,
                                    88, 0.0f, 0.0f, 13);
                            composer.S(-899921676);
                            boolean sideChanged = composer.i(simulation) | composer.i(game) | composer.i(viewModel);
                            Object sideCallback = composer.I();
                            if (sideChanged || sideCallback == empty) {
                                // Handler mode 0 serves the wide placement and handler mode 1 the
                                // narrow one. Both capture the same simulation, game, view model
                                // and reaction holder, and both are rebuilt only when simulation,
                                // game or viewModel changes.
                                sideCallback = new OnStateChangeHandler(simulation, game, viewModel, reaction, 0);
                                composer.b0(sideCallback);
                            }
                            E1.c_2 onSideRefill = (E1.c_2) sideCallback;
                            composer.q(false);
                            // The second argument is true for this wide placement and false for
                            // the narrow placement further down.
                            LabEffectsKt.showRefill(reactionKind, true, refillActive, sideModifier, onSideRefill, composer, 3120);
                        }
                        composer.q(false);
                        L.l_2 weighted = O_2.a();
                        FillElement fillMaxHeight = androidx.compose.foundation.layout.c_2.b;
                        // The column fills the height, and in the wide arrangement it follows the
                        // side refill control.
                        L.l_2 columnModifier = weighted.e(fillMaxHeight);
                        p.f_2 topArrangement = p.i_2.b;
                        p.u_2 columnPolicy = s_2.a(topArrangement, L.a_2.s, composer, 0);
                        int columnHash = composer.P;
                        i0_2 columnLocals = composer.n();
                        L.l_2 columnMaterialized = L.n_2.d(columnModifier, composer);
                        if (!validApplier) {
                            z.d_2.H();
                            throw null;
                        }
                        composer.V();
                        if (composer.O) {
                            composer.m(nodeFactory);
                        } else {
                            composer.e0();
                        }
                        z.d_2.S(setMeasurePolicy, columnPolicy, composer);
                        z.d_2.S(setLocals, columnLocals, composer);
                        if (composer.O || !Intrinsics.areEqual(composer.I(), columnHash)) {
                            Q1.a_2.j(columnHash, composer, columnHash, setHash);
                        }
                        z.d_2.S(setModifier, columnMaterialized, composer);
                        L.l_2 columnWeighted = p.v_2.a();
                        FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
                        // The beaker fills the column's width and gets 84 as padding when narrow
                        // and 0 when wide, which leaves space for the control that wide mode puts
                        // in front; it is then tagged Beaker.
                        L.l_2 beakerModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.b_2.e(columnWeighted.e(fillMaxWidth),
                                wide ? 0 : 84, 0.0f, 0.0f, 13), "Beaker");
                        composer.S(879252256);
                        boolean layoutChanged = composer.i(simulation) | composer.i(game);
                        Object layoutCallback = composer.I();
                        if (layoutChanged || layoutCallback == empty) {
                            // AtomRenderer mode 2 serves as the layout callback. It captures
                            // visible and reaction, yet it is rebuilt only when simulation or game
                            // changes.
                            layoutCallback = new AtomRenderer(simulation, game, visible, reaction, 2);
                            composer.b0(layoutCallback);
                        }
                        E1.c_2 onLayout = (E1.c_2) layoutCallback;
                        composer.q(false);
                        L.l_2 positionedModifier = androidx.compose.ui.layout.a_2.b(beakerModifier, onLayout);
                        composer.S(879271187);
                        DismissTracker tracker = this.pointer;
                        // FlingStart receives the pointer input scope together with tracker,
                        // simulation and the view model; game is not passed to it.
                        boolean flingChanged = composer.g(tracker) | composer.i(simulation) | composer.i(viewModel);
                        Object flingHandler = composer.I();
                        if (flingChanged || flingHandler == empty) {
                            flingHandler = (E1.e_2) (input, continuation) -> FlingStartKt.FlingStart((app.world.B_2) input, tracker, simulation, viewModel, (kotlin.coroutines.Continuation) continuation);
                            composer.b0(flingHandler);
                        }
                        E1.e_2 gestures = (E1.e_2) flingHandler;
                        composer.q(false);
                        L.l_2 pointerModifier = b0.u_2.a(positionedModifier, Unit.INSTANCE, gestures);
                        composer.S(879355769);
                        R0_2 lift = this.lift;
                        // The draw callback is rebuilt when lift, simulation, game or palette
                        // changes.
                        boolean liftChanged = composer.g(lift) | composer.i(simulation) | composer.i(game);
                        C_2 palette = this.palette;
                        boolean drawChanged = liftChanged | composer.g(palette);
                        Object drawCallback = composer.I();
                        if (drawChanged || drawCallback == empty) {
                            drawCallback = new CanvasRenderer((d0_2) lift, simulation, game, palette);
                            composer.b0(drawCallback);
                        }
                        E1.c_2 onDraw = (E1.c_2) drawCallback;
                        composer.q(false);
                        c.LabRoot.Canvas(pointerModifier, onDraw, composer, 0);
                        // lift is read here during composition, and its long value is passed to
                        // showBeads.
                        long liftValue = ((Number) lift.getValue()).longValue();
                        // The beads strip gets the size value 56 when wide and 72 when narrow.
                        L.l_2 beadsModifier = androidx.compose.foundation.layout.c_2.b(fillMaxWidth, wide ? 56 : 72);
                        LabEffectsKt.showBeads(simulation, game, palette, liftValue, beadsModifier, composer, 0);
                        composer.S(879364272);
                        L.b_2 centerHorizontally = L.a_2.t;
                        // In the narrow arrangement the refill control is wrapped in a
                        // HorizontalAlignElement that uses the same alignment as the heat column.
                        if (!wide) {
                            ReactionKind reactionKind = (ReactionKind) reaction.getValue();
                            boolean refillActive = (Boolean) visible.getValue() && simulation.canRefill();
                            HorizontalAlignElement element = new HorizontalAlignElement(centerHorizontally);
                            composer.S(879369427);
                            boolean refillChanged = composer.i(simulation) | composer.i(game) | composer.i(viewModel);
                            Object refillCallback = composer.I();
                            if (refillChanged || refillCallback == empty) {
                                refillCallback = new OnStateChangeHandler(simulation, game, viewModel, reaction, 1);
                                composer.b0(refillCallback);
                            }
                            E1.c_2 onRefill = (E1.c_2) refillCallback;
                            composer.q(false);
                            LabEffectsKt.showRefill(reactionKind, false, refillActive, element, onRefill, composer, 48);
                        }
                        composer.q(false);
                        // This comes after the beaker column's content, so the heat column built
                        // next does not sit inside it; the two q(true) calls after the dial close
                        // the remaining nodes.
                        composer.q(true);
                        // The heat column and the dial inside it share this width of 88.
                        float heatWidth = 88;
                        // The heat column has a fixed width and full height, and its policy aligns
                        // children with centerHorizontally.
                        L.l_2 heatColumnModifier = androidx.compose.foundation.layout.c_2.f(companion, heatWidth).e(fillMaxHeight);
                        p.u_2 heatPolicy = s_2.a(topArrangement, centerHorizontally, composer, 48);
                        int heatHash = composer.P;
                        i0_2 heatLocals = composer.n();
                        L.l_2 heatMaterialized = L.n_2.d(heatColumnModifier, composer);
                        if (!validApplier) {
                            z.d_2.H();
                            throw null;
                        }
                        composer.V();
                        if (composer.O) {
                            composer.m(nodeFactory);
                        } else {
                            composer.e0();
                        }
                        z.d_2.S(setMeasurePolicy, heatPolicy, composer);
                        z.d_2.S(setLocals, heatLocals, composer);
                        if (composer.O || !Intrinsics.areEqual(composer.I(), heatHash)) {
                            Q1.a_2.j(heatHash, composer, heatHash, setHash);
                        }
                        z.d_2.S(setModifier, heatMaterialized, composer);
                        // The dial's width matches heatWidth, and 76 and 12 are passed as padding
                        // values.
                        L.l_2 dialModifier = androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.c_2.f(p.v_2.a(),
                                heatWidth), 76, 0.0f, 12, 5);
                        composer.S(879381655);
                        boolean dialChanged = composer.g(tracker) | composer.i(game) | composer.i(viewModel);
                        Object dialCallback = composer.I();
                        if (dialChanged || dialCallback == empty) {
                            // The four-argument CanvasRenderer with mode 2 becomes the dial's
                            // callback. It captures tracker, game and the view model and is
                            // rebuilt when any of them changes.
                            dialCallback = new CanvasRenderer(tracker, game, viewModel, 2);
                            composer.b0(dialCallback);
                        }
                        E1.c_2 onDial = (E1.c_2) dialCallback;
                        composer.q(false);
                        // surface is cast to b0_2 here, which matches what the mode 1 constructor
                        // stored.
                        QuizComposablesKt.HeatDial((b0_2) this.surface, dialModifier, null, null, onDial, composer, 6, 12);
                        composer.q(true);
                        composer.q(true);
                    } else {
                        // Taken when the mask test and y() allow the content to be skipped.
                        composer.N();
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
