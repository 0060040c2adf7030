// Stand-in for androidx.compose.ui.graphics.Brush.Companion under a minified name: o verticalGradient.
package B0;

import java.util.List;

public final class c_2 {
    private c_2() {
    }

    // verticalGradient(colors, startY, endY)
    public static S.B_2 o(List colors, float startY, float endY) {
        return S.B_2.linear(colors, R.c_2.pack(0f, startY), R.c_2.pack(0f, endY));
    }
}
