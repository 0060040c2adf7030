// Stand-in for androidx.compose.ui.text.TextStyle under its minified name: colour (packed), size in
// sp, weight (400 normal, 700 bold), alignment (0 start, 1 center, 2 end) and line height in sp.
package p0

/**
 * merge always takes other's fontSize and fontWeight, even unspecified ones; Compose's
 * TextStyle.merge keeps this style's in that case.
 */
data class E_2(
    @JvmField val color: Long = 0L,
    @JvmField val fontSize: Float = 16f,
    @JvmField val fontWeight: Int = 400,
    @JvmField val textAlign: Int = 0,
    @JvmField val lineHeight: Float = 0f,
) {
    /** This style with other's set values over it. */
    fun merge(other: E_2?): E_2 = if (other == null) this else E_2(
        if (other.color != 0L) other.color else color, other.fontSize, other.fontWeight,
        if (other.textAlign != 0) other.textAlign else textAlign, if (other.lineHeight != 0f) other.lineHeight else lineHeight,
    )

    // The drawn letters' style.

    /** TextStyle(color, fontSize (a packed sp TextUnit), fontWeight, fontFamily, mask) */
    constructor(color: Long, fontSize: Long, fontWeight: t0.y_2?, fontFamily: t0.q_2?, mask: Int) :
        this(color, Float.fromBits(fontSize.toInt()), fontWeight?.weight ?: 400) {
        this.fontFamily = fontFamily
    }

    @JvmField
    var fontFamily: t0.q_2? = null

    /** spanStyle */
    @JvmField
    val a = x_2(color)

    /** color */
    fun b(): Long = color

    // The weight of emphasized text (FontWeight.SemiBold).
    companion object {
        @JvmField
        val SemiBold = 600

        /** copy$default(style, color, ..., mask): only the colour is given. */
        @JvmStatic
        fun a(style: E_2, color: Long, fontSize: Long, fontWeight: t0.y_2?, fontStyle: Any?, fontSynthesis: Long, letterSpacing: Long,
              fontFamily: t0.q_2?, shadow: androidx.compose.ui.graphics.Shadow?, mask: Int): E_2 =
            style.copy(color = if (mask and 1 != 0) style.color else color).also { it.fontFamily = style.fontFamily }
    }
}
