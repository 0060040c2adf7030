/*
 * This is composable content run in an AnimatedVisibility scope that builds a guessing panel from
 * a QuizViewModel. An outer box labelled "Skip guess" carries a CollectStateJob bound to the
 * state. Inside it, a row shows the current hint through IconPainter with mode 0, beside a column
 * that holds one labelled, clickable canvas per entry of state.options, each painted through
 * IconPainter with mode 1. Each callback object is kept across calls through the composer and
 * replaced only when its key check reports a change, so repeated calls with the same state, hint,
 * index or painter reuse the same objects. The groups and layout nodes opened on the way down are
 * closed in reverse order at the end.
 */
package app.guess;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import ui.F_2;

import java.util.Iterator;
import java.util.List;

import p.L_2;
import p.N_2;

import z.S_2;
import z.i0_2;

public final class GuessList implements E1.f_2 {
    /**
     * This view model supplies the hint and options read on each call, and it is passed to the
     * skip job and to every click action.
     */
    public final QuizViewModel state;

    public GuessList(QuizViewModel state) {
        this.state = state;
    }

    /**
     * The third argument is converted to an int but never used, and the method always ends by
     * returning Unit.INSTANCE.
     */
    @Override
    public final Object g(Object scopeArg, Object composerArg, Object flagsVal) {
        k.x_2 animatedScope = (k.x_2) scopeArg;
        z.p_2 composer = (z.p_2) composerArg;
        ((Number) flagsVal).intValue();

        Intrinsics.checkNotNullParameter(animatedScope, "$this$AnimatedVisibility");

        L.i_2 infoVal = L.i_2.b;

        L.l_2 skipModifier = androidx.compose.ui.platform.a_2.a(
            androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.c, S.o_2.c(0x99101030L), S.o_2.a_3),
            "Skip guess"
        );

        Unit unitVal = Unit.INSTANCE;

        composer.S(-2057477001);
        boolean skipKeyChanged = composer.i(state);
        Object skipActionNext = composer.I();
        S_2 skipLazyGroup = z.m_2.a;

        // CollectStateJob is rebuilt only when composer.i(state) reports a change or the slot
        // still holds the sentinel z.m_2.a, so recompositions with the same state keep the same
        // job object.
        if (skipKeyChanged || skipActionNext == skipLazyGroup) {
            skipActionNext = new CollectStateJob(state, null);
            composer.b0(skipActionNext);
        }

        E1.e_2 skipActionVal = (E1.e_2) skipActionNext;
        composer.q(false);

        L.l_2 skipFinalModifier = b0.u_2.a(skipModifier, unitVal, skipActionVal);

        F_2 rowPolicy = p.m_2.e(L.a_2.l, false);

        // The key hash and local provider are captured before the node is opened, because they are
        // written into that node just after it.
        int rowKeyHash = composer.P;
        i0_2 localProvider = composer.n();

        L.l_2 rowStructureModifier = L.n_2.d(skipFinalModifier, composer);

        h0.j_2.c_3.getClass();
        h0.n_2 nodeFactory = h0.i_2.b;

        // The applier check is done once and reused for all three nodes; a composer whose applier
        // is not a z.e_2 reaches z.d_2.H() and a throw instead of any layout.
        boolean isApplier = composer.a_3 instanceof z.e_2;
        if (!isApplier) {
            z.d_2.H();
            throw null;
        }
        composer.V();
        if (composer.O) {
            composer.m(nodeFactory);
        } else {
            composer.e0();
        }

        h0.h_2 setMeasurePolicy = h0.i_2.e;
        z.d_2.S(setMeasurePolicy, rowPolicy, composer);
        h0.h_2 setLocalProvider = h0.i_2.d;
        z.d_2.S(setLocalProvider, localProvider, composer);
        h0.h_2 setCompositeKeyHash = h0.i_2.f;

        // The key hash is written only when composer.O is set or the stored value differs from
        // rowKeyHash, so an unchanged hash is not written again.
        if (composer.O || !Intrinsics.areEqual(composer.I(), Integer.valueOf(rowKeyHash))) {
            Q1.a_2.j(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash);
        }

        h0.h_2 setModifierNode = h0.i_2.c;
        z.d_2.S(setModifierNode, rowStructureModifier, composer);

        L.b_2 verticalAlignment = L.a_2.t;

        p.u_2 baseRowLayoutPolicy = p.s_2.a(p.i_2.b, verticalAlignment, composer, 48);

        int baseRowKeyHash = composer.P;
        i0_2 baseRowLocals = composer.n();

        L.l_2 baseRowModifier = L.n_2.d(infoVal, composer);

        if (!isApplier) {
            z.d_2.H();
            throw null;
        }
        composer.V();
        if (composer.O) {
            composer.m(nodeFactory);
        } else {
            composer.e0();
        }

        z.d_2.S(setMeasurePolicy, baseRowLayoutPolicy, composer);
        z.d_2.S(setLocalProvider, baseRowLocals, composer);

        if (composer.O || !Intrinsics.areEqual(composer.I(), Integer.valueOf(baseRowKeyHash))) {
            Q1.a_2.j(baseRowKeyHash, composer, baseRowKeyHash, setCompositeKeyHash);
        }

        z.d_2.S(setModifierNode, baseRowModifier, composer);

        // The hint is read here so the painter cache below is keyed on its current value, and a
        // different hint object yields a new IconPainter.
        E1.f_2 previousHint = (E1.f_2) state.hint.getValue();

        L.l_2 boxSizeModifier = androidx.compose.foundation.layout.c_2.d(infoVal, 96);

