/*
 * Draws the interactive atom area inside a constrained box and layers its parts in a fixed order.
 * Method g first decides from the $changed flags whether it may skip. If not, it builds a filled
 * modifier tagged "Atom" and attaches a cached BondingLaunchContinuation to it. It then paints a
 * cached AtomRenderer through DrawingHelpers.drawPainterBackground and places a "Clear"
 * LabeledButton wired to ResetAction kind 0. Last, it lays out an ElementGroup from the box
 * constraints and shows a PulsingHint at that group's first slot. The Session, BitTrail,
 * LabViewModel and QuizViewModel passed in are the same objects AtomScreen.showAtom caches, so
 * everything drawn here reads and changes shared state.
 */
package app.atom.draw;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.FillElement;

import app.compose.UiHelpers;

import app.guess.DismissTracker;

import app.guess.QuizComposablesKt;

import app.guess.QuizState;

import app.guess.QuizViewModel;

import app.lab.LabViewModel;

import app.ui.draw.DrawingHelpers;

import app.focus.h0_2;

import p0.C_2;

import z.R0_2;

import z.d0_2;

public final class AtomBox implements E1.f_2 {
    public final DismissTracker game;
    public final LabViewModel lab;
    public final Session session;
    public final BitTrail trail;
    public final QuizViewModel status;
    public final R0_2 measurePolicy;
    public final C_2 font;

    /**
     * sceneState is kept in the measurePolicy field, typed R0_2, and is cast back to d0_2 when
     * AtomRenderer is built, so it must really be a d0_2.
     */
    public AtomBox(DismissTracker game, LabViewModel lab, Session session, BitTrail trail, QuizViewModel status, d0_2 sceneState, C_2 font) {
        this.game = game;
        this.lab = lab;
        this.session = session;
        this.trail = trail;
        this.status = status;
        this.measurePolicy = sceneState;
        this.font = font;
    }

    @Override
    public final Object g(Object $this$BoxWithConstraints, Object $composer, Object $changed) {
        p.r_2 $this$BoxWithConstraints2 = (p.r_2) $this$BoxWithConstraints;
        z.p_2 $composer2 = (z.p_2) $composer;
        int changed = ((Number) $changed).intValue();
        Intrinsics.checkNotNullParameter($this$BoxWithConstraints2, "$this$BoxWithConstraints");
        int changed1 = changed;
        // When the bits under mask 6 are clear, the caller gave no verdict on the box scope, so
        // $composer2.g is asked and the answer adds 4 or 2 to the flags.
        if ((changed1 & 6) == 0) {
            changed1 |= $composer2.g($this$BoxWithConstraints2) ? 4 : 2;
        }
        // Skipping needs the masked flags to equal 18: bits 2 and 16 set and bit 1 clear. It also
        // needs $composer2.y() to be true; then N is called and nothing below runs.
        if ((changed1 & 19) == 18 && $composer2.y()) {
            $composer2.N();
            return Unit.INSTANCE;
        }
        A0.b_2 density = (A0.b_2) $composer2.l(h0_2.f);
        L.i_2 BoxScope = L.i_2.b;
        FillElement modifier = androidx.compose.foundation.layout.c_2.c;
        L.l_2 modifier2 = androidx.compose.ui.platform.a_2.a(modifier, "Atom");
        $composer2.S(-2039385913);
        // Non-short-circuit | makes every input check run, even after one has already reported a
        // change.
        boolean invalid = $composer2.g(game) | $composer2.g(density) | $composer2.i(lab) | $composer2.i(session) | $composer2.i(trail) | $composer2.i(status);
        Object remembered = $composer2.I();
        // The continuation is rebuilt only when an input changed or the slot read gives z.m_2.a;
        // otherwise the stored instance is reused across recompositions.
        if (invalid || remembered == z.m_2.a) {
            remembered = new BondingLaunchContinuation(game, density, lab, session, trail, status, null);
            $composer2.b0(remembered);
        }
        $composer2.q(false);
        // The drawing below uses modifier3, so the continuation and the painted background share
        // one modifier chain.
        L.l_2 modifier3 = b0.u_2.a(modifier2, Unit.INSTANCE, (E1.e_2) remembered);
        $composer2.S(-2039280548);
        boolean invalid2 = $composer2.g(measurePolicy) | $composer2.i(session) | $composer2.i(trail) | $composer2.g(font);
        Object remembered2 = $composer2.I();
        if (invalid2 || remembered2 == z.m_2.a) {
            remembered2 = new AtomRenderer((d0_2) measurePolicy, session, trail, font);
            $composer2.b0(remembered2);
        }
        $composer2.q(false);
        DrawingHelpers.drawPainterBackground(modifier3, (E1.c_2) remembered2, $composer2, 0);
        $composer2.S(-2039272567);
        boolean invalid3 = $composer2.i(session) | $composer2.i(trail) | $composer2.i(lab) | $composer2.i(status);
        Object remembered3 = $composer2.I();
        if (invalid3 || remembered3 == z.m_2.a) {
            remembered3 = new ResetAction(session, trail, lab, status, 0);
            $composer2.b0(remembered3);
        }
        E1.a_2 onClear = (E1.a_2) remembered3;
        $composer2.q(false);
        L.l_2 alignedModifier = androidx.compose.foundation.layout.a_2.a.a(BoxScope, L.a_2.j);
        $composer2.S(-2039258883);
        Object remembered4 = $composer2.I();
        // DialLambda takes no inputs, so it is created once and never rebuilt.
        if (remembered4 == z.m_2.a) {
            remembered4 = new DialLambda(1);
            $composer2.b0(remembered4);
        }
        E1.c_2 label = (E1.c_2) remembered4;
        $composer2.q(false);
        QuizComposablesKt.LabeledButton("Clear", onClear, alignedModifier, 0.0F, 0L, false, label, $composer2, 1572870, 56);

        long constraints = $this$BoxWithConstraints2.b;
        // maxSize packs the two values read from the box constraints, and the guide layout is
        // sized from it together with 72 converted through density.u0.
        long maxSize = H1.a_2.e(A0.a_2.h(constraints), A0.a_2.g(constraints));
        ElementGroup guide = UiHelpers.elementGroup(density.u0(72), maxSize);
        // The cast to Boolean unboxes game.visible, and the hint shows only while that is true and
        // the quiz is IDLE.
        boolean showHint = (Boolean) game.visible.getValue() && status.getState() == QuizState.IDLE;
        // guide.slots must not be empty, since the hint is anchored at its first slot.
        long firstBit = ((R.d_2) guide.slots.get(0)).a();
        long background = guide.center;
        // modifier is the plain fill element, not the tagged chain, so the hint is not tied to the
        // continuation.
        QuizComposablesKt.PulsingHint(showHint, firstBit, new R.c_2(background), modifier, $composer2, 3072, 0);
        return Unit.INSTANCE;
    }
}
