// Stand-in for androidx.compose.ui.graphics.Brush under its minified name: a vertical linear
// gradient of colours, evenly spaced from startY to endY, as an android.graphics shader.
package S;

import java.util.List;

public final class B_2 {
    public final List<t_2> colors;
    public final float startY;
    public final float endY;

    public B_2(List<t_2> colors, float startY, float endY) {
        this.colors = colors;
        this.startY = startY;
        this.endY = endY;
    }

    public android.graphics.Shader shader() {
        int[] argb = new int[colors.size()];
        for (int i = 0; i < argb.length; i++) {
            argb[i] = o_2.argb(colors.get(i).a);
        }
        return new android.graphics.LinearGradient(0f, startY, 0f, endY, argb, null, android.graphics.Shader.TileMode.CLAMP);
    }
}
