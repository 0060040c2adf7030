// Stand-in for androidx.compose.ui.geometry.Size under its minified name: packed width and height.
package R;

public final class f_2 {
    private f_2() {
    }

    // minDimension
    public static float c(long size) {
        // No absolute values, unlike Compose's minDimension.
        return Math.min(d(size), b(size));
    }

    // width
    public static float d(long size) {
        return c_2.d(size);
    }

    // height
    public static float b(long size) {
        return c_2.e(size);
    }
}
