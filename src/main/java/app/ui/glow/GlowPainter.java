/*
 * Paints five circles from the full radius inward, each smaller one over the last; the value
 * paired with the colour rises from 0.05 at ring 5 to 0.194 at ring 1, a fifth of the radius.
 */
package app.ui.glow;

// A soft glow: rings of the colour fading out from center to radius.
public final class GlowPainter {
    private GlowPainter() {
    }

    public static void drawGlow(U.d_2 scope, long center, float radius, long color) {
        for (int ring = 5; ring >= 1; ring--) {
            float fraction = ring / 5.0f;
            U.d_2.e0(scope, S.t_2.b(0.18f * (1.0f - fraction) + 0.05f, color), radius * fraction, center, null, 120);
        }
    }
}
