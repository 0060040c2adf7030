// The readable name that the app's code gives to Color.White and Color.copy(alpha).
package graphics;

public final class BrushKt {
    public static final long baseColor = S.t_2.d;

    private BrushKt() {
    }

    public static long withAlpha(float alpha, long color) {
        return S.t_2.b(alpha, color);
    }
}
