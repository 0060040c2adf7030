/*
 * Draws one element's full-screen card: a background coloured by the element's trick, a header
 * canvas, a content canvas given a StreetDragHandler, and a pulsing path hint laid over the same
 * padded area. StreetCard first folds the caller's change bits into dirty and skips all work when
 * neither argument reports a change and composer.y() is true. Otherwise it remembers an AtomDrawer
 * for the element, builds from it the frame callback, drag handler and draw callbacks, and reuses
 * each until its inputs change. On exit it registers a ComposableSwitch so the card can run again
 * with the same arguments.
 */
package app.game;

import kotlin.jvm.internal.Intrinsics;

import S.t_2;

import androidx.compose.foundation.layout.FillElement;

import b0.u_2;

import app.atom.draw.Element;
import app.lab.LabViewModel;

import ui.F_2;

import app.guess.LetterRenderer;
import app.guess.QuizComposablesKt;

import p0.C_2;

import z.S_2;
import z.d0_2;
import z.i0_2;
import z.m0_2;

public abstract class StreetCards {
    /**
     * Fixed at 100 in the static block. StreetCard uses it as the top inset of both the content
     * canvas and the hint box, so changing it moves both together.
     */
    public static final float cardSize;

    static {
        cardSize = 100;
    }

    public static final void StreetCard(Element element, LabViewModel lab, z.p_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(element, "e");
        Intrinsics.checkNotNullParameter(lab, "lab");
        composer.U(-771220559);
        int dirty;
        // When the caller gave no element bits (changed & 6 is 0), the element is checked with
        // composer.g, or with composer.i if bit 8 is set, giving 4 for changed and 2 for
        // unchanged. Example: with changed 0, an unchanged element and an unchanged lab, dirty is
        // 2 | 16 = 18.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.g(element) : composer.i(element)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(lab) ? 32 : 16;
        }
        // dirty & 0x13 tests bits 1, 2 and 16. With dirty 18 it equals 18, so the body is skipped
        // if composer.y() allows it. With a changed element, dirty 20 gives 16, and the body runs.
        // A changed lab (32) clears bit 16, giving 34 & 0x13 = 2, and the body also runs.
        if ((dirty & 0x13) == 18 && composer.y()) {
            composer.N();
        } else {
            C_2 textMeasurer = LetterRenderer.rememberMeasurer(composer);
            composer.S(1915486005);
            int elementDirty = dirty & 0xe;
            // This is 1 when the element bits are exactly 4, or when bit 8 is set and
            // composer.i(element) reports a change. Example: with dirty 12, elementDirty is 12,
            // not 4, so the answer comes from composer.i(element).
            int elementChanged = elementDirty != 4 && ((dirty & 8) == 0 || !composer.i(element)) ? 0 : 1;
            Object liquidSlot = composer.I();
            S_2 empty = z.m_2.a;
            // The AtomDrawer is rebuilt only when elementChanged is set or on the first pass, when
            // composer.I() returns the shared empty marker. The frame callback, drag handler and
            // draw callback below each pass liquid to composer.i, so they are checked against
            // whichever instance this step produced.
            if (elementChanged != 0 || liquidSlot == empty) {
                liquidSlot = new AtomDrawer(element);
                composer.b0(liquidSlot);
            }
            AtomDrawer liquid = (AtomDrawer) liquidSlot;
            composer.q(false);
            composer.S(1915488050);
            // This uses | rather than ||, so both composer.i calls run on every pass even when the
            // first one is true. The remember steps below follow the same rule.
            boolean frameInvalid = composer.i(liquid) | composer.i(lab);
            Object frameSlot = composer.I();
            if (frameInvalid || frameSlot == empty) {
                frameSlot = new animation.GlassScene(liquid, 1, lab);
                composer.b0(frameSlot);
            }
            E1.c_2 onFrame = (E1.c_2) frameSlot;
            composer.q(false);
            // This same frameState is handed to the content canvas's CanvasRenderer and to
            // StreetPathContent, so both read one value.
            d0_2 frameState = QuizComposablesKt.rememberFrameTime(onFrame, composer, 0);
            L.i_2 modifierCompanion = L.i_2.b;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            long background;
            // The colour depends only on the trick. Any ordinal above 10 throws, as in
            // StreetPathContent.
            switch (element.trick.ordinal()) {
                case 0:
                    background = S.o_2.c(4288600311L);
                    break;
                case 1:
                    background = S.o_2.c(4279505963L);
                    break;
                case 2:
                case 4:
                case 5:
                case 9:
                case 10:
                    background = S.o_2.c(4294174415L);
                    break;
                case 3:
                case 6:
                    background = S.o_2.c(4280688703L);
                    break;
                case 7:
                case 8:
                    background = S.o_2.c(4293456373L);
                    break;
                default:
                    throw new O1.p_2();
            }
            // The background fills the whole card behind the header, the content canvas and the
            // hint.
            L.l_2 boxModifier = androidx.compose.foundation.a_2.a(fillMaxSize, background, S.o_2.a_3);
            F_2 measurePolicy = p.m_2.e(L.a_2.h, false);
            int compositeKeyHash = composer.P;
            i0_2 localMap = composer.n();
            L.l_2 materialized = L.n_2.d(boxModifier, composer);
            h0.j_2.c_3.getClass();
            h0.n_2 factory = h0.i_2.b;
            // The box node is emitted only when composer.a_3 is a z.e_2. Otherwise z.d_2.H() runs
            // and the method throws instead of drawing.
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
            // The key hash from composer.P is written through Q1.a_2.j only when composer.O is set
            // or the value read back differs, so an unchanged hash causes no write.
            if (composer.O || !Intrinsics.areEqual(composer.I(), compositeKeyHash)) {
                Q1.a_2.j(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            z.d_2.S(h0.i_2.c, materialized, composer);
            L.l_2 headerModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.b_2.e(c.LabRoot.safeDrawingPadding(androidx.compose.foundation.layout.a_2.a.a(modifierCompanion,
                    L.a_2.i)), 8, 0.0F, 0.0F, 13), 80);
            composer.S(1207039846);
            // This repeats the elementChanged test inline and adds the text measurer, so the
            // header is rebuilt when either the element or the measurer changes.
            boolean headerInvalid = (elementDirty == 4 || (dirty & 8) != 0 && composer.i(element)) | composer.g(textMeasurer);
            Object headerSlot = composer.I();
            if (headerInvalid || headerSlot == empty) {
                headerSlot = new animation.GlassScene(element, 2, textMeasurer);
                composer.b0(headerSlot);
            }
            E1.c_2 drawHeader = (E1.c_2) headerSlot;
            composer.q(false);
            c.LabRoot.Canvas(headerModifier, drawHeader, composer, 0);
            L.l_2 contentModifier = c.LabRoot.safeDrawingPadding(fillMaxSize);
            // The content canvas is padded 12 on the left, right and bottom and by cardSize (100)
            // at the top, which keeps it clear of the header strip.
            float padding = 12;
            float topInset = cardSize;
            L.l_2 taggedModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.b_2.d(contentModifier, padding, topInset, padding, padding),
                    "Trick");
            composer.S(1207051424);
            boolean dragInvalid = composer.i(liquid) | composer.i(lab);
            Object dragSlot = composer.I();
            if (dragInvalid || dragSlot == empty) {
                dragSlot = new StreetDragHandler(liquid, lab, null);
                composer.b0(dragSlot);
            }
            E1.e_2 dragHandler = (E1.e_2) dragSlot;
            composer.q(false);
            // The element is passed alongside the drag handler, so u_2.a receives both the card's
            // element and the handler that writes into liquid and lab.
            L.l_2 pointerModifier = u_2.a(taggedModifier, element, dragHandler);
            composer.S(1207077009);
            boolean drawInvalid = composer.g(frameState) | composer.i(liquid) | composer.g(textMeasurer);
            Object drawSlot = composer.I();
            if (drawInvalid || drawSlot == empty) {
                drawSlot = new app.effects.lab.CanvasRenderer(frameState, liquid, textMeasurer, 4);
                composer.b0(drawSlot);
            }
            E1.c_2 drawContent = (E1.c_2) drawSlot;
            composer.q(false);
            c.LabRoot.Canvas(pointerModifier, drawContent, composer, 0);
            // The hint box gets the same safe-drawing padding and the same 12/100/12/12 insets as
            // the content canvas, so StreetPathContent's relative points map onto the same
            // rectangle that is drawn on.
            c.LabRoot.BoxWithConstraints(androidx.compose.foundation.layout.b_2.d(c.LabRoot.safeDrawingPadding(fillMaxSize), padding, topInset, padding, padding), null, false,
                    H.h_2.b(1761162125, new StreetPathContent(element, frameState, liquid), composer), composer, 3072);
            composer.q(true);
        }
        // The original changed value, not dirty, is stored, and kind 0 routes ComposableSwitch.i
        // back to StreetCard with changed | 1.
        m0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ComposableSwitch(changed, 0, element, lab);
        }
    }

    // Relative luminance from the Rec. 709 coefficients
    public static final float luminance(long color) {
        // The three weights add up to 1.0, so a colour whose three channel reads are all 1 gives
        // 0.2126 + 0.7152 + 0.0722 = 1.0, and channels in 0..1 keep the result in 0..1.
        float red = t_2.h(color) * 0.2126F;
        float redGreen = t_2.g(color) * 0.7152F + red;
        return t_2.e(color) * 0.0722F + redGreen;
    }
}
