// The readable name that the app's code gives to Compose's Offset(x, y) and CornerRadius(x, y),
// coerceAtLeast, and Modifier.scale (withWeight).
package util;

import androidx.compose.ui.draw.GraphicsLayerElement;

public final class MathUtils {
    private MathUtils() {
    }

    public static long offsetOf(float x, float y) {
        return R.c_2.pack(x, y);
    }

    public static long cornerRadiusOf(float x, float y) {
        return a.a_2.a(x, y);
    }

    public static float coerceAtLeast(float value, float min) {
        return a.a_2.p(value, min);
    }

    // scale(scale): the rest of the chain drawn scaled about its centre
    public static L.l_2 withWeight(L.l_2 modifier, float scale) {
        return modifier.e(new GraphicsLayerElement(scale, scale, 1f, 0f, 0f, 0f, 0.5f, 0.5f));
    }
}
