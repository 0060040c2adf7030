// Stand-in for androidx.compose.ui.graphics.TransformOrigin under its minified name: b Center
// (pivot fractions 0.5, 0.5 packed like an Offset).
package S;

public final class P_2 {
    public static final long b = R.c_2.pack(0.5f, 0.5f);

    private P_2() {
    }
}
