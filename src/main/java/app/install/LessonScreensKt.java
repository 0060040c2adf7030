/*
 * Holds the lab's lesson texts and the Jetpack Compose functions behind its settings, update and
 * narrator screens. Every composable follows the same path. It turns the caller's changed mask
 * into a dirty mask with one slot per parameter. It then either calls composer.N() or emits its
 * rows, columns, text and buttons, and ends by handing composer.s() an object that holds its own
 * arguments. Click handlers are stored with composer.b0 and reused from composer.I() unless a key
 * they capture is reported as changed. UpdateScreen keeps an update state, a job holder and a
 * coroutine scope across passes and draws from the current UpdateState subtype, and startDownload
 * moves that state on from an available update.
 */
package app.install;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import app.lab.LabViewModel;

import p.L_2;
import p.N_2;
import p.O_2;

import p0.E_2;

import settings.LabSettings;

import speech.Narrator;

import app.update.UpdateConfig;
import app.update.UpdateInfo;

import w.D_2;
import w.K0_2;
import w.P0_2;
import w.Q0_2;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.ProgressIndicatorKt;

import z.R0_2;
import z.S0_2;
import z.S_2;
import z.X_2;
import z.i0_2;
import z.m0_2;

public abstract class LessonScreensKt {

    /**
     * Five lessons in a fixed order, each an r1.g_2 built from a title and a paragraph for the
     * reader. The Atom Builder text promises a sparkle in Element Zoo for each element built.
     * SettingsScreen reports those elements under its Element Zoo sparkles heading, counted from
     * LabSettings.builtElements, and can clear them, so wording changes here should stay in step
     * with that screen.
     */
    public static final List lessons = CollectionsKt.listOf(new r1.g_2[]{new r1.g_2("Wiggle World",
            "Everything is made of tiny particles that never stop jiggling, and heat makes them jiggle harder. Cold particles lock into a grid (a solid), warmer ones slide past each other (a liquid), and hot ones fly apart (a gas). Chocolate melts with a little heat and iron needs a furnace: same idea, different amounts. Try at home: an ice cube in a warm hand and one on a plate. Which melts first?"),
            new r1.g_2("Partner Swap",
            "In a chemical reaction, atoms let go of their partners and grab new ones. Nothing disappears: the row of beads at the bottom counts every atom, and it never changes. Molecules have to bump hard enough to react, which is why heat speeds reactions up. The three reactions are hydrogen burning into water, methane (natural gas) burning into carbon dioxide and water, and baking soda with vinegar making carbon dioxide bubbles. Try at home, with a grown-up: a spoon of baking soda in a glass of vinegar."),
            new r1.g_2("Atom Builder",
            "The number of protons (red) in the middle decides which element an atom is: one is hydrogen, six is carbon, eight is oxygen. Neutrons (grey) change how heavy it is, and too many or too few make it wobble. Electrons (blue) fill rings around the outside; a full outer ring is why some elements never react. Every element built gets a sparkle in Element Zoo."),
            new r1.g_2("Element Zoo",
            "The periodic table's first four rows, as a building where every flat is an element that does its trick when tapped. Elements in the same column behave alike: tap lithium, sodium and potassium in turn and each fizzes harder in water than the one above. The right-hand column (the noble gases) sleeps and ignores everyone. Drag sideways to see the whole building."),
            new r1.g_2("Sink or Float",
            "Whether something floats depends on how tightly packed its stuff is compared with water (its density), not on how big or heavy it is. The inside view shows it: a rock's particles are crowded, wood has gaps. Ice floats with most of it under water. The clay ball sinks, but tapped into a boat shape the same clay floats, because it holds air. Try at home: a bowl of water and five things from the kitchen. Guess first!")});

