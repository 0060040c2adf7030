// Placeholder (area E) of a file owned by another area, until it compiles there; see scaffold/README.md.
// Modes 4 and 5 are the first commit's code (Button's content row, and its text style).
package ui;

import w.K0_2;
import w.P0_2;

import z.i0_2;

public final class ContentLambda implements E1.e_2 {
    public final int mode;
    public final Object first;
    public final Object second;

    public ContentLambda(Object first, int mode, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        switch (mode) {
            case 4: {
                z.p_2 composer = (z.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.y()) {
                    composer.N();
                } else {
                    L.l_2 modifier = androidx.compose.foundation.layout.b_2.a(androidx.compose.foundation.layout.c_2.a(w.e_2.c,
                            w.e_2.d), (p.H_2) first);
                    p.N_2 measurePolicy = p.L_2.a(p.i_2.c, L.a_2.r, composer, 54);
                    int keyHash = composer.P;
                    i0_2 localMap = composer.n();
                    L.l_2 materialized = L.n_2.d(modifier, composer);
                    h0.n_2 nodeFactory = h0.i_2.b;
                    if (!(composer.a_3 instanceof z.e_2)) {
                        z.d_2.H();
                        throw null;
                    }
                    composer.V();
                    if (composer.O) {
                        composer.m(nodeFactory);
                    } else {
                        composer.e0();
                    }
                    z.d_2.S(h0.i_2.e, measurePolicy, composer);
                    z.d_2.S(h0.i_2.d, localMap, composer);
                    h0.h_2 setKeyHash = h0.i_2.f;
                    if (composer.O || !F1.i_2.a(composer.I(), keyHash)) {
                        Q1.a_2.j(keyHash, composer, keyHash, setKeyHash);
                    }
                    z.d_2.S(h0.i_2.c, materialized, composer);
                    p.O_2 rowScope = p.O_2.a_3;
                    ((E1.f_2) second).g(rowScope, composer, 6);
                    composer.q(true);
                }
                return r1.n_2.a;
            }
            case 5: {
                z.p_2 composer = (z.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.y()) {
                    composer.N();
                } else {
                    P0_2 drawerState = (P0_2) first;
                    K0_2.a(drawerState.j, (H.c_2) (E1.e_2) second, composer, 0);
                }
                return r1.n_2.a;
            }
            default:
                throw new UnsupportedOperationException("placeholder");
        }
    }
}
