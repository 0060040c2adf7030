/*
 * Draws the pulsing path hint that sits over a street card inside a BoxWithConstraints. g picks a
 * relative start point and an optional end point from the element's trick ordinal, maps them to
 * offsets sized from the box constraints, and hands them to PulsingHint. The hint is visible only
 * when the shared AtomDrawer's phase exceeds its lastValue by more than a threshold and the drawer
 * has no shell. It reads the same frameState and AtomDrawer that StreetCard gives its content
 * canvas, so the hint tracks the card's drawing.
 */
package app.game;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import app.atom.draw.Element;

import z.R0_2;
import z.d0_2;

public final class StreetPathContent implements E1.f_2 {
    public final Element element;
    public final R0_2 frameState;
    public final AtomDrawer liquid;

    public StreetPathContent(Element element, d0_2 frameState, AtomDrawer liquid) {
        this.element = element;
        this.frameState = frameState;
        this.liquid = liquid;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        p.r_2 scope = (p.r_2) obj;
        z.p_2 composer = (z.p_2) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
        // This follows StreetCard's skip rule: with no scope bits, the bits become 4 or 2 from
        // composer.g(scope). When the result masked by 0x13 is 18 and composer.y() is true,
        // nothing is drawn.
        if ((((changed & 6) == 0 ? changed | (composer.g(scope) ? 4 : 2) : changed) & 0x13) == 18 && composer.y()) {
            composer.N();
        } else {
            long constraints = scope.b;
            // The mapper is built from the constraints carried in scope.b, so the same relative
            // point lands on a different offset when the box size changes.
            app.guess.ScaledPoint mapper = app.ui.draw.CanvasHelpers.scaledPoint(H1.a_2.e(A0.a_2.h(constraints), A0.a_2.g(constraints)), 1.0F, 1.0F, 0.0F, 24);
            Element element = this.element;
            int ordinal = element.trick.ordinal();
            // This is the lower of the two visibility thresholds. It applies only while lastValue
            // is negative, and 12 applies otherwise.
            float threshold = 0.6F;
            // Relative start and optional end point of the path for each category
            r1.g_2 points;
            switch (ordinal) {
                case 0:
                    {
                        // Within ordinal 0, only atomicNumber 1 gets a two-point path. Every other
                        // element of that trick gets a single start point.
                        if (element.atomicNumber == 1) {
                            long start = a.a_2.e(0.2F, 0.78F);
                            R.c_2 startOffset = new R.c_2(start);
                            long end = a.a_2.e(0.48F, 0.56F);
                            R.c_2 endOffset = new R.c_2(end);
                            points = new r1.g_2(startOffset, endOffset);
                            break;
                        }
                        long start = a.a_2.e(0.5F, 0.45F);
                        R.c_2 startOffset = new R.c_2(start);
                        points = new r1.g_2(startOffset, null);
                        break;
                    }
                case 1:
                    {
                        // Ordinals 1, 9 and 10 give no end point, so PulsingHint receives null for
                        // it.
                        long start = a.a_2.e(0.5F, 0.84F);
                        R.c_2 startOffset = new R.c_2(start);
                        points = new r1.g_2(startOffset, null);
                        break;
                    }
                case 2:
                    {
                        long start = a.a_2.e(0.5F, 0.3F);
                        R.c_2 startOffset = new R.c_2(start);
                        long end = a.a_2.e(0.5F, 0.64F);
                        R.c_2 endOffset = new R.c_2(end);
                        points = new r1.g_2(startOffset, endOffset);
                        break;
                    }
                case 3:
                    {
                        long start = a.a_2.e(0.22F, 0.35F);
                        R.c_2 startOffset = new R.c_2(start);
                        long end = a.a_2.e(0.5F, 0.6F);
                        R.c_2 endOffset = new R.c_2(end);
                        points = new r1.g_2(startOffset, endOffset);
                        break;
                    }
                case 4:
                    {
                        long start = a.a_2.e(0.5F, 0.25F);
                        R.c_2 startOffset = new R.c_2(start);
                        long end = a.a_2.e(0.3F, 0.7F);
                        R.c_2 endOffset = new R.c_2(end);
                        points = new r1.g_2(startOffset, endOffset);
                        break;
                    }
                case 5:
                    {
                        long start = a.a_2.e(0.25F, 0.9F);
                        R.c_2 startOffset = new R.c_2(start);
                        long end = a.a_2.e(0.5F, 0.8F);
                        R.c_2 endOffset = new R.c_2(end);
                        points = new r1.g_2(startOffset, endOffset);
                        break;
                    }
                case 6:
                    {
                        long start = a.a_2.e(0.2F, 0.35F);
                        R.c_2 startOffset = new R.c_2(start);
                        long end = a.a_2.e(0.5F, 0.5F);
                        R.c_2 endOffset = new R.c_2(end);
                        points = new r1.g_2(startOffset, endOffset);
                        break;
                    }
                case 7:
                    {
                        long start = a.a_2.e(0.15F, 0.82F);
                        R.c_2 startOffset = new R.c_2(start);
                        long end = a.a_2.e(0.5F, 0.6F);
                        R.c_2 endOffset = new R.c_2(end);
                        points = new r1.g_2(startOffset, endOffset);
                        break;
                    }
                case 8:
                    {
                        long start = a.a_2.e(0.3F, 0.62F);
                        R.c_2 startOffset = new R.c_2(start);
                        long end = a.a_2.e(0.7F, 0.62F);
                        R.c_2 endOffset = new R.c_2(end);
                        points = new r1.g_2(startOffset, endOffset);
                        break;
                    }
                case 9:
                    {
                        long start = a.a_2.e(0.5F, 0.7F);
                        R.c_2 startOffset = new R.c_2(start);
                        points = new r1.g_2(startOffset, null);
                        break;
                    }
                case 10:
                    {
                        long start = a.a_2.e(0.85F, 0.82F);
                        R.c_2 startOffset = new R.c_2(start);
                        points = new r1.g_2(startOffset, null);
                        break;
                    }
                default:
                    // This covers the same ordinal range, 0 to 10, as StreetCard's background
                    // switch. A trick added beyond 10 must be added to both switches.
                    throw new O1.p_2();
            }
            // h holds the start, which is never null. i holds the end, which may be null.
            long start = ((R.c_2) points.h).a;
            R.c_2 end = (R.c_2) points.i;
            // Read to recompose on every frame
            this.frameState.getValue();
            AtomDrawer liquid = this.liquid;
            float dragStart = liquid.phase;
            float dragCurrent = liquid.lastValue;
            // Example: phase 20 and lastValue 5 differ by 15, which is more than 12, so the hint
            // shows. Phase 0.5 and lastValue -0.2 differ by 0.7, which is more than 0.6, so it
            // also shows. A NaN lastValue selects 12, and the comparison is then false. hasShell
            // hides the hint in every case.
            boolean visible = dragStart - dragCurrent > (!(dragCurrent < 0.0F) ? 12.0F : threshold) && !liquid.hasShell;
            // Each relative point is split into its two components and mapped separately. The
            // start is always mapped, and the end only when present.
            long startPoint = mapper.toOffset(R.c_2.d(start), R.c_2.e(start));
            R.c_2 endPoint;
            if (end != null) {
                long endOffset = end.a;
                long mappedEnd = mapper.toOffset(R.c_2.d(endOffset), R.c_2.e(endOffset));
                endPoint = new R.c_2(mappedEnd);
            } else {
                endPoint = null;
            }
            // The hint always receives the full-size modifier, together with the 3072 and 0 flags.
            app.guess.QuizComposablesKt.PulsingHint(visible, startPoint, endPoint, androidx.compose.foundation.layout.c_2.c, composer, 3072, 0);
        }
        return Unit.INSTANCE;
    }
}
