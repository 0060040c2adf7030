// Stand-ins for material3's internal AnchoredDraggableState (p_2) and its AnchoredDragScope (m_2)
// under minified names: the offset (i_3) moves between anchors (value to offset) by drags and by
// animations; each animation frame goes through the app's dragTo lambda (ui.ContentLambda default
// mode), which sets the offset and the last velocity (j).
package x

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameNanos

class p_2(initialValue: Any?, anchors: Map<Any?, Float> = emptyMap()) {
    @JvmField
    val i_3 = z.b0_2(mutableFloatStateOf(Float.NaN))

    @JvmField
    val j = z.b0_2(mutableFloatStateOf(0f))

    var currentValue by mutableStateOf(initialValue)
    var anchors by mutableStateOf(anchors)
    val offset: Float get() = i_3.h()

    /** Sets new anchors; an offset not yet set goes to the current value's anchor. */
    fun updateAnchors(anchors: Map<Any?, Float>) {
        this.anchors = anchors
        if (offset.isNaN()) anchors[currentValue]?.let { i_3.i(it) }
    }

    /** Moves the offset by delta within the anchors; returns what was used. */
    fun dispatchRawDelta(delta: Float): Float {
        if (anchors.isEmpty()) return 0f
        val current = if (offset.isNaN()) 0f else offset
        val next = (current + delta).coerceIn(anchors.values.min(), anchors.values.max())
        i_3.i(next)
        return next - current
    }

    /** Animates to target's anchor, frame by frame through the drag scope. */
    suspend fun animateTo(target: Any?, velocity: Float = j.h()) {
        val to = anchors[target] ?: return
        val previous = kotlin.jvm.internal.Ref.FloatRef().apply { element = if (offset.isNaN()) to else offset }
        val from = previous.element
        val scope = m_2(this)
        val begin = withFrameNanos { it }
        var last = begin
        while (true) {
            val done = withFrameNanos { now ->
                val fraction = ((now - begin) / 1_000_000f / 300f).coerceIn(0f, 1f)
                val value = from + (to - from) * l.fastOutSlowIn(fraction)
                val seconds = (now - last) / 1e9f
                last = now
                ui.ContentLambda(scope, 6, previous).i(value, if (seconds > 0f) (value - previous.element) / seconds else velocity)
                fraction >= 1f
            }
            if (done) break
        }
        currentValue = target
    }

    /** After a drag: the anchor the velocity points to, or else the nearest. */
    suspend fun settle(velocity: Float) {
        val current = offset
        // A fixed velocity of 400 and the nearest-anchor rule stand in for material3's
        // velocityThreshold and positionalThreshold.
        val target = if (Math.abs(velocity) > 400f) {
            anchors.entries.filter { if (velocity > 0) it.value > current else it.value < current }.minByOrNull { Math.abs(it.value - current) }
        } else null
        animateTo((target ?: anchors.entries.minByOrNull { Math.abs(it.value - current) } ?: return).key, velocity)
    }
}

/** AnchoredDragScope; a is the state it drags. */
class m_2(@JvmField val a: p_2)
