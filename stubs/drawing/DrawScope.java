// The readable name that the app's code gives to DrawScope's drawing statics (U.d_2, the one
// stand-in): drawCircle, drawRoundRect, drawRect and drawPath with the decompiled default masks.
package drawing;

public final class DrawScope {
    private DrawScope() {
    }

    public static void drawCircle(U.d_2 scope, long color, float radius, long center, U.g_2 style, int mask) {
        U.d_2.e0(scope, color, radius, center, style, mask);
    }

    public static void drawRoundRect(U.d_2 scope, long color, long topLeft, long size, long cornerRadius, U.g_2 style, int mask) {
        U.d_2.t0(scope, color, topLeft, size, cornerRadius, style, mask);
    }

    public static void drawRect(U.d_2 scope, long color, long topLeft, long size, float alpha, int mask) {
        U.d_2.V(scope, color, topLeft, size, alpha, mask);
    }

    public static void drawPath(U.d_2 scope, S.i_2 path, long color, U.g_2 style, int mask) {
        U.d_2.I(scope, path, color, style, mask);
    }
}
