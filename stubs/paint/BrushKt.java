// The readable name that the app's code gives to Compose's Color (S.t_2, the one stand-in): boxed by
// its constructor, base White, withAlpha copy(alpha).
package paint;

public final class BrushKt extends S.t_2 {
    public static final long base = S.t_2.d;

    public BrushKt(long color) {
        super(color);
    }

    public static long withAlpha(float alpha, long color) {
        return S.t_2.b(alpha, color);
    }
}
