// Stand-in for Brush.Companion under its minified name: o verticalGradient(colors, startY, endY).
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
