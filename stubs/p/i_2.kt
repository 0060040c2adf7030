// Stand-in for foundation's Arrangement object under its minified name: a Start, b Top.
package p

import androidx.compose.foundation.layout.Spaced

object i_2 {
    private class Packed : Spaced(0f, -1f), f_2

    @JvmField
    val a: androidx.compose.foundation.layout.Arrangement = Packed()

    @JvmField
    val b: f_2 = Packed()
}
