// Area B (Wiggle World) scaffold: kind 2 (the substance picker's icons) of
// src/main/java/app/effects/lab/ComposeLambda.java, in the stand-ins' minified names, while that
// file stays excluded (its other kinds need the Partner Swap and Element Zoo classes). Delete this
// file once the real one compiles.
package app.effects.lab;

import app.render.NavItem;

public final class ComposeLambda implements functions.FloatCallback {
    public final int caseIndex;
    public final Object receiver;

    public ComposeLambda(int caseIndex, Object receiver) {
        this.caseIndex = caseIndex;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(final Object arg) {
        if (caseIndex == 10) {
            // The update screen's DisposableEffect: leaving it cancels the running job.
            z.X_2 job = (z.X_2) receiver;
            return (androidx.compose.runtime.DisposableEffectResult) () -> {
                O1.V_2 running = (O1.V_2) job.getValue();
                if (running != null) {
                    running.a(null);
                }
            };
        }
        if (caseIndex != 2) {
            throw new IllegalStateException("ComposeLambda case " + caseIndex + " is in the real file");
        }
        U.d_2 $this$RoundButton = (U.d_2) arg;
        F1.i_2.e($this$RoundButton, "$this$RoundButton");
        long center = $this$RoundButton.center();
        float unit = R.f_2.c($this$RoundButton.size()) * 0.28f;
        int shape = ((NavItem) receiver).ordinal();
        if (shape != 0) {
            if (shape != 1) {
                if (shape != 2) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                // Hexagon with a disc in the middle.
                S.i_2 hexagon = S.o_2.f();
                for (int corner = 0; corner < 6; corner++) {
                    double angle = corner * 3.1415927f / 3.0f;
                    float x = (float) Math.cos(angle) * unit + R.c_2.d(center);
                    float y = (float) Math.sin(angle) * unit + R.c_2.e(center);
                    if (corner == 0) {
                        hexagon.moveTo(x, y);
                    } else {
                        hexagon.lineTo(x, y);
                    }
                }
                hexagon.close();
                U.d_2.I($this$RoundButton, hexagon, S.o_2.c(0xFF8C939EL), null, 60);
                U.d_2.e0($this$RoundButton, graphics.BrushKt.baseColor, unit * 0.42f, center, null, 120);
            } else {
                // A rounded card with a 2x3 grid of tiles on it.
                long tint = S.o_2.c(0xFF6B3A1FL);
                long topLeft = Q1.a_2.p(unit, 0.75f, R.c_2.e(center), R.c_2.d(center) - unit);
                float cornerRadius = 0.2f * unit;
                U.d_2.t0($this$RoundButton, tint, topLeft, H1.a_2.e(2 * unit, 1.5f * unit), a.a_2.a(cornerRadius, cornerRadius), null, 240);
                for (int row = 0; row < 2; row++) {
                    for (int column = 0; column < 3; column++) {
                        long tileOffset = R.c_2.pack(column * unit * 0.63f + (R.c_2.d(center) - 0.9f * unit),
                                row * unit * 0.68f + (R.c_2.e(center) - 0.65f * unit));
                        float tileCorner = 0.1f * unit;
                        U.d_2.t0($this$RoundButton, S.o_2.c(0xFF8A4E2BL), tileOffset, H1.a_2.e(0.52f * unit, 0.58f * unit),
                                a.a_2.a(tileCorner, tileCorner), null, 240);
                    }
                }
            }
        } else {
            app.render.JarScreens.drawDrop($this$RoundButton, center, unit, theme.PaletteKt.primary);
        }
        return r1.n_2.a;
    }
}
