// Stand-in for Color statics under a readable made-up name: withAlpha copy(alpha), accent White;
// hands on to S.t_2.
package graphics;

public final class BrushKt {
    public static final long accent = S.t_2.d;
    // the dark of a hole (the picker's nut)
    public static final long baseColor = S.o_2.c(0xFF2A2A40L);

    private BrushKt() {
    }

    public static long withAlpha(float alpha, long color) {
        return S.t_2.b(alpha, color);
    }
}
