/*
 * Supplies the body of an AnimatedContent keyed on the selected Element. With no element it shows
 * the lab screen, whose selection callback is built from the view model and screenState. With an
 * element it stacks the street card and a back button in a full-size box. Callbacks are remembered
 * in composer slots and rebuilt only when composer.i reports the view model changed, or on the
 * first pass. The street state is passed to the lab screen unchanged.
 */
package app.game;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.FillElement;

import app.atom.draw.Element;
import app.lab.LabViewModel;

import ui.F_2;

import z.S_2;
import z.X_2;
import z.i0_2;

public final class StreetScreenContent implements kotlin.jvm.functions.Function4 {
    public final LabViewModel labViewModel;
    public final StreetDragState street;
    public final X_2 screenState;

    public StreetScreenContent(LabViewModel labViewModel, StreetDragState street, X_2 screenState) {
        this.labViewModel = labViewModel;
        this.street = street;
        this.screenState = screenState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        k.m_2 scope = (k.m_2) obj;
        Element element = (Element) obj2;
        z.p_2 composer = (z.p_2) obj3;
        int changed = ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$AnimatedContent");
        S_2 empty = z.m_2.a;
        X_2 screenState = this.screenState;
        LabViewModel labViewModel = this.labViewModel;
        // The two branches start with different composer.S keys. Each closes every group it opens
        // before returning, so the null and non-null layouts never share slots.
        if (element == null) {
            composer.S(-1597251676);
            composer.S(1749592176);
            boolean labChanged = composer.i(labViewModel);
            Object onSelect = composer.I();
            // Only a change to labViewModel rebuilds this callback. The screenState it holds is
            // the one current when it was built.
            if (labChanged || onSelect == empty) {
                onSelect = new ToyInputLambda(labViewModel, screenState, 0);
                composer.b0(onSelect);
            }
            E1.c_2 onElementSelected = (E1.c_2) onSelect;
            composer.q(false);
            app.compose.UiHelpers.DrawLabScreen(labViewModel, street, onElementSelected, composer, 0);
            composer.q(false);
        } else {
            composer.S(-1596981852);
            L.i_2 modifierCompanion = L.i_2.b;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            F_2 measurePolicy = p.m_2.e(L.a_2.h, false);
            int compositeKeyHash = composer.P;
            i0_2 localMap = composer.n();
            L.l_2 modifier = L.n_2.d(fillMaxSize, composer);
            h0.j_2.c_3.getClass();
            h0.n_2 factory = h0.i_2.b;
            // The box node is emitted only when composer.a_3 is a z.e_2. Otherwise z.d_2.H() runs
            // and the method throws.
            if (!(composer.a_3 instanceof z.e_2)) {
                z.d_2.H();
                throw null;
            }
            composer.V();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.e0();
            }
            z.d_2.S(h0.i_2.e, measurePolicy, composer);
            z.d_2.S(h0.i_2.d, localMap, composer);
            h0.h_2 setCompositeKeyHash = h0.i_2.f;
            if (composer.O || !Intrinsics.areEqual(composer.I(), compositeKeyHash)) {
                Q1.a_2.j(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            z.d_2.S(h0.i_2.c, modifier, composer);
            androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
            // This moves the element's change bits down into StreetCard's element position and
            // sets bit 8, so StreetCard compares the element with composer.i. Example: changed 32
            // becomes 32 >> 3 = 4, then 4 & 0xe = 4, then 4 | 8 = 12. StreetCard keeps dirty at 12
            // and asks composer.i(element).
            StreetCards.StreetCard(element, labViewModel, composer, changed >> 3 & 0xe | 8);
            composer.S(1384481818);
            boolean backLabChanged = composer.i(labViewModel);
            Object onBack = composer.I();
            // This is rebuilt only when composer.i reports labViewModel changed. It captures the
            // screenState current at that build.
            if (backLabChanged || onBack == empty) {
                onBack = new animation.ClickAction(labViewModel, screenState, 4);
                composer.b0(onBack);
            }
            E1.a_2 onBackClick = (E1.a_2) onBack;
            composer.q(false);
            L.l_2 buttonModifier = androidx.compose.foundation.layout.b_2.b(c.LabRoot.safeDrawingPadding(boxScope.a(modifierCompanion, L.a_2.j)), 12);
            composer.S(1384489681);
            Object buttonAction = composer.I();
            // There is no key check here, so this callback is created once on the first pass and
            // reused for as long as the slot holds it.
            if (buttonAction == empty) {
                buttonAction = new app.atom.draw.DialLambda(6);
                composer.b0(buttonAction);
            }
            E1.c_2 buttonCallback = (E1.c_2) buttonAction;
            composer.q(false);
            app.guess.QuizComposablesKt.LabeledButton("Back to the building", onBackClick, buttonModifier, 0.0F, 0L, false, buttonCallback, composer, 1572870, 56);
            // q(true) closes the box node opened above, and q(false) closes the group started by
            // this branch's first composer.S.
            composer.q(true);
            composer.q(false);
        }
        return Unit.INSTANCE;
    }
}
