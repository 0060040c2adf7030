// The readable name that the app's code gives to Color.White.
package app.draw;

public final class BrushKt {
    public static final long DEFAULT = S.t_2.d;

    private BrushKt() {
    }
}
