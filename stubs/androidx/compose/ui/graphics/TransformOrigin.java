// Stand-in for androidx.compose.ui.graphics.TransformOrigin: b Center
// (pivot fractions 0.5, 0.5 packed like an Offset).
package androidx.compose.ui.graphics;

public final class TransformOrigin {
    public static final long b = R.c_2.pack(0.5f, 0.5f);

    private TransformOrigin() {
    }
}
