// Stand-in for the composition locals of androidx.compose.ui.platform (CompositionLocalsKt) under a
// minified name: f LocalDensity, i LocalFontFamilyResolver, l LocalLayoutDirection. Unless provided,
// the density is the display's and the direction left to right.
package app.focus

import androidx.compose.runtime.staticCompositionLocalOf

object h0_2 {
    @JvmField
    val f = staticCompositionLocalOf<A0.b_2> {
        // Compose throws when LocalDensity is read and nothing provides it; this stub falls back
        // to display metrics.
        val metrics = android.content.res.Resources.getSystem().displayMetrics
        A0.DensityValue(metrics.density, metrics.scaledDensity / metrics.density)
    }

    @JvmField
    val i = staticCompositionLocalOf { t0.m_2() }

    @JvmField
    val l = staticCompositionLocalOf { androidx.compose.ui.unit.LayoutDirection.Ltr }
}
