// Stand-in for Brush.Companion under its minified name: o verticalGradient(colors, startY, endY).
package B0;

import java.util.List;

public final class c_2 {
    private c_2() {
    }

    @SuppressWarnings("unchecked")
    public static S.B_2 o(List colors, float startY, float endY) {
        return new S.B_2(colors, startY, endY);
    }
}