    /**
     * Shows message in one row beside a progress indicator. UpdateScreen uses it for Checking… and
     * NarratorSection for Starting the voice…. Both pass changed = 6, which fills the message
     * slot, so the composer.g(message) comparison below is never made for them and dirty stays 6.
     */
    public static final void CenteredMessage(String message, z.p_2 composer, int changed) {
        composer.U(969229767);
        int dirty;
        // Bits 1 to 3 of changed belong to message. Only when the caller left them at zero is 4 or
        // 2 ORed in, depending on composer.g(message). Later, dirty & 0xe passes that slot
        // unchanged to the text call.
        if ((changed & 6) == 0) {
            dirty = (composer.g(message) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // (dirty & 3) == 2 holds only when bit 2 is set and bit 1 is clear: dirty 2 gives 2, dirty
        // 4 gives 0 and dirty 6 gives 2. In that case, and if composer.y() is also true, the body
        // is left out and composer.N() is called instead. Otherwise the row is built.
        if ((dirty & 3) == 2 && composer.y()) {
            composer.N();
        } else {
            L.c_2 verticalAlignment = L.a_2.r;
            L.i_2 modifier = L.i_2.b;
            L.l_2 paddedModifier = androidx.compose.foundation.layout.b_2.c(modifier, 0.0F, 6, 1);
            // The row's measure policy combines the p.i_2.a arrangement with the L.a_2.r
            // alignment, and the 48 passed here is a fixed changed value for that call.
            N_2 rowPolicy = L_2.a(p.i_2.a, verticalAlignment, composer, 48);
            int compositeKeyHash = composer.P;
            i0_2 localMap = composer.n();
            L.l_2 materialized = L.n_2.d(paddedModifier, composer);
            h0.j_2.c_3.getClass();
            h0.n_2 constructor = h0.i_2.b;
            // composer.a_3 must be a z.e_2 before any node is emitted. If it is not, z.d_2.H()
            // runs, and should that call return, throw null raises a NullPointerException, so the
            // node is never started.
            if (!(composer.a_3 instanceof z.e_2)) {
                z.d_2.H();
                throw null;
            }
            composer.V();
            // composer.O chooses between composer.m(constructor) and composer.e0(). The same flag
            // also forces the key-hash step below, so a pass that takes the m branch always writes
            // the hash.
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.e0();
            }
            // In every node block of this file the measure policy, the local map, the key hash and
            // finally the materialized modifier are written in this order. A new node should keep
            // the same order.
            z.d_2.S(h0.i_2.e, rowPolicy, composer);
            z.d_2.S(h0.i_2.d, localMap, composer);
            h0.h_2 setCompositeKeyHash = h0.i_2.f;
            // Q1.a_2.j runs only when composer.O is set or the value from composer.I() differs
            // from compositeKeyHash, so an unchanged hash costs just the comparison.
            if (composer.O || !Intrinsics.areEqual(composer.I(), compositeKeyHash)) {
                Q1.a_2.j(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            z.d_2.S(h0.i_2.c, materialized, composer);
            // The indicator sized by c_2.d(modifier, 22), the c0.c_2.h element sized by
            // c_2.f(modifier, 14) and the message text are emitted in that order, all before the
            // composer.q(true) that matches the row's composer.V().
            ProgressIndicatorKt.a(2, 0, 390, 0L, 0L, androidx.compose.foundation.layout.c_2.d(modifier, 22), composer);
            c0.c_2.h(androidx.compose.foundation.layout.c_2.f(modifier, 14), composer);
            // The text takes the message slot of dirty (dirty & 0xe) as its own changed bits. Its
            // style is the j entry of the typography read through Q0_2.a.
            K0_2.b(message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((P0_2) composer.l(Q0_2.a)).j, composer, dirty & 0xe, 0, 65534);
            composer.q(true);
        }
        // composer.s() may return null, and then nothing is registered. Otherwise
        // TextRestartLambda gets the original changed rather than dirty, plus tag 0 and message.
        // SectionHeader uses the same class with tag 1, so the tag is what separates the two.
        m0_2 restartScope = composer.s();
        if (restartScope != null) {
            restartScope.d = new TextRestartLambda(changed, 0, message);
        }
    }

    /**
     * Opens a modal bottom sheet for the lab. onDismiss is the sheet's first argument, and its
     * content is an app.game.ScreenLambda built from lab, tag 2 and the Android Context read from
     * the composition. Both parameters are checked for null before anything else, so a null fails
     * at once with the parameter's name.
     */
    public static final void LabDialog(LabViewModel lab, E1.a_2 onDismiss, z.p_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(lab, "lab");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        composer.U(452400009);
        int dirty;
        // lab sits in bits 1 to 3 (value 4 or 2) and onDismiss in bits 4 to 6 (value 32 or 16).
        // Each slot is worked out only when the caller left it at zero in changed.
        if ((changed & 6) == 0) {
            dirty = (composer.i(lab) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onDismiss) ? 32 : 16;
        }
        // 0x13 keeps bits 1, 2 and 5, and 18 is 16 + 2. With changed = 0 and both composer.i
        // checks false, dirty is 2 | 16 = 18, and the body is left out if composer.y() holds. A
        // true check on lab gives 20, or on onDismiss gives 34, and either forces the sheet to be
        // built.
        if ((dirty & 0x13) == 18 && composer.y()) {
            composer.N();
        } else {
            // The Context is read here and captured by ScreenLambda, so the sheet's content works
            // with the context of this composition.
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
            // dirty >> 3 & 0xe moves onDismiss's slot down to the first slot of the sheet call: 32
            // >> 3 = 4 and 16 >> 3 = 2.
            ModalBottomSheetKt.a(onDismiss, null, ModalBottomSheetKt.f(6, 2, composer, true), 0.0F, null, 0L, 0L, 0.0F, 0L, null, null, null,
                    H.h_2.b(981470118, new app.game.ScreenLambda(lab, 2, context), composer), composer,
                    dirty >> 3 & 0xe, 384);
        }
        m0_2 restartScope = composer.s();
        if (restartScope != null) {
            // The restart object carries lab, onDismiss, the original changed and tag 1.
            restartScope.d = new LabRestartLambda(lab, onDismiss, changed, 1);
        }
    }

    /**
     * Emits c0.c_2.h elements sized by c_2.b with 24 and 16 around the D_2.b element, then the
     * title, then another sized 8. The dirty check is the same single-slot test as in
     * CenteredMessage, and registration uses TextRestartLambda with tag 1.
     */
    public static final void SectionHeader(String title, z.p_2 composer, int changed) {
        composer.U(1350115381);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.y()) {
            composer.N();
        } else {
            L.i_2 modifier = L.i_2.b;
            c0.c_2.h(androidx.compose.foundation.layout.c_2.b(modifier, 24), composer);
            D_2.b(null, 0.0F, 0L, composer, 0);
            c0.c_2.h(androidx.compose.foundation.layout.c_2.b(modifier, 16), composer);
            K0_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((P0_2) composer.l(Q0_2.a)).h, composer, dirty & 0xe, 0, 65534);
            c0.c_2.h(androidx.compose.foundation.layout.c_2.b(modifier, 8), composer);
        }
        m0_2 restartScope = composer.s();
        if (restartScope != null) {
            restartScope.d = new TextRestartLambda(changed, 1, title);
        }
    }

    /**
     * One settings line: a full-width row whose modifier carries the toggle action, holding a
     * column of title and description, a c0.c_2.h element and a switch showing checked. The four
     * parameters have four dirty slots: title 6 (4 or 2), description 0x30 (32 or 16), checked
     * 0x180 (256 or 128) and onChecked 0xc00 (2048 or 1024). SettingsScreen passes changed = 54,
     * which presets the two string slots (6 and 48), so only checked and onChecked are compared.
     */
    public static final void SettingRow(String title, String description, boolean checked, E1.c_2 onChecked,
            z.p_2 composer, int changed) {
        composer.U(-1848548856);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(description) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(checked) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(onChecked) ? 2048 : 1024;
        }
        // 0x493 is 1024 + 128 + 16 + 3, and 1170 is 1024 + 128 + 16 + 2, so the body is left out
        // only when every slot holds its lower value and bit 1 is clear. With changed = 54 and
        // both compares false, dirty = 54 | 128 | 1024 = 1206, and 1206 & 0x493 = 1170.
        if ((dirty & 0x493) == 1170 && composer.y()) {
            composer.N();
        } else {
            L.c_2 verticalAlignment = L.a_2.r;
            L.i_2 modifier = L.i_2.b;
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            androidx.compose.ui.semantics.Role role = new androidx.compose.ui.semantics.Role(2);
            composer.S(1275503394);
            // Recreate the toggle handler when the callback or the checked state changes.
            int invalid = ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
            // (dirty & 0x1c00) == 2048 picks the case where composer.i(onChecked) was true, and
            // (dirty & 0x380) == 256 the case where composer.h(checked) was true. When both
            // compares are false the masks give 1024 and 128, so the stored handler is reused
            // unless it equals z.m_2.a, the value other functions here call empty.
            Object toggleHolder = composer.I();
            if (invalid != 0 || toggleHolder == z.m_2.a) {
                // ToggleAction captures both onChecked and this pass's checked value, which is why
                // a change in checked alone is enough to rebuild it.
                toggleHolder = new ToggleAction(onChecked, checked);
                composer.b0(toggleHolder);
            }
            E1.a_2 onToggle = (E1.a_2) toggleHolder;
            composer.q(false);
            // The whole row, not the switch, carries onToggle and role through m.v_2 on the
            // fillWidth modifier, and that is then wrapped by b_2.c with 0.0F, 10 and 1.
            L.l_2 rowModifier = androidx.compose.foundation.layout.b_2.c(
                    L.n_2.b(fillWidth, new m.v_2(true, null, role, onToggle)), 0.0F, 10, 1);
            N_2 rowPolicy = L_2.a(p.i_2.a, verticalAlignment, composer, 48);
            int rowKeyHash = composer.P;
            i0_2 rowLocalMap = composer.n();
            L.l_2 rowMaterialized = L.n_2.d(rowModifier, composer);
            h0.j_2.c_3.getClass();
            h0.n_2 constructor = h0.i_2.b;
            // validApplier is worked out once and tested again before the inner column, because
            // the row and the column are two nested nodes that share the constructor and setters.
            boolean validApplier = composer.a_3 instanceof z.e_2;
            if (!validApplier) {
                z.d_2.H();
                throw null;
            }
            composer.V();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.e0();
            }
            h0.h_2 setMeasurePolicy = h0.i_2.e;
            z.d_2.S(setMeasurePolicy, rowPolicy, composer);
            h0.h_2 setLocalMap = h0.i_2.d;
            z.d_2.S(setLocalMap, rowLocalMap, composer);
            h0.h_2 setCompositeKeyHash = h0.i_2.f;
            if (composer.O || !Intrinsics.areEqual(composer.I(), rowKeyHash)) {
                Q1.a_2.j(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash);
            }
            h0.h_2 setModifier = h0.i_2.c;
            z.d_2.S(setModifier, rowMaterialized, composer);
            // The column uses the O_2.a() modifier with the p.i_2.b arrangement and L.a_2.s
            // alignment, the same pair SettingsScreen uses for its Element Zoo block.
            L.l_2 columnModifier = O_2.a();
            p.u_2 columnPolicy = p.s_2.a(p.i_2.b, L.a_2.s, composer, 0);
            int columnKeyHash = composer.P;
            i0_2 columnLocalMap = composer.n();
            L.l_2 columnMaterialized = L.n_2.d(columnModifier, composer);
            if (!validApplier) {
                z.d_2.H();
                throw null;
            }
            composer.V();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.e0();
            }
            z.d_2.S(setMeasurePolicy, columnPolicy, composer);
            z.d_2.S(setLocalMap, columnLocalMap, composer);
            if (composer.O || !Intrinsics.areEqual(composer.I(), columnKeyHash)) {
                Q1.a_2.j(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash);
            }
            z.d_2.S(setModifier, columnMaterialized, composer);
            S0_2 localTypography = Q0_2.a;
            K0_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((P0_2) composer.l(localTypography)).i, composer, dirty & 0xe, 0, 65534);
            E_2 descriptionStyle = ((P0_2) composer.l(localTypography)).l;
            // The description gets the s entry of the w.m_2 read through w.o_2.a as its third
            // argument, and the l style. dirty >> 3 & 0xe moves description's slot down, so with
            // changed = 54 it passes 48 >> 3 = 6.
            K0_2.b(description, null, ((w.m_2) composer.l(w.o_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, descriptionStyle, composer, dirty >> 3 & 0xe, 0, 65530);
            // This composer.q(true) matches the column's composer.V(), and the one after the
            // switch matches the row's. So the c0.c_2.h element and the switch belong to the row,
            // beside the column rather than inside it.
            composer.q(true);
            c0.c_2.h(androidx.compose.foundation.layout.c_2.f(modifier, 16), composer);
            // dirty >> 6 & 0xe moves checked's slot to the first position (256 >> 6 = 4, 128 >> 6
            // = 2), and 0x30 is a fixed value for the second argument, which is null here.
            androidx.compose.material3.SwitchKt.a(checked, null, null, false, null, null, composer, dirty >> 6 & 0xe | 0x30);
            composer.q(true);
        }
        m0_2 restartScope = composer.s();
        if (restartScope != null) {
            // ContentRendererLambda receives all four arguments and the original changed.
            restartScope.d = new app.render.ContentRendererLambda(title, description, checked, onChecked, changed);
        }
    }

    /**
     * Builds the settings page from lab.settings: a SettingRow for the narrator, one for sounds
     * and vibration, then a block counting builtElements with a button bound to clearBuilt. The
     * switches and the button reach LabSettings only through stored method-reference objects, and
     * the values shown come from the three state objects read through z.d_2.v.
     */
    public static final void SettingsScreen(LabViewModel lab, z.p_2 composer, int changed) {
        composer.U(147256258);
        // The same single-slot test as CenteredMessage, folded into one expression. With changed =
        // 0 the slot becomes 4 or 2 from composer.i(lab), and only 2, together with composer.y(),
        // leads to composer.N().
        if ((((changed & 6) == 0 ? (composer.i(lab) ? 4 : 2) | changed : changed) & 3) == 2 && composer.y()) {
            composer.N();
        } else {
            // The narrator, effects and built-elements values are each read through z.d_2.v before
            // any row is emitted, and every later use in this pass goes through these three state
            // objects.
            R0_2 narratorState = z.d_2.v(lab.settings.narratorEnabled, composer);
            LabSettings labSettings = lab.settings;
            R0_2 effectsState = z.d_2.v(labSettings.effectsEnabled, composer);
            R0_2 builtState = z.d_2.v(labSettings.builtElements, composer);
            boolean narratorOn = (Boolean) narratorState.getValue();
            composer.S(-192574855);
            // The setter is keyed on the LabSettings instance. If lab.settings becomes a different
            // object, narratorTargetChanged is true and a new SettingsBinding bound to that object
            // is stored.
            LabSettings narratorTarget = lab.settings;
            boolean narratorTargetChanged = composer.i(narratorTarget);
            Object narratorSetter = composer.I();
            S_2 empty = z.m_2.a;
            if (narratorTargetChanged || narratorSetter == empty) {
                // "setNarrator(Z)V" is the JVM descriptor of a method that takes one boolean and
                // returns void; the object is then used as the E1.c_2 that SettingRow expects.
                narratorSetter = new app.render.SettingsBinding(1, narratorTarget, LabSettings.class, "setNarrator",
                        "setNarrator(Z)V", 0, 2);
                composer.b0(narratorSetter);
            }
            F1.g_2 setNarrator = (F1.g_2) narratorSetter;
            composer.q(false);
            // changed = 54 presets both string-literal slots, as worked through at SettingRow, so
            // only the switch value and the setter are compared there.
            SettingRow("Narrator",
                    "Says a word or two at key moments: \u201cSolid!\u201d, \u201cCarbon!\u201d. Nothing depends on it.",
                    narratorOn, (E1.c_2) setNarrator, composer, 54);
            boolean effectsOn = (Boolean) effectsState.getValue();
            composer.S(-192568296);
            LabSettings effectsTarget = lab.settings;
            boolean effectsTargetChanged = composer.i(effectsTarget);
            Object effectsSetter = composer.I();
            if (effectsTargetChanged || effectsSetter == empty) {
                effectsSetter = new app.render.SettingsBinding(1, effectsTarget, LabSettings.class, "setEffects",
                        "setEffects(Z)V", 0, 3);
                composer.b0(effectsSetter);
            }
            F1.g_2 setEffects = (F1.g_2) effectsSetter;
            composer.q(false);
            // The same pattern as the narrator row, bound to setEffects with its own group key and
            // tag 3.
            SettingRow("Sounds and vibration", "Pops, fizzes, splashes and the buzz under a snap.", effectsOn,
                    (E1.c_2) setEffects, composer, 54);
            L.i_2 modifier = L.i_2.b;
            c0.c_2.h(androidx.compose.foundation.layout.c_2.b(modifier, 6), composer);
            L.c_2 verticalAlignment = L.a_2.r;
            N_2 rowPolicy = L_2.a(p.i_2.a, verticalAlignment, composer, 48);
            int rowKeyHash = composer.P;
            i0_2 rowLocalMap = composer.n();
            L.l_2 rowMaterialized = L.n_2.d(modifier, composer);
            h0.j_2.c_3.getClass();
            h0.n_2 constructor = h0.i_2.b;
            boolean validApplier = composer.a_3 instanceof z.e_2;
            if (!validApplier) {
                z.d_2.H();
                throw null;
            }
            composer.V();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.e0();
            }
            h0.h_2 setMeasurePolicy = h0.i_2.e;
            z.d_2.S(setMeasurePolicy, rowPolicy, composer);
            h0.h_2 setLocalMap = h0.i_2.d;
            z.d_2.S(setLocalMap, rowLocalMap, composer);
            h0.h_2 setCompositeKeyHash = h0.i_2.f;
            if (composer.O || !Intrinsics.areEqual(composer.I(), rowKeyHash)) {
                Q1.a_2.j(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash);
            }
            h0.h_2 setModifier = h0.i_2.c;
            z.d_2.S(setModifier, rowMaterialized, composer);
            L.l_2 columnModifier = O_2.a();
            p.u_2 columnPolicy = p.s_2.a(p.i_2.b, L.a_2.s, composer, 0);
            int columnKeyHash = composer.P;
            i0_2 columnLocalMap = composer.n();
            L.l_2 columnMaterialized = L.n_2.d(columnModifier, composer);
            if (!validApplier) {
                z.d_2.H();
                throw null;
            }
            composer.V();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.e0();
            }
            z.d_2.S(setMeasurePolicy, columnPolicy, composer);
            z.d_2.S(setLocalMap, columnLocalMap, composer);
            if (composer.O || !Intrinsics.areEqual(composer.I(), columnKeyHash)) {
                Q1.a_2.j(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash);
            }
            z.d_2.S(setModifier, columnMaterialized, composer);
            S0_2 localTypography = Q0_2.a;
            K0_2.b("Element Zoo sparkles", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((P0_2) composer.l(localTypography)).i, composer, 6, 0, 65534);
            // An empty set gives the fixed sentence. Otherwise the set's size is used, so three
            // built elements read "3 built in Atom Builder so far.". builtState.getValue() is read
            // twice here and once more for the clear button below.
            String text = ((Set) builtState.getValue()).isEmpty() ? "No elements built yet."
                    : ((Set) builtState.getValue()).size() + " built in Atom Builder so far.";
            E_2 textStyle = ((P0_2) composer.l(localTypography)).l;
            K0_2.b(text, null, ((w.m_2) composer.l(w.o_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, textStyle, composer, 0, 0, 65530);
            composer.q(true);
            composer.S(-1833681865);
            // clearBuilt is bound like the setters but through refs.MethodRefLambda, and the
            // descriptor "clearBuilt()V" names a method with no arguments.
            LabSettings clearTarget = lab.settings;
            boolean clearTargetChanged = composer.i(clearTarget);
            Object clearHolder = composer.I();
            if (clearTargetChanged || clearHolder == empty) {
                refs.MethodRefLambda clearRef = new refs.MethodRefLambda(0, clearTarget, LabSettings.class,
                        "clearBuilt", "clearBuilt()V", 0, 6);
                composer.b0(clearRef);
                clearHolder = clearRef;
            }
            F1.g_2 clearBuilt = (F1.g_2) clearHolder;
            composer.q(false);
            // The third argument is the negation of isEmpty(), so it is false while no element has
            // been built. The label comes from ScreenComposables.clearBuiltButton.
            D_2.e((E1.a_2) clearBuilt, null, !((Collection) (Set) builtState.getValue()).isEmpty(), null, null, null,
                    null, null, null, ScreenComposables.clearBuiltButton, composer, 805306368, 506);
            composer.q(true);
        }
        m0_2 restartScope = composer.s();
        if (restartScope != null) {
            // LabContent receives lab, the original changed and tag 6.
            restartScope.d = new app.atom.draw.LabContent(lab, changed, 6);
        }
    }

    /**
     * Drives the app's own update flow from one state value. It keeps three objects across passes:
     * a coroutine scope wrapped in z.x_2, updateState starting at UpdateIdle, and requestJob
     * starting at null. The handlers built below capture these same objects. What is drawn depends
     * only on the current UpdateState subtype: resting states get a check button and an optional
     * status line, UpdateChecking gets a waiting message, UpdateDownloading gets progress,
     * InstallPermissionNeeded gets an explanation with two buttons, and UpdateAvailable gets its
     * version, notes and install or dismiss buttons.
     */
    public static final void UpdateScreen(UpdateConfig config, z.p_2 composer, int changed) {
        composer.U(311144254);
        if ((((changed & 6) == 0 ? (composer.i(config) ? 4 : 2) | changed : changed) & 3) == 2 && composer.y()) {
            composer.N();
        } else {
            Object scopeHolder = composer.I();
            S_2 empty = z.m_2.a;
            // The scope is created only when the slot is empty, so the one from z.d_2.A is kept
            // across passes. The wrapper's h field is what the handlers receive as scope.
            if (scopeHolder == empty) {
                T1.d_2 coroutineScope = z.d_2.A(composer);
                z.x_2 scopeCanceller = new z.x_2(coroutineScope);
                composer.b0(scopeCanceller);
                scopeHolder = scopeCanceller;
            }
            O1.x_2 scope = ((z.x_2) scopeHolder).h;
            composer.S(1834769204);
            Object stateHolder = composer.I();
            S_2 policy = S_2.m;
            if (stateHolder == empty) {
                // The state and job holders have no keys, so each is made once and keeps its
                // identity. startDownload writes both through setValue. S_2.m is the policy given
                // to both.
                stateHolder = z.d_2.L(UpdateIdle.INSTANCE, policy);
                composer.b0(stateHolder);
            }
            X_2 updateState = (X_2) stateHolder;
            composer.q(false);
            composer.S(1834771553);
            Object jobHolder = composer.I();
            if (jobHolder == empty) {
                jobHolder = z.d_2.L(null, policy);
                composer.b0(jobHolder);
            }
            X_2 requestJob = (X_2) jobHolder;
            composer.q(false);
            Unit unit = Unit.INSTANCE;
            composer.S(1834773689);
            Object disposeHolder = composer.I();
            if (disposeHolder == empty) {
                // Built once and handed to z.d_2.c with Unit as its key, so one object serves the
                // screen's whole life. It captures requestJob, the holder where startDownload
                // stores its job.
                disposeHolder = new app.effects.lab.ComposeLambda(10, requestJob);
                composer.b0(disposeHolder);
            }
            E1.c_2 onDispose = (E1.c_2) disposeHolder;
            composer.q(false);
            z.d_2.c(unit, onDispose, composer);
            // Every branch below tests and casts this single value.
            UpdateState value = (UpdateState) updateState.getValue();
            boolean idle = value instanceof UpdateIdle;
            L.i_2 modifier = L.i_2.b;
            // The four resting states (UpdateIdle, UpdateCheckFailed, UpToDate and DownloadFailed)
            // share the else branch at the bottom, which offers a fresh check. Every other state
            // is drawn by the branches here.
            if (!idle && !(value instanceof UpdateCheckFailed) && !(value instanceof UpToDate)
                    && !(value instanceof DownloadFailed)) {
                if (value instanceof UpdateChecking) {
                    composer.S(1834838446);
                    CenteredMessage("Checking\u2026", composer, 6);
                    composer.q(false);
                } else if (value instanceof UpdateDownloading) {
                    composer.S(1045489241);
                    UpdateDownloading downloading = (UpdateDownloading) value;
                    // The headline reads versionName from the UpdateInfo held by the downloading
                    // state.
                    K0_2.b("Downloading version " + downloading.info.versionName + "\u2026", null, 0L, 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, ((P0_2) composer.l(Q0_2.a)).j, composer, 0,
                            0, 65534);
                    c0.c_2.h(androidx.compose.foundation.layout.c_2.b(modifier, 10), composer);
                    // startDownload puts -1.0F here when it enters UpdateDownloading, so that
                    // state first takes this branch. A progress of 0 or more switches to
                    // ProgressIndicatorKt.b, which reads the value through the stored
                    // SettingsAction.
                    if (downloading.progress < 0.0F) {
                        composer.S(1045677101);
                        ProgressIndicatorKt.c(0.0F, 0, 6, 0L, 0L, androidx.compose.foundation.layout.c_2.a, composer);
                        composer.q(false);
                    } else {
                        composer.S(1045774348);
                        composer.S(1834851566);
                        // Keyed on the state object, so each new UpdateDownloading instance gets a
                        // SettingsAction (tag 1) bound to it.
                        boolean valueChanged = composer.i(value);
                        Object progressHolder = composer.I();
                        if (valueChanged || progressHolder == empty) {
                            progressHolder = new app.render.SettingsAction(1, (UpdateDownloading) value);
                            composer.b0(progressHolder);
                        }
                        E1.a_2 progress = (E1.a_2) progressHolder;
                        composer.q(false);
                        ProgressIndicatorKt.b(progress, androidx.compose.foundation.layout.c_2.a, 0L, 0L, 0, 0.0F, null, composer, 48);
                        composer.q(false);
                    }
                    composer.q(false);
                } else {
                    // Reached for InstallPermissionNeeded and UpdateAvailable. Any other subtype
                    // goes on to the throw further down.
                    boolean needsPermission = value instanceof InstallPermissionNeeded;
                    L.c_2 verticalAlignment = L.a_2.q;
                    z.e_2 applier = composer.a_3;
                    if (needsPermission) {
                        composer.S(1045966703);
                        K0_2.b("Android needs your permission for Little Scientists to install its own updates. This is a one-off: switch on \u201cAllow from this source\u201d, come back, and tap Install again.",
                                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((P0_2) composer.l(Q0_2.a)).k, composer, 6, 0, 65534);
                        c0.c_2.h(androidx.compose.foundation.layout.c_2.b(modifier, 12), composer);
                        N_2 rowPolicy = L_2.a(p.i_2.g(10), verticalAlignment, composer, 6);
                        int compositeKeyHash = composer.P;
                        i0_2 localMap = composer.n();
                        L.l_2 materialized = L.n_2.d(modifier, composer);
                        h0.j_2.c_3.getClass();
                        h0.n_2 constructor = h0.i_2.b;
                        if (!(applier instanceof z.e_2)) {
                            z.d_2.H();
                            throw null;
                        }
                        composer.V();
                        if (composer.O) {
                            composer.m(constructor);
                        } else {
                            composer.e0();
                        }
                        z.d_2.S(h0.i_2.e, rowPolicy, composer);
                        z.d_2.S(h0.i_2.d, localMap, composer);
                        h0.h_2 setCompositeKeyHash = h0.i_2.f;
                        if (composer.O || !Intrinsics.areEqual(composer.I(), compositeKeyHash)) {
                            Q1.a_2.j(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                        }
                        z.d_2.S(h0.i_2.c, materialized, composer);
                        composer.S(661299324);
                        // The SettingsAction with tag 2 captures config and is rebuilt only when
                        // config changes.
                        boolean configChanged = composer.i(config);
                        Object settingsHolder = composer.I();
                        if (configChanged || settingsHolder == empty) {
                            settingsHolder = new app.render.SettingsAction(2, config);
                            composer.b0(settingsHolder);
                        }
                        E1.a_2 openSettings = (E1.a_2) settingsHolder;
                        composer.q(false);
                        D_2.a(openSettings, null, false, null, null, null, null, null, null,
                                ScreenComposables.allowInstallButton, composer, 805306368, 510);
                        composer.S(661302646);
                        // The three composer.i calls are joined with |, not ||, so each one runs
                        // on every pass whatever the earlier ones return. The retry handler, tag 0
                        // of ComposableSwitch, captures the permission-needed state, config, scope
                        // and both holders.
                        boolean retryInvalid = composer.i(config) | composer.i(scope) | composer.i(value);
                        Object retryHolder = composer.I();
                        if (retryInvalid || retryHolder == empty) {
                            retryHolder = new ComposableSwitch((InstallPermissionNeeded) value, config, (T1.d_2) scope,
                                    updateState, requestJob, 0);
                            composer.b0(retryHolder);
                        }
                        E1.a_2 retry = (E1.a_2) retryHolder;
                        composer.q(false);
                        D_2.d(retry, null, false, null, null, null, null, null, null,
                                ScreenComposables.retryInstallButton, composer, 805306368);
                        composer.q(true);
                        composer.q(false);
                    } else {
                        // A subtype not covered by any branch throws O1.p_2 here, after its
                        // composer.S is paired with composer.q(false).
                        if (!(value instanceof UpdateAvailable)) {
                            composer.S(1834798148);
                            composer.q(false);
                            throw new O1.p_2();
                        }
                        composer.S(1046637326);
                        UpdateAvailable available = (UpdateAvailable) value;
                        String headline = "Version " + available.info.versionName + " is available";
                        S0_2 localTypography = Q0_2.a;
                        // The headline uses the h style, the same as SectionHeader.
                        K0_2.b(headline, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((P0_2) composer.l(localTypography)).h, composer, 0, 0, 65534);
                        composer.S(1834881563);
                        UpdateInfo info = available.info;
                        // Notes that are empty or only whitespace are left out together with the
                        // c0.c_2.h element before them, since isBlank is true for both.
                        if (!kotlin.text.StringsKt.isBlank(info.notes)) {
                            c0.c_2.h(androidx.compose.foundation.layout.c_2.b(modifier, 6), composer);
                            String notes = info.notes;
                            E_2 notesStyle = ((P0_2) composer.l(localTypography)).k;
                            K0_2.b(notes, null, ((w.m_2) composer.l(w.o_2.a)).s, 0L, null, null, null, 0L, null, null,
                                    0L, 0, false, 0, 0, null, notesStyle, composer, 0, 0, 65530);
                        }
                        composer.q(false);
                        c0.c_2.h(androidx.compose.foundation.layout.c_2.b(modifier, 14), composer);
                        N_2 rowPolicy = L_2.a(p.i_2.g(10), verticalAlignment, composer, 6);
                        int compositeKeyHash = composer.P;
                        i0_2 localMap = composer.n();
                        L.l_2 materialized = L.n_2.d(modifier, composer);
                        h0.j_2.c_3.getClass();
                        h0.n_2 constructor = h0.i_2.b;
                        if (!(applier instanceof z.e_2)) {
                            z.d_2.H();
                            throw null;
                        }
                        composer.V();
                        if (composer.O) {
                            composer.m(constructor);
                        } else {
                            composer.e0();
                        }
                        z.d_2.S(h0.i_2.e, rowPolicy, composer);
                        z.d_2.S(h0.i_2.d, localMap, composer);
                        h0.h_2 setCompositeKeyHash = h0.i_2.f;
                        if (composer.O || !Intrinsics.areEqual(composer.I(), compositeKeyHash)) {
                            Q1.a_2.j(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                        }
                        z.d_2.S(h0.i_2.c, materialized, composer);
                        composer.S(661325462);
                        // The same | keying as the retry handler, here with tag 1 of
                        // ComposableSwitch, which captures the UpdateAvailable state instead.
                        boolean installInvalid = composer.i(config) | composer.i(scope) | composer.i(value);
                        Object installHolder = composer.I();
                        if (installInvalid || installHolder == empty) {
                            ComposableSwitch install = new ComposableSwitch((UpdateAvailable) value, config,
                                    (T1.d_2) scope, updateState, requestJob, 1);
                            composer.b0(install);
                            installHolder = install;
                        }
                        E1.a_2 onInstall = (E1.a_2) installHolder;
                        composer.q(false);
                        // Only the install button gets the O_2.a() modifier, and it comes before
                        // dismiss in the row.
                        D_2.a(onInstall, O_2.a(), false, null, null, null, null, null, null,
                                ScreenComposables.installButton, composer, 805306368, 508);
                        composer.S(661329301);
                        Object dismissHolder = composer.I();
                        if (dismissHolder == empty) {
                            // The dismiss handler captures only updateState and has no key, so it
                            // is built once, as tag 2 of StateResetLambda.
                            dismissHolder = new actions.StateResetLambda(updateState, 2);
                            composer.b0(dismissHolder);
                        }
                        E1.a_2 onDismiss = (E1.a_2) dismissHolder;
                        composer.q(false);
                        D_2.e(onDismiss, null, false, null, null, null, null, null, null,
                                ScreenComposables.dismissButton, composer, 805306374, 510);
                        composer.q(true);
                        composer.q(false);
                    }
                }
            } else {
                composer.S(1044238949);
                composer.S(1834801261);
                // Keyed on scope and config but not on the two holders, which keep their identity
                // after their first pass.
                boolean checkInvalid = composer.i(scope) | composer.i(config);
                Object checkHolder = composer.I();
                if (checkInvalid || checkHolder == empty) {
                    checkHolder = new app.atom.draw.ResetAction((T1.d_2) scope, updateState, config, requestJob, 1);
                    composer.b0(checkHolder);
                }
                E1.a_2 onCheck = (E1.a_2) checkHolder;
                composer.q(false);
                // The check button gets the c_2.a modifier, the FillElement that SettingRow reads
                // as fillWidth.
                D_2.a(onCheck, androidx.compose.foundation.layout.c_2.a, false, null, null, null, null, null, null,
                        ScreenComposables.checkButton, composer, 805306416, 508);
                String status;
                // UpdateIdle maps to null, so before any check only the button is shown. Each of
                // the other three resting states adds one line under it.
                if (value instanceof UpToDate) {
                    status = "This is the latest version.";
                } else if (value instanceof UpdateCheckFailed) {
                    status = "Couldn't check. Is the phone online?";
                } else if (value instanceof DownloadFailed) {
                    status = "The download didn't finish. Try again on a steadier connection.";
                } else {
                    status = null;
                }
                if (status != null) {
                    c0.c_2.h(androidx.compose.foundation.layout.c_2.b(modifier, 10), composer);
                    E_2 statusStyle = ((P0_2) composer.l(Q0_2.a)).k;
                    K0_2.b(status, null, ((w.m_2) composer.l(w.o_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, statusStyle, composer, 0, 0, 65530);
                }
                composer.q(false);
            }
        }
        m0_2 restartScope = composer.s();
        if (restartScope != null) {
            restartScope.d = new UpdateRestartLambda(changed, 0, config);
        }
    }

    /**
     * Moves updateState on from an available update. If the app may not request package installs,
     * the state becomes InstallPermissionNeeded(info), requestJob is left as it was, and
     * UpdateScreen shows its permission branch. Otherwise the state becomes
     * UpdateDownloading(info, -1.0F), whose negative progress selects UpdateScreen's first
     * indicator branch. Then the value that O1.y_2.p returns for a new InstallApkJob is stored in
     * requestJob.
     */
    public static final void startDownload(UpdateConfig config, T1.d_2 scope, X_2 updateState, X_2 requestJob,
            UpdateInfo info) {
        // Installing its own updates needs the user's permission first.
        if (!config.context.getPackageManager().canRequestPackageInstalls()) {
            updateState.setValue(new InstallPermissionNeeded(info));
            return;
        }
        // The state is written before O1.y_2.p is called. InstallApkJob receives config, info and
        // the same updateState holder that UpdateScreen reads.
        updateState.setValue(new UpdateDownloading(info, -1.0F));
        requestJob.setValue(O1.y_2.p(scope, null, 0, new InstallApkJob(config, info, updateState, null), 3));
    }

    /**
     * Shows the narrator's voice status from lab.speech.available: a waiting message while it is
     * null, an explanation and an install-voice button when it is FALSE, and test and
     * voice-settings buttons when it is TRUE. The two context handlers are tags 0 and 1 of
     * ContextActionLambda and are keyed on context. The test button is a method reference to
     * Narrator.test.
     */
    public static final void NarratorSection(LabViewModel lab, Context context, z.p_2 composer, int changed) {
        composer.U(1152864940);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(lab) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The second slot is context (32 or 16). With changed = 0 and both compares false, the
        // folded value is 2 | 16 = 18, which passes the 0x13 test just as in LabDialog.
        if ((((changed & 0x30) == 0 ? dirty | (composer.i(context) ? 32 : 16) : dirty) & 0x13) == 18
                && composer.y()) {
            composer.N();
        } else {
            // null while the voice is starting, FALSE when the phone has no text-to-speech voice
            Boolean available = (Boolean) z.d_2.v(lab.speech.available, composer).getValue();
            if (available == null) {
                composer.S(1492209139);
                CenteredMessage("Starting the voice\u2026", composer, 6);
                composer.q(false);
            } else {
                // available is non-null here, and a Boolean always equals either TRUE or FALSE, so
                // one of the two branches below runs and the O1.p_2 throw is not reached.
                boolean missing = available.equals(Boolean.FALSE);
                S_2 empty = z.m_2.a;
                L.i_2 modifier = L.i_2.b;
                if (missing) {
                    composer.S(-986094852);
                    K0_2.b("This phone has no text-to-speech voice, so the narrator is silent. Every toy still works. To add one, install Google's free \u201cSpeech Services\u201d.",
                            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((P0_2) composer.l(Q0_2.a)).k, composer, 6, 0, 65534);
                    c0.c_2.h(androidx.compose.foundation.layout.c_2.b(modifier, 10), composer);
                    composer.S(1492222049);
                    boolean contextChanged = composer.i(context);
                    Object installHolder = composer.I();
                    if (contextChanged || installHolder == empty) {
                        // Tag 0 of ContextActionLambda, rebuilt when contextChanged is true.
                        installHolder = new ContextActionLambda(context, 0);
                        composer.b0(installHolder);
                    }
                    E1.a_2 onInstallVoice = (E1.a_2) installHolder;
                    composer.q(false);
                    D_2.a(onInstallVoice, null, false, null, null, null, null, null, null,
                            ScreenComposables.installVoiceButton, composer, 805306368, 510);
                    composer.q(false);
                } else {
                    if (!available.equals(Boolean.TRUE)) {
                        composer.S(1492208897);
                        composer.q(false);
                        throw new O1.p_2();
                    }
                    composer.S(1492227398);
                    // Both voice buttons sit in one row with the p.i_2.g(10) arrangement and
                    // L.a_2.q alignment, the same layout UpdateScreen uses for its button pairs.
                    N_2 rowPolicy = L_2.a(p.i_2.g(10), L.a_2.q, composer, 6);
                    int compositeKeyHash = composer.P;
                    i0_2 localMap = composer.n();
                    L.l_2 materialized = L.n_2.d(modifier, composer);
                    h0.j_2.c_3.getClass();
                    h0.n_2 constructor = h0.i_2.b;
                    if (!(composer.a_3 instanceof z.e_2)) {
                        z.d_2.H();
                        throw null;
                    }
                    composer.V();
                    if (composer.O) {
                        composer.m(constructor);
                    } else {
                        composer.e0();
                    }
                    z.d_2.S(h0.i_2.e, rowPolicy, composer);
                    z.d_2.S(h0.i_2.d, localMap, composer);
                    h0.h_2 setCompositeKeyHash = h0.i_2.f;
                    if (composer.O || !Intrinsics.areEqual(composer.I(), compositeKeyHash)) {
                        Q1.a_2.j(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    z.d_2.S(h0.i_2.c, materialized, composer);
                    composer.S(-450733659);
                    Narrator narrator = lab.speech;
                    // The test handler is bound to this narrator instance and rebuilt only if
                    // lab.speech is replaced.
                    boolean narratorChanged = composer.i(narrator);
                    Object testHolder = composer.I();
                    if (narratorChanged || testHolder == empty) {
                        refs.MethodRefLambda testRef = new refs.MethodRefLambda(0, narrator, Narrator.class, "test",
                                "test()V", 0, 7);
                        composer.b0(testRef);
                        testHolder = testRef;
                    }
                    F1.g_2 test = (F1.g_2) testHolder;
                    composer.q(false);
                    // The stored method reference is cast to E1.a_2 for the button, and the
                    // descriptor "test()V" names a method with no arguments.
                    D_2.a((E1.a_2) test, null, false, null, null, null, null, null, null,
                            ScreenComposables.testVoiceButton, composer, 805306368, 510);
                    composer.S(-450730952);
                    boolean contextChanged = composer.i(context);
                    Object settingsHolder = composer.I();
                    if (contextChanged || settingsHolder == empty) {
                        // Tag 1 of ContextActionLambda, keyed on context like the install-voice
                        // handler.
                        settingsHolder = new ContextActionLambda(context, 1);
                        composer.b0(settingsHolder);
                    }
                    E1.a_2 onVoiceSettings = (E1.a_2) settingsHolder;
                    composer.q(false);
                    D_2.d(onVoiceSettings, null, false, null, null, null, null, null, null,
                            ScreenComposables.voiceSettingsButton, composer, 805306368);
                    composer.q(true);
                    composer.q(false);
                }
            }
        }
        m0_2 restartScope = composer.s();
        if (restartScope != null) {
            // This restart object is app.game.ComposableSwitch, a different class from the
            // ComposableSwitch in this package that builds the update handlers.
            restartScope.d = new app.game.ComposableSwitch(lab, context, changed);
        }
    }

    /**
     * Starts intent from any Context and keeps ActivityNotFoundException from escaping. When
     * nothing handles the intent it opens the system settings screen, and if that fails too it
     * returns quietly. Other exceptions from startActivity, such as SecurityException, are not
     * caught. Intent.addFlags returns the same Intent, so the caller's object still has
     * FLAG_ACTIVITY_NEW_TASK afterwards.
     */
    public static final void startActivitySafely(Context context, Intent intent) {
        try {
            // FLAG_ACTIVITY_NEW_TASK is needed because the context may not be an
            // Activity, and starting an activity from such a context without it fails.
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException notFound) {
            // Fall back to the system settings screen when nothing handles the intent.
            try {
                // The fallback is a new Intent, so the flag has to be added to it on its own.
                context.startActivity(new Intent("android.settings.SETTINGS").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } catch (ActivityNotFoundException settingsNotFound) {}
        }
    }
}