        composer.S(-1865448621);
        boolean painterChanged = composer.g(previousHint);
        Object painterActionNext = composer.I();

        if (painterChanged || painterActionNext == skipLazyGroup) {
            // Mode 0 marks this painter as the hint's; the option painters below use the same
            // class with mode 1.
            painterActionNext = new IconPainter(previousHint, 0);
            composer.b0(painterActionNext);
        }

        E1.c_2 painterAction = (E1.c_2) painterActionNext;
        composer.q(false);

        c.LabRoot.Canvas(boxSizeModifier, painterAction, composer, 6);

        p.d_2 displayArrangement = p.i_2.g(20);
        L.l_2 listSpacingModifier = androidx.compose.foundation.layout.b_2.e(infoVal, 18, 0.0F, 0.0F, 13);

        N_2 flowColumnPolicy = L_2.a(displayArrangement, L.a_2.q, composer, 6);

        int layoutKeyHash2 = composer.P;
        i0_2 layoutLocals2 = composer.n();

        L.l_2 layoutModifier2 = L.n_2.d(listSpacingModifier, composer);

        if (!isApplier) {
            z.d_2.H();
            throw null;
        }
        composer.V();
        if (composer.O) {
            composer.m(nodeFactory);
        } else {
            composer.e0();
        }

        z.d_2.S(setMeasurePolicy, flowColumnPolicy, composer);
        z.d_2.S(setLocalProvider, layoutLocals2, composer);

        if (composer.O || !Intrinsics.areEqual(composer.I(), Integer.valueOf(layoutKeyHash2))) {
            Q1.a_2.j(layoutKeyHash2, composer, layoutKeyHash2, setCompositeKeyHash);
        }

        z.d_2.S(setModifierNode, layoutModifier2, composer);
        // This group wraps the whole option loop and is closed by the first q(false) after the
        // loop.
        composer.S(1502011888);

        // One clickable thumbnail per guess option
        Iterator optionsIterator = ((List) state.options.getValue()).iterator();

        // This is the zero-based position of the current option, used for its label, its semantics
        // block and its click action.
        int currentIdx = 0;

        while (optionsIterator.hasNext()) {
            Object currentVal = optionsIterator.next();
            int loopIdx = currentIdx++;

            // A negative index can only mean that the int counter wrapped past Integer.MAX_VALUE;
            // CollectionsKt.throwIndexOverflow throws in that case, so throw null is never
            // reached.
            if (loopIdx < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }

            E1.f_2 painterVal = (E1.f_2) currentVal;

            L.l_2 baseModifier = androidx.compose.foundation.layout.c_2.d(infoVal, 128);

            // Labels count from zero, so the third option is labelled "Guess 2".
            String labelStr = "Guess " + loopIdx;
            L.l_2 guessLabelModifier = androidx.compose.ui.platform.a_2.a(baseModifier, labelStr);

            composer.S(-734409552);
            boolean semanticsChanged = composer.e(loopIdx);
            Object semanticsActionNext = composer.I();

            // The semantics block depends only on the index, so it is rebuilt only when
            // composer.e(loopIdx) reports a change or the slot is empty.
            if (semanticsChanged || semanticsActionNext == skipLazyGroup) {
                semanticsActionNext = new GuessSemanticsBlock(loopIdx);
                composer.b0(semanticsActionNext);
            }

            E1.c_2 semanticsAction = (E1.c_2) semanticsActionNext;
            composer.q(false);

            L.l_2 semanticsModifier = n0.i_2.a(guessLabelModifier, false, semanticsAction);

            composer.S(-734406892);
            Object indicationNext = composer.I();
            // This object has no key and is created only when the slot holds the sentinel, so each
            // option keeps one instance for as long as its slot lasts.
            if (indicationNext == skipLazyGroup) {
                indicationNext = new o.i_2();
                composer.b0(indicationNext);
            }

            o.i_2 indicationVal = (o.i_2) indicationNext;
            composer.q(false);

            composer.S(-734405410);
            // The non-short-circuit | makes both composer calls run on every pass, so the call
            // sequence stays the same even when the state check already reports a change.
            boolean clickKeyChanged = composer.i(state) | composer.e(loopIdx);
            Object clickActionNext = composer.I();

            if (clickKeyChanged || clickActionNext == skipLazyGroup) {
                // Each action captures its own index, so a click on the option labelled "Guess 1"
                // hands 1 to GuessClickAction.
                clickActionNext = new GuessClickAction(state, loopIdx);
                composer.b0(clickActionNext);
            }

            E1.a_2 clickActionVal = (E1.a_2) clickActionNext;
            composer.q(false);

            L.l_2 clickableModifier = androidx.compose.foundation.a_2.c(
                semanticsModifier, indicationVal, null, false, null, clickActionVal, 28
            );

            composer.S(-734403524);
            // Each option's painter is keyed on its own option value, so replacing one option
            // object rebuilds only that option's IconPainter.
            boolean painterChanged2 = composer.g(painterVal);
            Object finalPainterNext = composer.I();

            if (painterChanged2 || finalPainterNext == skipLazyGroup) {
                finalPainterNext = new IconPainter(painterVal, 1);
                composer.b0(finalPainterNext);
            }

            E1.c_2 finalPainterAction = (E1.c_2) finalPainterNext;
            composer.q(false);

            c.LabRoot.Canvas(clickableModifier, finalPainterAction, composer, 0);
        }

        // This closes the loop group, then the column, row and outer box nodes in that order,
        // matching the three node openings above.
        composer.q(false);
        composer.q(true);
        composer.q(true);
        composer.q(true);
        return unitVal;
    }
}
