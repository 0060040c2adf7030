// Stand-in for a Compose text statics class under a minified name: f the colour of a paint, with
// alpha applied unless it is NaN (Color.modulate).
package u1;

public final class b_2 {
    private b_2() {
    }

    public static long f(float alpha, long color) {
        return Float.isNaN(alpha) || alpha >= 1f ? color : S.t_2.b(S.t_2.alpha(color) * alpha, color);
    }
}
