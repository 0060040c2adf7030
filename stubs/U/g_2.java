// Stand-in for androidx.compose.ui.graphics.drawscope.Stroke under its minified name.
package U;

import android.graphics.Paint;

import androidx.compose.ui.graphics.drawscope.DrawStyle;

public class g_2 extends DrawStyle {
    public final float width;
    public final int cap;
    public final Object pathEffect;

    // Stroke(width, cap, pathEffect, mask): bit 4 of the mask takes the default cap (butt), bit 16 no
    // path effect.
    public g_2(float width, int cap, Object pathEffect, int mask) {
        this.width = width;
        this.cap = (mask & 4) != 0 ? 0 : cap;
        this.pathEffect = (mask & 16) != 0 ? null : pathEffect;
    }

    // StrokeCap: 0 butt, 1 round, 2 square
    public static Paint.Cap androidCap(int cap) {
        return cap == 1 ? Paint.Cap.ROUND : cap == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT;
    }
}
