// The readable name that the app's code gives to Compose's Stroke (U.g_2, the one stand-in).
package drawing;

public final class StrokeStyle extends U.g_2 {
    public StrokeStyle(float width, int cap, paint.PathEffectHolder pathEffect, int mask) {
        super(width, cap, pathEffect, mask);
    }
}
