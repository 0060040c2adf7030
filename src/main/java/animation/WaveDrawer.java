/*
 * Draws a material over its shadow at a given centre and size, in one of two layouts chosen by
 * kind. g reads obj as the draw scope, obj2 as the centre and obj3 as the size. The material width
 * grows with its volume-to-mass ratio through a.a_2.q with 1.6.
 */
package animation;

import kotlin.Unit;

import app.ui.draw.DrawingHelpers;
import theme.PaletteKt;

public final class WaveDrawer implements E1.f_2 {
    public final int kind;
    public final MaterialKind particle;
    /**
     * Passed straight to DrawingHelpers.drawMaterial.
     */
    public final boolean highlighted;

    public WaveDrawer(MaterialKind particle, boolean highlighted, int kind) {
        this.kind = kind;
        this.particle = particle;
        this.highlighted = highlighted;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        Object apply;
        switch (this.kind) {
            case 0:
                U.d_2 scope = (U.d_2) obj;
                R.c_2 center = (R.c_2) obj2;
                float floatValue = (Float) obj3;
                long shadow = PaletteKt.Shadow;
                float x = R.c_2.d(center.a);
                // With size 10, halfWidth is 9 and the shadow is 18 wide.
                float halfWidth = floatValue * 0.9f;
                long j = center.a;
                U.d_2.V(scope, shadow, Q1.a_2.p(floatValue, 0.1f, R.c_2.e(j), x - halfWidth), H1.a_2.e(1.8f * floatValue, halfWidth), 0.0f, 120);
                float x1 = R.c_2.d(j);
                long offset = Q1.a_2.p(floatValue, 0.15f, R.c_2.e(j), x1);
                MaterialKind particle = this.particle;
                // Width is the a.a_2.q result for volume/mass and 1.6, times 0.9 of the size.
                float width = a.a_2.q(particle.volume / particle.mass, 1.6f) * halfWidth;
                DrawingHelpers.drawMaterial(scope, particle, this.highlighted, offset, width, floatValue * 0.6f, 0.0f);
                apply = Unit.INSTANCE;
                break;
            default:
                U.d_2 scope2 = (U.d_2) obj;
                R.c_2 center2 = (R.c_2) obj2;
                // Any kind other than 0 draws a taller shadow, 1.8 by 1.4 of the size, whose
                // top-left corner is 0.9 of the size left of and 0.6 above the centre.
                float floatValue2 = (Float) obj3;
                long shadow2 = PaletteKt.Shadow;
                float x2 = R.c_2.d(center2.a);
                float halfWidth2 = floatValue2 * 0.9f;
                long j2 = center2.a;
                float y2 = R.c_2.e(j2);
                float halfHeight = floatValue2 * 0.6f;
                U.d_2.V(scope2, shadow2, a.a_2.e(x2 - halfWidth2, y2 - halfHeight), H1.a_2.e(1.8f * floatValue2, 1.4f * floatValue2), 0.0f, 120);
                float x3 = R.c_2.d(j2);
                // The material is placed at 0.45 of the size and drawn 0.6 of the size tall.
                long offset2 = Q1.a_2.e(floatValue2, 0.45f, R.c_2.e(j2), x3);
                MaterialKind particle2 = this.particle;
                float width2 = a.a_2.q(particle2.volume / particle2.mass, 1.6f) * halfWidth2;
                DrawingHelpers.drawMaterial(scope2, particle2, this.highlighted, offset2, width2, halfHeight, 0.0f);
                apply = Unit.INSTANCE;
                break;
        }
        return apply;
    }
}
