/*
 * Draws the Sink or Float prompt around the given centre, scaling every offset and stroke width by
 * size so the picture grows with its slot.
 */
package animation;

import kotlin.Unit;

import theme.PaletteKt;

// The picture that asks the Sink or Float question: a block of water with an arrow dropping into
// it. Drawn like the answer pictures (WaveDrawer), as (DrawScope, centre, size).
public final class QuestionPicture implements E1.f_2 {
    public final int kind;

    public QuestionPicture(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        U.d_2 scope = (U.d_2) obj;
        long center = ((R.c_2) obj2).a;
        float size = (Float) obj3;
        float x = R.c_2.d(center);
        float y = R.c_2.e(center);
        // The water block starts at (x − 0.9·size, y) and spans 1.8·size by 0.7·size; with size 10
        // it runs from x − 9 to x + 9.
        U.d_2.V(scope, S.t_2.b(0.6f, PaletteKt.LIQUID), a.a_2.e(x - (0.9f * size), y), H1.a_2.e(1.8f * size, 0.7f * size), 0.0f, 120);
        long white = S.t_2.d;
        // All three white strokes are 0.12·size wide and end at (x, y − 0.15·size): the shaft
        // starts 0.9·size above the centre and the two heads start 0.25·size to either side.
        U.d_2.p(scope, white, a.a_2.e(x, y - (0.9f * size)), a.a_2.e(x, y - (0.15f * size)), 0.12f * size, 1, 480);
        U.d_2.p(scope, white, a.a_2.e(x - (0.25f * size), y - (0.4f * size)), a.a_2.e(x, y - (0.15f * size)), 0.12f * size, 1, 480);
        U.d_2.p(scope, white, a.a_2.e(x + (0.25f * size), y - (0.4f * size)), a.a_2.e(x, y - (0.15f * size)), 0.12f * size, 1, 480);
        return Unit.INSTANCE;
    }
}
