// Stand-in for material3's progress indicators: a CircularProgressIndicator,
// b LinearProgressIndicator(progress), c the indeterminate LinearProgressIndicator.
package androidx.compose.material3;

import w.MaterialKt;

public final class ProgressIndicatorKt {
    private ProgressIndicatorKt() {
    }

    public static void a(int strokeWidth, int strokeCap, int changed, long color, long trackColor, L.l_2 modifier, z.p_2 composer) {
        // Here and below, color, trackColor and strokeCap go unused, though Compose's indicators
        // draw with them.
        MaterialKt.LabCircularProgress(modifier, strokeWidth, composer, 0);
    }

    public static void b(E1.a_2 progress, L.l_2 modifier, long color, long trackColor, int strokeCap, float gapSize,
            Object drawStopIndicator, z.p_2 composer, int changed) {
        MaterialKt.LabLinearProgress(progress, modifier, composer, 0);
    }

    public static void c(float gapSize, int strokeCap, int changed, long color, long trackColor, L.l_2 modifier, z.p_2 composer) {
        MaterialKt.LabLinearProgress(null, modifier, composer, 0);
    }
}
