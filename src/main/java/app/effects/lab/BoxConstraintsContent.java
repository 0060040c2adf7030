/*
 * Supplies the body of a box-with-constraints scope: it reads the box's width and height and shows
 * a PulsingHint that moves between two points placed as fractions of that size. mode selects one
 * of two paths. In both, the hint is visible only while the DismissTracker's visible flag is true
 * and the QuizViewModel is IDLE.
 */
package app.effects.lab;

import kotlin.jvm.internal.Intrinsics;

import app.compose.ComposeScopedAction;
import app.focus.FocusDensity;
import app.geometry.Density;
import app.geometry.PackedPoint;
import app.geometry.SizeUtils;
import app.guess.DismissTracker;
import app.guess.QuizComposablesKt;
import app.guess.QuizState;
import app.guess.QuizViewModel;
import app.math.MathUtils;
import kotlin.Unit;

public final class BoxConstraintsContent implements ComposeScopedAction {
    public BoxConstraintsContent(DismissTracker shown, QuizViewModel state, int flags) {
        this.mode = flags;
        this.visibleState = shown;
        this.animationState = state;
    }

    public final int mode;

    public final DismissTracker visibleState;

    public final QuizViewModel animationState;

    @Override
    public final Object invoke(Object receiver, Object cons, Object changedArg) {
        // Mode 0 moves the hint diagonally inside the box; any other value moves it vertically
        // along a line inset from the right edge.
        switch (mode) {
            case 0: {
                p.r_2 boxWithConstraintsScope = (p.r_2) receiver;
                z.p_2 composer = (z.p_2) cons;
                int changed = ((Number) changedArg).intValue();

                Intrinsics.checkNotNullParameter(boxWithConstraintsScope, "$this$BoxWithConstraints");
                // If bits 1–2 (mask 6) hold no state yet, the scope is compared with its previous
                // value and 4 (changed) or 2 (unchanged) is recorded.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(boxWithConstraintsScope) ? 4 : 2;
                }
                // The body is skipped only when the masked bits read exactly 18 (bits 16 and 2
                // set, bit 1 clear) and the composer reports that it is skipping.
                if ((changed & 19) == 18 && composer.skipping()) {
                    composer.skipToGroupEnd();
                } else {
                    long cstrs = boxWithConstraintsScope.b;
                    float wPx = SizeUtils.widthOf(cstrs);
                    float hPx = SizeUtils.heightOf(cstrs);
                    boolean visible = ((Boolean) this.visibleState.visible.getValue()).booleanValue() && this.animationState.getState() == QuizState.IDLE;
                    // Example: a 1000×2000 px box gives from = (250, 900) and to = (600, 700).
                    long from = MathUtils.pack(0.25f * wPx, 0.45f * hPx);
                    long to = MathUtils.pack(0.6f * wPx, 0.35f * hPx);

                    QuizComposablesKt.PulsingHint(visible, from, new PackedPoint(to), androidx.compose.foundation.layout.c_2.c, composer, 3072, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                p.r_2 boxWithConstraintsScope2 = (p.r_2) receiver;
                z.p_2 composer = (z.p_2) cons;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(boxWithConstraintsScope2, "$this$BoxWithConstraints");
                if ((changed & 6) == 0) {
                    changed |= composer.changed(boxWithConstraintsScope2) ? 4 : 2;
                }
                if ((changed & 19) == 18 && composer.skipping()) {
                    composer.skipToGroupEnd();
                } else {
                    long cstrs2 = boxWithConstraintsScope2.b;
                    float wPx2 = SizeUtils.widthOf(cstrs2);
                    float hPx2 = SizeUtils.heightOf(cstrs2);
                    // The inset of 44 is converted to pixels by the current Density. If toPx(44)
                    // returns 88, a 1000 px wide box gives x = 912. The hint then runs from (912,
                    // 0.8h) up to (912, 0.35h).
                    float hintX = wPx2 - ((Density) composer.consume(FocusDensity.localDensity)).toPx(44);
                    boolean visible2 = ((Boolean) this.visibleState.visible.getValue()).booleanValue() && this.animationState.getState() == QuizState.IDLE;
                    long from2 = MathUtils.pack(hintX, 0.8f * hPx2);
                    long to2 = MathUtils.pack(hintX, 0.35f * hPx2);

                    QuizComposablesKt.PulsingHint(visible2, from2, new PackedPoint(to2), androidx.compose.foundation.layout.c_2.c, composer, 3072, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
