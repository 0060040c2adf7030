// Area B (Wiggle World) scaffold: kinds 4 to 8 (the water quiz's pictures: ice cube, drop, steam,
// snowflake, flame) of src/main/java/app/effects/lab/ShapeDrawer.java, in the stand-ins' minified
// names, while that file stays excluded. Delete this file once the real one compiles.
package app.effects.lab;

import app.render.JarScreens;
import app.ui.draw.DrawingHelpers;

public final class ShapeDrawer implements E1.f_2 {
    public final int index;

    public ShapeDrawer(int index) {
        this.index = index;
    }

    @Override
    public final Object g(Object receiver, Object center, Object scale) {
        U.d_2 scope = (U.d_2) receiver;
        long pk = ((R.c_2) center).a;
        float minSize = (Float) scale;
        F1.i_2.e(scope, "<this>");
        float x = R.c_2.d(pk);
        float y = R.c_2.e(pk);
        switch (index) {
            case 4: {
                long topLeft = Q1.a_2.f(minSize * 0.7f, x - minSize * 0.7f, pk);
                long rectSize = H1.a_2.e(1.4f * minSize, 1.4f * minSize);
                long radius = a.a_2.a(0.2f * minSize, 0.2f * minSize);
                U.d_2.t0(scope, S.o_2.c(4292276735L), topLeft, rectSize, radius, null, 240);
                U.d_2.t0(scope, S.o_2.c(4287615988L), topLeft, rectSize, radius, new U.g_2(0.08f * minSize, 0, null, 30), 224);
                U.d_2.t0(scope, S.t_2.d, Q1.a_2.f(minSize * 0.5f, x - minSize * 0.5f, pk), H1.a_2.e(0.4f * minSize, 0.18f * minSize),
                        a.a_2.a(0.09f * minSize, 0.09f * minSize), null, 240);
                return r1.n_2.a;
            }
            case 5:
                JarScreens.drawDrop(scope, pk, 0.75f * minSize, theme.PaletteKt.primary);
                return r1.n_2.a;
            case 6:
                for (int i = -1; i < 2; i++) {
                    S.i_2 path = S.o_2.f();
                    float offset = i * minSize * 0.45f;
                    path.moveTo(x + offset, y + minSize * 0.7f);
                    path.cubicTo(x + offset - minSize * 0.3f, y + minSize * 0.25f, x + offset + minSize * 0.3f, y - minSize * 0.15f,
                            x + offset, y - minSize * 0.7f);
                    U.d_2.I(scope, path, S.o_2.c(4288656583L), new U.g_2(0.16f * minSize, 1, null, 26), 52);
                }
                return r1.n_2.a;
            case 7:
                DrawingHelpers.drawSnowflake(scope, pk, minSize, theme.PaletteKt.tintMain);
                return r1.n_2.a;
            default:
                if (index < 4) {
                    throw new IllegalStateException("ShapeDrawer " + index + " is in the real file");
                }
                DrawingHelpers.drawDefaultFlame(scope, Q1.a_2.e(minSize, 0.8f, y, x), minSize * 1.6f, 0.0f);
                return r1.n_2.a;
        }
    }
}
