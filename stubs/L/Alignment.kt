// Stand-ins for androidx.compose.ui.Alignment under minified names: d_2 Alignment (2-D), b_2
// Alignment.Horizontal, c_2 Alignment.Vertical, and a_2 the alignments the app names.
package L

/** Alignment: where a box of (width, height) goes in a space; x in the high 32 bits, y low. */
fun interface d_2 {
    fun align(width: Int, height: Int, spaceWidth: Int, spaceHeight: Int): Long
}

/** Alignment.Horizontal */
fun interface b_2 {
    fun align(size: Int, space: Int): Int
}

/** Alignment.Vertical */
fun interface c_2 {
    fun align(size: Int, space: Int): Int
}

/**
 * There is no layout direction here, so the horizontal bias is never mirrored for right-to-left,
 * unlike Compose's BiasAlignment, which negates it in RTL.
 */
fun bias(bias: Float, size: Int, space: Int): Int = Math.round((space - size) / 2f * (1 + bias))

fun biasAlignment(horizontal: Float, vertical: Float) = d_2 { w, h, sw, sh ->
    (bias(horizontal, w, sw).toLong() shl 32) or (bias(vertical, h, sh).toLong() and 0xFFFFFFFFL)
}

fun packedX(offset: Long) = (offset shr 32).toInt()
fun packedY(offset: Long) = offset.toInt()

object a_2 {
    /** TopStart */
    @JvmField val h = biasAlignment(-1f, -1f)
    /** TopCenter */
    @JvmField val i = biasAlignment(0f, -1f)
    /** TopEnd */
    @JvmField val j = biasAlignment(1f, -1f)
    @JvmField val CenterStart = biasAlignment(-1f, 0f)
    /** Center */
    @JvmField val l = biasAlignment(0f, 0f)
    @JvmField val CenterEnd = biasAlignment(1f, 0f)
    @JvmField val BottomStart = biasAlignment(-1f, 1f)
    @JvmField val BottomCenter = biasAlignment(0f, 1f)
    @JvmField val BottomEnd = biasAlignment(1f, 1f)
    /** Top */
    @JvmField val q = c_2 { size, space -> bias(-1f, size, space) }
    /** CenterVertically */
    @JvmField val r = c_2 { size, space -> bias(0f, size, space) }
    @JvmField val Bottom = c_2 { size, space -> bias(1f, size, space) }
    /** Start */
    @JvmField val s = b_2 { size, space -> bias(-1f, size, space) }
    /** CenterHorizontally */
    @JvmField val t = b_2 { size, space -> bias(0f, size, space) }
    @JvmField val End = b_2 { size, space -> bias(1f, size, space) }
}
