/*
 * Maps an int kind to one of 23 numbered cases plus a default, all behind the single k method of
 * E1.c_2. Kinds 0, 2, 4 and 7 are Boolean tests on animated items, and kinds 8 to 16 turn a Double
 * t into a Double envelope value. Kinds 1, 6, 18 and 19 draw shapes on a U.d_2 scope, sized from
 * that scope. Kinds 5 and 17 return an A_2 pair for an AnimatedContent receiver, and kind 21 and
 * the default pass a label to a semantics receiver. Every branch casts its argument first, so
 * callers must pass the type their kind expects.
 */
package app.atom.draw;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.graphics.TransformOrigin;

import app.guess.QuizComposablesKt;

import app.effects.lab.Burst;

import k.A_2;
import k.G_2;
import k.L_2;
import k.M_2;
import k.S_2;
import k.V_2;

import l.o0_2;

import kotlin.Unit;

import animation.Droplet;

// Lambdas of the atom screen, chosen by kind.
public final class DialLambda implements E1.c_2 {
    /**
     * Fixed at construction; values 0 to 22 pick a case, and any other value, negatives included,
     * falls to the default branch.
     */
    public final int kind;

    public DialLambda(int kind) {
        this.kind = kind;
    }

    /**
     * Returns Boolean for kinds 0, 2, 4 and 7, Double for 8 to 16, A_2 for 5 and 17, and Unit for
     * the rest; an argument of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public final Object k(Object it) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
            {
                BitState state = (BitState) it;
                Intrinsics.checkNotNullParameter(state, "it");
                // True once progress reaches 1.0, so a value of 0.99 still counts as running.
                return state.progress >= 1.0f;
            }
            case 1:
            {
                U.d_2 scope = (U.d_2) it;
                Intrinsics.checkNotNullParameter(scope, "$this$RoundButton");
                // Every offset in case 1 scales with radius, so the drawing grows with the scope;
                // with radius 100 the first x shift is 18 and the stroke value is 7.
                float radius = R.f_2.c(scope.b());

                long lineColor = S.o_2.c(4288441151L);
                float dx = R.c_2.d(scope.Q()) + (radius * 0.18f);
                long hi = Q1.a_2.p(radius, 0.24f, R.c_2.e(scope.Q()), dx);
                float dx2 = R.c_2.d(scope.Q()) - (radius * 0.05f);
                long lo = Q1.a_2.e(radius, 0.08f, R.c_2.e(scope.Q()), dx2);
                float strokeWidth = radius * 0.07f;
                U.d_2.p(scope, lineColor, hi, lo, strokeWidth, 1, 480);

                // Four-point path closed by c(): g sets the first point and three f calls add the
                // rest, each offset from scope.Q() by multiples of radius between -0.28 and 0.28.
                S.i_2 path = S.o_2.f();
                float dx3 = R.c_2.d(scope.Q()) - (radius * 0.1f);
                float dy3 = R.c_2.e(scope.Q()) + (radius * 0.02f);
                path.g(dx3, dy3);
                float dx4 = R.c_2.d(scope.Q()) + (radius * 0.04f);
                float dy4 = R.c_2.e(scope.Q()) + (radius * 0.14f);
                path.f(dx4, dy4);
                float dx5 = R.c_2.d(scope.Q()) - (radius * 0.1f);
                float dy5 = R.c_2.e(scope.Q()) + (radius * 0.28f);
                path.f(dx5, dy5);
                float dx6 = R.c_2.d(scope.Q()) - (radius * 0.28f);
                float dy6 = R.c_2.e(scope.Q()) + (radius * 0.16f);
                path.f(dx6, dy6);
                path.c();
                U.d_2.I(scope, path, S.o_2.c(4294952253L), null, 60);
                return unit;
            }
            case 2:
            {
                Droplet item = (Droplet) it;
                Intrinsics.checkNotNullParameter(item, "it");
                // True once life has dropped to zero or below; case 7 applies the same rule to
                // sparks.
                return item.life <= 0.0f;
            }
            // Kinds 3, 20 and 22 only check the type: a non-matching argument throws
            // ClassCastException and null throws NullPointerException.
            case 3:
            {
                ((Integer) it).getClass();
                return unit;
            }
            case 4:
            {
                Burst item = (Burst) it;
                Intrinsics.checkNotNullParameter(item, "it");
                // True only once age exceeds 1.2; an age of exactly 1.2 returns false.
                return item.age > 1.2f;
            }
            case 5:
            {
                Intrinsics.checkNotNullParameter((k.q_2) it, "$this$AnimatedContent");
                // Enter joins a piece built from the 300 spec and factor 0.7 with one built from
                // the 250 spec, and exit uses the 180 spec; case 17 reuses this structure with
                // other numbers.
                L_2 enter = G_2.c(l.e_2.l(300, 0, null, 6), 0.7f, 4).a(G_2.a(l.e_2.l(250, 0, null, 6), 2));
                M_2 exit = G_2.b(l.e_2.l(180, 0, null, 6), 2);
                return new A_2(enter, exit);
            }
            case 6:
            {
                U.d_2 scope = (U.d_2) it;
                Intrinsics.checkNotNullParameter(scope, "$this$RoundButton");
                long center = scope.Q();
                // size is 0.3 of the value read from scope.b(); with 100 it is 30, which gives a
                // dip of 6.
                float size = R.f_2.c(scope.b()) * 0.3f;
                S.i_2 path = S.o_2.f();
                float left = R.c_2.d(center) - size;
                float cy = R.c_2.e(center);
                float dip = 0.2f * size;
                // Closed three-point path: the side corners lie at cy - dip, size to either side
                // of center, and the middle point lies at cy - size.
                path.g(left, cy - dip);
                path.f(R.c_2.d(center), R.c_2.e(center) - size);
                path.f(R.c_2.d(center) + size, R.c_2.e(center) - dip);
                path.c();
                U.d_2.I(scope, path, S.o_2.c(4293418314L), null, 60);
                // Two rows of two colored tiles.
                for (int row = 0; row < 2; row++) {
                    for (int col = 0; col < 2; col++) {
                        // Palette indices are 3 and 4 for row 0 and 5 and 6 for row 1; positions
                        // step 0.8·size per column from cx - 0.75·size and 0.55·size per row from
                        // cy - 0.1·size.
                        U.d_2.V(scope, Palette.color(row * 2 + 3 + col),
                                a.a_2.e(col * size * 0.8f + (R.c_2.d(center) - 0.75f * size),
                                        row * size * 0.55f + (R.c_2.e(center) - size * 0.1f)),
                                H1.a_2.e(0.65f * size, 0.45f * size), 0.0f, 120);
                    }
                }
                return unit;
            }
            case 7:
            {
                app.game.Particle item = (app.game.Particle) it;
                Intrinsics.checkNotNullParameter(item, "it");
                return item.life <= 0.0f;
            }
            case 8:
            {
                double t = (Double) it;
                // Decays from 1 at t = 0 to about 0.37 at t = 0.04.
                return Math.exp(-t * 25);
            }
            case 9:
            {
                double t = (Double) it;
                // Half a sine wave: 0 at t = 0 and at t = 1, with a peak of 1 at t = 0.5.
                return Math.sin(t * Math.PI);
            }
            case 10:
            {
                double t = (Double) it;
                // Falls to about 0.37 by t ≈ 0.033, faster than case 8.
                return Math.exp(-t * 30);
            }
            case 11:
            {
                double t = (Double) it;
                // rise climbs linearly and caps at 1 from t = 0.125; at t = 0.0625 the result is
                // 0.5 × e^-0.25 ≈ 0.39.
                double rise = Math.min(1.0, 8 * t);
                return Math.exp(-t * 4) * rise;
            }
            case 12:
            {
                double t = (Double) it;
                double arc = Math.sin(Math.PI * t);
                // The rate-50 sine term swings the factor between 0.2 and 1.0, and arc pins the
                // result to 0 at t = 0 and at t = 1.
                return (Math.sin(t * 50) * 0.4 + 0.6) * arc;
            }
            case 13:
            {
                double t = (Double) it;
                // Caps at 1 from t = 0.025, five times sooner than the ramp in case 11, then
                // decays as e^-5t.
                double rise = Math.min(1.0, 40 * t);
                return Math.exp(-t * 5) * rise;
            }
            case 14:
            {
                double t = (Double) it;
                // Reaches about 0.37 at t ≈ 0.11, the slowest of the plain decays.
                return Math.exp(-t * 9);
            }
            case 15:
            {
                double t = (Double) it;
                // Same 0.2 to 1.0 swing as case 12 but at rate 60, scaled down linearly by 1 - t;
                // it reaches 0 at t = 1 and turns negative past it.
                return (Math.sin(t * 60) * 0.4 + 0.6) * (1 - t);
            }
            case 16:
            {
                double t = (Double) it;
                // Reaches about 0.37 at t = 0.05.
                return Math.exp(-t * 20);
            }
            case 17:
            {
                k.q_2 scope = (k.q_2) it;
                Intrinsics.checkNotNullParameter(scope, "$this$AnimatedContent");
                A_2 transform;
                // A non-null c() gets case 5's structure with the 380, 300 and 200 specs and
                // factor 0.6; null gets a plain 300 enter and an exit that joins an S_2 (0.6,
                // TransformOrigin.b, the 320 spec) with a 260 piece.
                if (scope.c() != null) {
                    L_2 enter = G_2.c(l.e_2.l(380, 0, null, 6), 0.6f, 4).a(G_2.a(l.e_2.l(300, 0, null, 6), 2));
                    M_2 exit = G_2.b(l.e_2.l(200, 0, null, 6), 2);
                    transform = new A_2(enter, exit);
                } else {
                    L_2 enter = G_2.a(l.e_2.l(300, 0, null, 6), 2);
                    o0_2 scaleSpec = l.e_2.l(320, 0, null, 6);
                    long origin = TransformOrigin.b;
                    M_2 exit = new M_2(new V_2(null, null, new S_2(0.6f, origin, scaleSpec), false, null, 55))
                            .a(G_2.b(l.e_2.l(260, 0, null, 6), 2));
                    transform = new A_2(enter, exit);
                }
                return transform;
            }
            case 18:
            {
                U.d_2 scope = (U.d_2) it;
                Intrinsics.checkNotNullParameter(scope, "$this$RoundButton");
                long center = scope.Q();
                float size = R.f_2.c(scope.b()) * 0.3f;
                float cx = R.c_2.d(center);
                float shift = 0.2f * size;
                // ringCenter is derived from center with shift and cx - shift; the line then runs
                // from ringCenter plus 0.55·size on both axes to center plus 0.9·size on both
                // axes.
                long ringCenter = Q1.a_2.f(shift, cx - shift, center);
                long lineColor = S.o_2.c(4286204714L);
                float rx = R.c_2.d(ringCenter);
                float startOffset = 0.55f * size;
                long lineStart = a.a_2.e(rx + startOffset, R.c_2.e(ringCenter) + startOffset);
                float cx2 = R.c_2.d(center);
                float endOffset = 0.9f * size;
                U.d_2.p(scope, lineColor, lineStart, a.a_2.e(cx2 + endOffset, R.c_2.e(center) + endOffset),
                        size * 0.35f, 1, 480);
                long fillColor = S.o_2.c(4290635519L);
                float ringRadius = 0.72f * size;
                U.d_2.e0(scope, fillColor, ringRadius, ringCenter, null, 120);
                // Uses the same radius and center as the call above; only the color, an added
                // U.g_2 built from 0.18·size and the last argument 104 instead of 120 differ.
                U.d_2.e0(scope, S.o_2.c(4282006106L), ringRadius, ringCenter, new U.g_2(0.18f * size, 0, null, 30), 104);
                // Three dots spread around the ring's center.
                for (int i = 0; i < 3; i++) {
                    long dotColor = S.o_2.c(4293418314L);
                    float ringX = R.c_2.d(ringCenter);
                    // Angles 0, 2.1 and 4.2 radians spread the three dots roughly evenly, each
                    // 0.3·size from ringCenter and with radius 0.13·size.
                    double angle = i * 2.1f;
                    float dotX = (float) Math.cos(angle) * size * 0.3f + ringX;
                    float ringY = R.c_2.e(ringCenter);
                    U.d_2.e0(scope, dotColor, size * 0.13f,
                            a.a_2.e(dotX, (float) Math.sin(angle) * size * 0.3f + ringY), null, 120);
                }
                return unit;
            }
            case 19:
            {
                U.d_2 scope = (U.d_2) it;
                Intrinsics.checkNotNullParameter(scope, "$this$RoundButton");
                float radius = R.f_2.c(scope.b());
                long center = scope.Q();
                S.i_2 path = S.o_2.f();
                float cx = R.c_2.d(center);
                // Case 19 scales by the full radius rather than 0.3 of it; half sets both the
                // half-width of the triangle and the height of its middle point.
                float half = 0.26f * radius;
                float cy = R.c_2.e(center);
                float lift = 0.02f * radius;
                path.g(cx - half, cy - lift);
                path.f(R.c_2.d(center), R.c_2.e(center) - half);
                path.f(R.c_2.d(center) + half, R.c_2.e(center) - lift);
                path.c();
                U.d_2.I(scope, path, S.o_2.c(4293418314L), null, 60);
                long bodyColor = S.o_2.c(4283076825L);
                float bodyX = R.c_2.d(center) - 0.18f * radius;
                // The two V calls take the pairs (0.36·radius, half) and (0.1·radius,
                // 0.16·radius), placed 0.18·radius and 0.05·radius left of center.
                U.d_2.V(scope, bodyColor, Q1.a_2.p(radius, 0.04f, R.c_2.e(center), bodyX),
                        H1.a_2.e(0.36f * radius, half), 0.0f, 120);
                long doorColor = S.o_2.c(4294955366L);
                float doorX = R.c_2.d(center) - 0.05f * radius;
                U.d_2.V(scope, doorColor, Q1.a_2.e(radius, 0.06f, R.c_2.e(center), doorX),
                        H1.a_2.e(0.1f * radius, radius * 0.16f), 0.0f, 120);
                return unit;
            }
            case 20:
            {
                ((Float) it).getClass();
                float value = QuizComposablesKt.defaultValue;
                return unit;
            }
            case 21:
            {
                n0.h_2 properties = (n0.h_2) it;
                Intrinsics.checkNotNullParameter(properties, "$this$semantics");
                // Passes the fixed string to n0.q_2.c on the $this$semantics receiver; the default
                // branch does the same with its own string.
                n0.q_2.c(properties, "Heat dial");
                return unit;
            }
            case 22:
            {
                ((Float) it).getClass();
                return unit;
            }
            // Catches kind 23 and every other unlisted value, so any out-of-range kind lands here
            // and expects an n0.h_2.
            default:
            {
                n0.h_2 properties = (n0.h_2) it;
                Intrinsics.checkNotNullParameter(properties, "$this$semantics");
                n0.q_2.c(properties, "Grown-ups: hold");
                return unit;
            }
        }
    }
}
