/*
 * Composes the sand-simulation screen inside a BoxWithConstraints scope and picks a landscape or
 * portrait arrangement from the scope's width and height. invoke emits a row. In landscape the row
 * starts with a LiquidRow of NavItem choices. Next comes a column whose box draws JarScreen and,
 * in landscape, a ViewToggle, followed by the portrait LiquidRow. A final column holds the
 * portrait ViewToggle and a HeatDial. Callbacks are cached through composer.I and b0 and rebuilt
 * only when their checked captures report a change. Every composer.S(constant) is matched by a
 * later composer.q(false), and each of the four node emissions by a composer.q(true), closed in
 * reverse order of opening.
 */
package app.render;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.HorizontalAlignElement;

import ui.F_2;

import java.util.ArrayList;

import app.guess.DismissTracker;
import app.guess.QuizComposablesKt;

import animation.ClickAction;

import app.effects.lab.CanvasRenderer;

import app.lab.LabViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import E1.Function3;

import kotlin.jvm.internal.Intrinsics;

import p.L_2;
import p.N_2;
import p.O_2;
import p.u_2;
import p.v_2;

import r1.Pair;
import kotlin.Unit;

import z.R0_2;
import z.S_2;
import z.X_2;
import z.b0_2;
import z.d0_2;
import z.i0_2;

public final class ScreenContent implements Function3 {
    public final SandSimulation state;
    public final SimState actions;
    public final LabViewModel theme;
    /**
     * Holds the selected NavItem despite its name: it is read for both LiquidRows and for the
     * dial's melting and boiling marks, and it is handed to each ItemSelectedCallback.
     */
    public final X_2 sliderState;
    public final b0_2 density;
    /**
     * Read as a Number and passed to JarScreen as a long; the constructor accepts a d0_2 and
     * stores it in this R0_2 field.
     */
    public final R0_2 tint;
    public final DismissTracker launcher;
    /**
     * Holds a Boolean that is passed to JarScreen and to whichever ViewToggle is shown; both
     * ClickAction callbacks also receive this state.
     */
    public final X_2 enabled;

    public ScreenContent(SandSimulation sandSimState, SimState simState, LabViewModel labViewModel, X_2 sliderState, b0_2 density, d0_2 tint, DismissTracker dismissTracker, X_2 enabled) {
        this.state = sandSimState;
        this.actions = simState;
        this.theme = labViewModel;
        this.sliderState = sliderState;
        this.density = density;
        this.tint = tint;
        this.launcher = dismissTracker;
        this.enabled = enabled;
    }

