// The readable name that the app's code gives to LocalDensity: the density of the display, unless a
// composition provides another.
package app.focus;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class FocusDensity {
    /**
     * Compose's LocalDensity default throws, while this default gives the system display density.
     */
    public static final ProvidableCompositionLocal localDensity = CompositionLocalKt.staticCompositionLocalOf(() -> new app.geometry.Density() {
        @Override
        public float getDensity() {
            return android.content.res.Resources.getSystem().getDisplayMetrics().density;
        }
    });

    private FocusDensity() {
    }
}
