/*
 * Draws an optional picture centred in the canvas at 0.6 of half of R.f_2.c of the canvas size;
 * variant 1 first lays a card under it.
 */
package app.guess;

import kotlin.Unit;

// Draws a quiz picture in its canvas: the prompt (variant 0), or an option on its card (1).
public final class IconPainter implements E1.c_2 {
    public final E1.f_2 picture;
    public final int variant;

    public IconPainter(E1.f_2 picture, int variant) {
        this.picture = picture;
        this.variant = variant;
    }

    @Override
    public final Object k(Object o) {
        U.d_2 scope = (U.d_2) o;
        float radius = R.f_2.c(scope.b()) / 2.0F;
        if (variant == 1) {
            U.d_2.t0(scope, S.t_2.b(0.14F, S.t_2.d), 0L, scope.b(), a.a_2.a(radius * 0.3F, radius * 0.3F), null, 240);
        }
        if (picture != null) {
            // With R.f_2.c at 100 the radius is 50 and the picture gets size 30; a null picture
            // leaves only the card, or nothing at all for variant 0.
            picture.g(scope, new R.c_2(scope.Q()), radius * 0.6F);
        }
        return Unit.INSTANCE;
    }
}
