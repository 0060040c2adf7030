// Stand-in for Color statics under a readable made-up name: withAlpha copy(alpha), accent and
// baseColor White; hands on to S.t_2.
package graphics;

public final class BrushKt {
    public static final long accent = S.t_2.d;
    public static final long baseColor = S.t_2.d;

    private BrushKt() {
    }

    public static long withAlpha(float alpha, long color) {
        return S.t_2.b(alpha, color);
    }
}
