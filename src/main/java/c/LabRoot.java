/*
 * Static entry points in the form that takes a composer and a changed mask. Lab and ToyScreen open
 * a group on the composer with a fixed key, draw their content and close the group. The scope
 * returned on closing is given a lambda that reruns the same call with the same arguments.
 * ToyScreen picks the toy's screen from the tab; the other methods hand straight on to Kotlin or
 * Compose library functions.
 */
package c;

import app.lab.LabTab;
import app.lab.LabViewModel;

// The app's root composables (theme, home and toy), merged with library statics.
public final class LabRoot {
    private LabRoot() {
    }

    // kotlin.ResultKt.throwOnFailure
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    // safeDrawingPadding: keeps content clear of the system bars the window draws under.
    public static L.l_2 safeDrawingPadding(L.l_2 modifier) {
        // Appends the insets padding element to the modifier it is given, so callers can chain
        // further padding after it.
        return modifier.e(androidx.compose.foundation.layout.InsetsPaddingElement.INSTANCE);
    }

    // The app theme around content.
    public static void LabTheme(E1.e_2 content, z.p_2 composer, int changed) {
        composer = composer.U(1029517651);
        // Only the bits of changed that 14 (binary 1110) selects are passed on, the ones for the
        // first argument, content.
        ThemeKt.LabTheme((kotlin.jvm.functions.Function2) content, composer, changed & 14);
        composer.s();
    }

    // The lab: the home screen, or the toy that is open with the way back home.
    public static void Lab(LabViewModel lab, z.p_2 composer, int changed) {
        composer = composer.U(-1211046539);
        HomeKt.LabHome(lab, composer, 0);
        z.m0_2 scope = composer.s();
        // A null scope leaves nothing to attach; otherwise LabContent(lab, changed, 1) lets the
        // scope run Lab again on its own.
        if (scope != null) {
            scope.d = new app.atom.draw.LabContent(lab, changed, 1);
        }
    }

    // The screen of one toy.
    public static void ToyScreen(LabTab tab, LabViewModel lab, z.p_2 composer, int changed) {
        composer = composer.U(1655291740);
        // The switch sits inside a group keyed by the tab's ordinal, closed by q(false) below, so
        // each toy's screen is composed under its own key.
        composer.S(tab.ordinal());
        switch (tab) {
            case WIGGLE_WORLD:
                app.render.JarScreens.LabScreen(lab, composer, 0);
                break;
            case PARTNER_SWAP:
                app.effects.lab.LabEffectsKt.showLabScreen(lab, composer, 0);
                break;
            case SINK_OR_FLOAT:
                app.ui.draw.DrawingHelpers.screenContent(lab, composer, 0);
                break;
            case ATOM_BUILDER:
                app.atom.draw.AtomScreen.showAtom(lab, composer, 0);
                break;
            case ELEMENT_ZOO:
                app.compose.UiHelpers.LabSection(lab, composer, 0);
                break;
            // A tab with no case draws nothing, but the group still opens and closes.
            default:
                break;
        }
        composer.q(false);
        z.m0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new app.game.ComposableSwitch(changed, 1, tab, lab);
        }
    }

    // BoxWithConstraints: a SubcomposeLayout whose measure (ui.ContentLambda mode 3) composes
    // content with the constraints it is given and measures it as a Box (top start by default).
    public static void BoxWithConstraints(L.l_2 modifier, L.d_2 contentAlignment, boolean propagateMinConstraints, E1.f_2 content,
            z.p_2 composer, int changed) {
        // A null contentAlignment takes L.a_2.h.
        L.d_2 alignment = contentAlignment != null ? contentAlignment : L.a_2.h;
        ui.F_2 measurePolicy = androidx.compose.foundation.layout.LayoutsKt.boxPolicy(alignment, propagateMinConstraints);
        ui.SubcomposeKt.SubcomposeLayout(modifier, new ui.ContentLambda(measurePolicy, 3, content), composer, 0);
    }

    // Canvas(modifier, onDraw)
    public static void Canvas(L.l_2 modifier, E1.c_2 onDraw, z.p_2 composer, int changed) {
        androidx.compose.ui.draw.DrawKt.Canvas(modifier, onDraw, composer, 0);
    }
}
