// Stand-ins for foundation's ScrollState and its remembered initialiser under the names ScreenLambda
// uses: the scroll offset in pixels (a state, so a scroll lays out again) within 0..maxValue, which
// the scrolling layout sets from the content's size.
package scroll

import androidx.compose.runtime.mutableIntStateOf

class ScrollPosition(initial: Int) {
    private val state = mutableIntStateOf(initial)

    @Volatile
    var maxValue = Int.MAX_VALUE

    val value: Int get() = state.intValue

    /** Scrolls by delta pixels within the bounds; returns the distance scrolled. */
    fun scrollBy(delta: Float): Float {
        val before = state.intValue
        // Each delta is rounded alone, so five 0.4 px scrolls move nothing; Compose's ScrollState
        // carries the fraction over.
        state.intValue = Math.round(before + delta).coerceIn(0, maxValue)
        return (state.intValue - before).toFloat()
    }

    companion object {
        @JvmField
        val saver = savers.StateSaver({ (it as ScrollPosition).value }, { ScrollPosition(it as Int) })
    }
}

/** rememberScrollState's initialiser. */
class ScrollStateFactory(private val initial: Int) : functions.ComposeProducer {
    override fun invoke(): Any = ScrollPosition(initial)

    override fun equals(other: Any?) = other is ScrollStateFactory && other.initial == initial
    override fun hashCode() = initial
}
