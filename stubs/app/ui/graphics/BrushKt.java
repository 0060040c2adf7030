// Stand-in for Compose's Color.White and Color.copy(alpha) under the names AtomDrawer uses.
package app.ui.graphics;

public final class BrushKt {
    public static final long neutral = S.t_2.d;

    private BrushKt() {
    }

    public static long withAlpha(float alpha, long color) {
        return S.t_2.b(alpha, color);
    }
}
