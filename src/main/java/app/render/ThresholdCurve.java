/*
 * Piecewise-linear lookup from temperature to a fraction, built from seven points. SandSimulation
 * compares fill values with these fractions to choose a phase.
 */
package app.render;

import kotlin.collections.CollectionsKt;

import a.a_2;
import java.util.List;
import r1.g_2;

public final class ThresholdCurve {
    public static final ThresholdCurve instance = new ThresholdCurve();
    // (fraction, temperature) pairs, ordered by rising temperature
    public static final List<g_2> points = CollectionsKt.listOf(new g_2[] {
        new g_2((Float) 0.0F, (Float) (-40.0F)),
        new g_2((Float) 0.20F, (Float) 0.0F),
        new g_2((Float) 0.30F, (Float) 34.0F),
        new g_2((Float) 0.50F, (Float) 100.0F),
        new g_2((Float) 0.65F, (Float) 300.0F),
        new g_2((Float) 0.85F, (Float) 1538.0F),
        new g_2((Float) 1.00F, (Float) 2000.0F)});

    // Maps a temperature linearly onto the fraction scale, clamped to [0, 1].
    public static float interpolate(float temp) {
        // Finds the first point whose temperature is at or above temp and interpolates from the
        // point before it. For 50, the segment from (0.30, 34) to (0.50, 100) gives 16 * 0.2 / 66
        // + 0.3 ≈ 0.348. Below -40 the first segment gives a negative value, so -80 gives -0.2 and
        // clamps to 0.
        int i = 1;
        while (i < points.size()) {
            final float upperFrac = ((Number) ((g_2) points.get(i)).h).floatValue();
            final float upperTemp = ((Number) ((g_2) points.get(i)).i).floatValue();
            if (temp <= upperTemp) {
                final float lowerFrac = ((Number) ((g_2) points.get(i - 1)).h).floatValue();
                final float lowerTemp = ((Number) ((g_2) points.get(i - 1)).i).floatValue();
                return a_2.s((temp - lowerTemp) * (upperFrac - lowerFrac) / (upperTemp - lowerTemp) + lowerFrac, 0.0F, 1.0F);
            }
            i++;
        }
        // Temperatures above 2000 match no segment and return the top fraction.
        return 1.0F;
    }
}
