// Stand-in for androidx.compose.ui.graphics.Brush under its minified name: a linear gradient of
// colours between two points, as an android.graphics.Shader.
package S;

import android.graphics.LinearGradient;
import android.graphics.Shader;

import java.util.List;

public final class B_2 {
    public final int[] colors;
    public final long start;
    public final long end;

    public B_2(int[] colors, long start, long end) {
        this.colors = colors;
        this.start = start;
        this.end = end;
    }

    // The colours (boxed t_2) spread evenly from start to end.
    public static B_2 linear(List colors, long start, long end) {
        int[] argb = new int[colors.size()];
        for (int i = 0; i < argb.length; i++) {
            argb[i] = o_2.argb(((t_2) colors.get(i)).a);
        }
        return new B_2(argb, start, end);
    }

    public Shader shader() {
        return new LinearGradient(R.c_2.d(start), R.c_2.e(start), R.c_2.d(end), R.c_2.e(end), colors, null, Shader.TileMode.CLAMP);
    }
}