    /**
     * obj is the BoxWithConstraints scope, obj2 the composer and obj3 an int of change bits; the
     * result is always Unit.
     */
    @Override // E1.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        p.r_2 BoxWithConstraints = (p.r_2) obj;
        z.p_2 composer = (z.p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(BoxWithConstraints, "$this$BoxWithConstraints");
        // If the bits of 6 are clear in intValue, 4 or 2 is added depending on composer.g(scope);
        // the body is skipped for composer.N() only when the 0x13 bits equal 18 and composer.y()
        // is true. For example, intValue 0 with g false gives 2, and 2 & 0x13 = 2 ≠ 18, so the
        // body runs.
        if ((((intValue & 6) == 0 ? intValue | (composer.g(BoxWithConstraints) ? 4 : 2) : intValue) & 0x13) != 18 || !composer.y()) {
            // Landscape when the width exceeds the height.
            int i = Float.compare(BoxWithConstraints.b(), BoxWithConstraints.a()) > 0 ? 1 : 0;
            // 88 feeds the landscape LiquidRow modifier, the final column's c_2.f modifier and the
            // dial modifier, so changing it shifts all three together.
            float f = 88;
            L.i_2 companion = L.i_2.b;
            FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
            // First of four node emissions (row, column, box, final column), each following the
            // same order: policy, then locals, then the hash when needed, then the materialized
            // modifier.
            N_2 rowPolicy = L_2.a(p.i_2.a, L.a_2.q, composer, 0);
            int rowHash = composer.P;
            i0_2 rowLocals = composer.n();
            L.l_2 rowModifier = L.n_2.d(fillElement, composer);
            h0.j_2.c_3.getClass();
            h0.n_2 nodeFactory = h0.i_2.b;
            boolean validApplier = composer.a_3 instanceof z.e_2;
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
            h0.h_2 setPolicy = h0.i_2.e;
            z.d_2.S(setPolicy, rowPolicy, composer);
            h0.h_2 setLocals = h0.i_2.d;
            z.d_2.S(setLocals, rowLocals, composer);
            h0.h_2 setHash = h0.i_2.f;
            // The hash is written only on the composer.O path or when composer.I() returns a value
            // different from rowHash; the same test guards the other three nodes.
            if (composer.O || !Intrinsics.areEqual(composer.I(), Integer.valueOf(rowHash))) {
                Q1.a_2.j(rowHash, composer, rowHash, setHash);
            }
            h0.h_2 setModifier = h0.i_2.c;
            z.d_2.S(setModifier, rowModifier, composer);
            composer.S(-913549106);
            // When composer.I() returns this sentinel, each callback below is built and stored
            // with b0 even if none of its captures reports a change.
            S_2 empty = z.m_2.a;
            SandSimulation controller = this.state;
            SimState onChange = this.actions;
            LabViewModel labViewModel = this.theme;
            X_2 mutableState = this.sliderState;
            b0_2 scale = this.density;
            // Landscape only: this LiquidRow is emitted inside the row before the column, with
            // true as its second argument, while portrait emits its own LiquidRow later with
            // false.
            if (i != 0) {
                NavItem selected = (NavItem) mutableState.getValue();
                L.l_2 m2 = androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.c_2.b, f, 0.0f, 0.0f, 13);
                composer.S(-913541870);
                // Bitwise | evaluates all three composer.i calls every time, unlike ||, which
                // would stop at the first true.
                boolean i3 = composer.i(controller) | composer.i(onChange) | composer.i(labViewModel);
                Object I2 = composer.I();
                if (i3 || I2 == empty) {
                    // The trailing 0 distinguishes this callback from the portrait one, which is
                    // built with 1.
                    I2 = new ItemSelectedCallback(controller, scale, onChange, labViewModel, mutableState, 0);
                    composer.b0(I2);
                }
                composer.q(false);
                JarScreens.LiquidRow(selected, true, m2, (Function1) I2, composer, 432);
            }
            composer.q(false);
            L.l_2 baseModifier = O_2.a();
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.b;
            L.l_2 columnModifier = baseModifier.e(fillMaxSize);
            p.f_2 verticalArrangement = p.i_2.b;
            u_2 columnPolicy = p.s_2.a(verticalArrangement, L.a_2.s, composer, 0);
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
            z.d_2.S(setPolicy, columnPolicy, composer);
            z.d_2.S(setLocals, columnLocals, composer);
            if (composer.O || !Intrinsics.areEqual(composer.I(), Integer.valueOf(columnHash))) {
                Q1.a_2.j(columnHash, composer, columnHash, setHash);
            }
            z.d_2.S(setModifier, columnMaterialized, composer);
            L.l_2 boxModifier = v_2.a().e(androidx.compose.foundation.layout.c_2.a);
            F_2 boxPolicy = p.m_2.e(L.a_2.h, false);
            int boxHash = composer.P;
            i0_2 boxLocals = composer.n();
            L.l_2 boxMaterialized = L.n_2.d(boxModifier, composer);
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
            z.d_2.S(setPolicy, boxPolicy, composer);
            z.d_2.S(setLocals, boxLocals, composer);
            if (composer.O || !Intrinsics.areEqual(composer.I(), Integer.valueOf(boxHash))) {
                Q1.a_2.j(boxHash, composer, boxHash, setHash);
            }
            z.d_2.S(setModifier, boxMaterialized, composer);
            androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
            X_2 mutableState2 = this.enabled;
            boolean booleanValue = ((Boolean) mutableState2.getValue()).booleanValue();
            long longValue = ((Number) this.tint.getValue()).longValue();
            composer.S(708317434);
            DismissTracker dismissTracker = this.launcher;
            boolean g = composer.g(dismissTracker);
            Object I3 = composer.I();
            if (g || I3 == empty) {
                I3 = new SettingsAction(0, dismissTracker);
                composer.b0(I3);
            }
            Function0 onDismiss = (Function0) I3;
            composer.q(false);
            // The second argument to b_2.e is 0 in landscape (i = 1) and 84 in portrait (i = 0).
            JarScreens.JarScreen(controller, booleanValue, longValue, onChange, onDismiss, labViewModel, androidx.compose.foundation.layout.b_2.e(fillElement, i != 0 ? 0 : 84, 0.0f, 0.0f, 13), composer, 8);
            composer.S(708329172);
            // In landscape the toggle is placed inside the box through boxScope.a with alignment
            // L.a_2.j; portrait instead emits it in the final column.
            if (i != 0) {
                boolean booleanValue2 = ((Boolean) mutableState2.getValue()).booleanValue();
                composer.S(708331580);
                boolean i6 = composer.i(labViewModel);
                Object I4 = composer.I();
                if (i6 || I4 == empty) {
                    I4 = new ClickAction(labViewModel, mutableState2, 1);
                    composer.b0(I4);
                }
                composer.q(false);
                QuizComposablesKt.ViewToggle(booleanValue2, (Function0) I4, boxScope.a(companion, L.a_2.j), composer, 0, 0);
            }
            composer.q(false);
            composer.q(true);
            composer.S(-1463270289);
            L.b_2 centerHorizontally = L.a_2.t;
            // Portrait only: this LiquidRow is centered horizontally with HorizontalAlignElement
            // below the box, still inside the column.
            if (i == 0) {
                NavItem selected2 = (NavItem) mutableState.getValue();
                HorizontalAlignElement element = new HorizontalAlignElement(centerHorizontally);
                composer.S(-1463265847);
                boolean i7 = composer.i(controller) | composer.i(onChange) | composer.i(labViewModel);
                Object I5 = composer.I();
                if (i7 || I5 == empty) {
                    I5 = new ItemSelectedCallback(controller, scale, onChange, labViewModel, mutableState, 1);
                    composer.b0(I5);
                }
                Function1 onSelect = (Function1) I5;
                composer.q(false);
                JarScreens.LiquidRow(selected2, false, element, onSelect, composer, 48);
            }
            composer.q(false);
            composer.q(true);
            // This column is a sibling of the first column inside the row, because that column was
            // closed just above.
            L.l_2 bottomModifier = androidx.compose.foundation.layout.c_2.f(companion, f).e(fillMaxSize);
            u_2 bottomPolicy = p.s_2.a(verticalArrangement, centerHorizontally, composer, 48);
            int bottomHash = composer.P;
            i0_2 bottomLocals = composer.n();
            L.l_2 bottomMaterialized = L.n_2.d(bottomModifier, composer);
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
            z.d_2.S(setPolicy, bottomPolicy, composer);
            z.d_2.S(setLocals, bottomLocals, composer);
            if (composer.O || !Intrinsics.areEqual(composer.I(), Integer.valueOf(bottomHash))) {
                Q1.a_2.j(bottomHash, composer, bottomHash, setHash);
            }
            z.d_2.S(setModifier, bottomMaterialized, composer);
            composer.S(-1463249035);
            // The portrait toggle comes first in the final column, with a null modifier and a
            // trailing 4 where landscape passes 0.
            if (i == 0) {
                boolean booleanValue3 = ((Boolean) mutableState2.getValue()).booleanValue();
                composer.S(-1463246671);
                boolean i9 = composer.i(labViewModel);
                Object I6 = composer.I();
                if (i9 || I6 == empty) {
                    I6 = new ClickAction(labViewModel, mutableState2, 2);
                    composer.b0(I6);
                }
                composer.q(false);
                QuizComposablesKt.ViewToggle(booleanValue3, (Function0) I6, null, composer, 0, 4);
            }
            composer.q(false);
            L.l_2 m7 = androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.f(v_2.a(), f), 0.0f, 12, 1);
            ThresholdCurve func = ThresholdCurve.instance;
            composer.S(-1463234631);
            boolean funcChanged = composer.i(func);
            Object I7 = composer.I();
            if (funcChanged || I7 == empty) {
                // The last argument 0 selects mode 0 of SettingsBinding, which turns a curve
                // position back into a rounded degree string for the dial.
                I7 = new SettingsBinding(1, func, ThresholdCurve.class, "label", "label(F)Ljava/lang/String;", 0, 0);
                composer.b0(I7);
            }
            F1.g_2 labelReference = (F1.g_2) I7;
            composer.q(false);
            Function1 labeler = (Function1) labelReference;
            // Dial marks: position on the curve paired with the displayed value.
            NavItem navItem = (NavItem) mutableState.getValue();
            navItem.getClass();
            Float position = ThresholdCurve.interpolate(navItem.meltingPoint);
            // The (int) cast truncates toward zero, so a melting point of 327.9 shows as "327"
            // while its position keeps the fraction.
            String text = String.valueOf((int) ((NavItem) mutableState.getValue()).meltingPoint);
            Pair firstMark = new Pair(position, text);
            // boilingPoint may be null, and in that case no second mark is made.
            Number secondValue = ((NavItem) mutableState.getValue()).boilingPoint;
            Pair secondMark;
            if (secondValue != null) {
                float floatValue2 = secondValue.floatValue();
                Number secondValue2 = ((NavItem) mutableState.getValue()).boilingPoint;
                // boilingPoint is read again here; the 2.0f position applies only if this second
                // read is null.
                Float position2 = secondValue2 != null ? ThresholdCurve.interpolate(secondValue2.floatValue()) : Float.valueOf(2.0f);
                String text2 = String.valueOf((int) floatValue2);
                secondMark = new Pair(position2, text2);
            } else {
                secondMark = null;
            }
            Pair[] marks = {firstMark, secondMark};
            ArrayList arrayList = new ArrayList();
            // Drops a null second mark, so the dial receives one or two marks, in melting then
            // boiling order.
            for (int i10 = 0; i10 < 2; i10++) {
                Pair mark = marks[i10];
                if (mark != null) {
                    arrayList.add(mark);
                }
            }
            composer.S(-1463224997);
            // The CanvasRenderer callback, built with trailing argument 3, is rebuilt when any of
            // its three captures reports a change.
            boolean g2 = composer.g(dismissTracker) | composer.i(onChange) | composer.i(labViewModel);
            Object I8 = composer.I();
            if (g2 || I8 == empty) {
                I8 = new CanvasRenderer(dismissTracker, onChange, labViewModel, 3);
                composer.b0(I8);
            }
            Function1 onValueChange = (Function1) I8;
            composer.q(false);
            QuizComposablesKt.HeatDial(scale, m7, labeler, arrayList, onValueChange, composer, 6, 0);
            composer.q(true);
            composer.q(true);
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }
}
