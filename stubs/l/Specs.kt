// Stand-ins for androidx.compose.animation.core's animation specs under their minified names: o0_2 a
// tween spec, e_2.l tween$default.
package l

class o0_2(@JvmField val durationMillis: Int, @JvmField val delayMillis: Int, @JvmField val easing: Any?)

object e_2 {
    /** tween$default(duration, delay, easing, mask): bit 1 = 300 ms, 2 = no delay, 4 = FastOutSlowIn. */
    @JvmStatic
    fun l(duration: Int, delay: Int, easing: Any?, mask: Int) =
        o0_2(if (mask and 1 != 0) 300 else duration, if (mask and 2 != 0) 0 else delay, if (mask and 4 != 0) null else easing)


    /** rememberInfiniteTransition(label): its play time runs on the frame clock. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun j(label: String): InfiniteTransition {
        val transition = androidx.compose.runtime.remember { InfiniteTransition() }
        androidx.compose.runtime.LaunchedEffect(transition) {
            val start = androidx.compose.runtime.withFrameNanos { it }
            while (true) androidx.compose.runtime.withFrameNanos { transition.playTimeNanos.longValue = it - start }
        }
        return transition
    }

    /** infiniteRepeatable(animation, repeatMode, mask): repeat mode 2 plays every other round backwards. */
    @JvmStatic
    fun i(animation: o0_2, repeatMode: Int, mask: Int) = InfiniteRepeatableSpec(animation, repeatMode == 2)

    /** animateFloat(transition, initial, target, spec, label): the value at the transition's play time. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun d(transition: InfiniteTransition, initial: Float, target: Float, spec: InfiniteRepeatableSpec, label: String = "FloatAnimation"): G_2 =
        androidx.compose.runtime.remember(transition, initial, target, spec) {
            G_2(androidx.compose.runtime.derivedStateOf {
                val duration = spec.animation.durationMillis.coerceAtLeast(1) * 1_000_000L
                val round = transition.playTimeNanos.longValue / duration
                val fraction = (transition.playTimeNanos.longValue % duration) / duration.toFloat()
                val played = if (spec.reverse && round % 2 == 1L) 1f - fraction else fraction
                // The curve is always FastOutSlowIn, whatever easing the spec holds. A Compose
                // tween follows the easing it is given.
                initial + (target - initial) * fastOutSlowIn(played)
            })
        }
}

/** Outlined hash step: (hash + value.hashCode) * multiplier. */
object j_2 {
    @JvmStatic
    fun b(value: Int, hash: Int, multiplier: Int) = (hash + value.hashCode()) * multiplier
}

/** FastOutSlowIn: the cubic Bézier (0.4, 0, 0.2, 1) solved for x. */
fun fastOutSlowIn(x: Float): Float {
    if (x <= 0f) return 0f
    if (x >= 1f) return 1f
    fun bezier(t: Float, p1: Float, p2: Float) = 3 * (1 - t) * (1 - t) * t * p1 + 3 * (1 - t) * t * t * p2 + t * t * t
    var lo = 0f
    var hi = 1f
    repeat(30) {
        val mid = (lo + hi) / 2
        if (bezier(mid, 0.4f, 0.2f) < x) lo = mid else hi = mid
    }
    return bezier((lo + hi) / 2, 0f, 1f)
}

/**
 * Animatable (d_2): a float that snaps (d) or animates (b, animateTo$default) frame by frame on the
 * coroutine's frame clock; a new snap or animation stops the running one. Its value is also read as
 * animation.ArcProgress.
 */
class d_2(initial: Float) : animation.ArcProgress {
    private val state = androidx.compose.runtime.mutableFloatStateOf(initial)
    private var generation = 0
    val value: Float get() = state.floatValue

    override fun value(): Any = state.floatValue

    suspend fun d(target: Float) {
        generation++
        state.floatValue = target
    }

    suspend fun animateTo(target: Float, spec: o0_2) {
        val mine = ++generation
        val start = state.floatValue
        val begin = androidx.compose.runtime.withFrameNanos { it }
        while (true) {
            val done = androidx.compose.runtime.withFrameNanos { now ->
                if (mine != generation) throw kotlinx.coroutines.CancellationException("Animation replaced")
                val elapsed = (now - begin) / 1_000_000f - spec.delayMillis
                val fraction = if (spec.durationMillis <= 0) 1f else (elapsed / spec.durationMillis).coerceIn(0f, 1f)
                // The spec's easing is never read; every animation follows FastOutSlowIn. A
                // Compose tween uses the easing it was given.
                state.floatValue = start + (target - start) * fastOutSlowIn(fraction)
                fraction >= 1f
            }
            if (done) return
        }
    }

    companion object {
        /** animateTo$default(animatable, target, spec, mask): bit 2 takes the default spring-like tween. */
        @JvmStatic
        suspend fun b(animatable: d_2, target: Float, spec: o0_2?, mask: Int) =
            animatable.animateTo(target, if (mask and 2 != 0 || spec == null) e_2.l(0, 0, null, 7) else spec)
    }
}


/** InfiniteTransition: the time it has been playing. */
class InfiniteTransition {
    val playTimeNanos = androidx.compose.runtime.mutableLongStateOf(0L)
}

/** InfiniteRepeatableSpec */
data class InfiniteRepeatableSpec(val animation: o0_2, val reverse: Boolean)

/** InfiniteTransition's animation state (TransitionAnimationState): k its value. */
class G_2(@JvmField val k: androidx.compose.runtime.State<Float>) : z.R0_2<Float>, androidx.compose.runtime.State<Float> by k


/**
 * rememberInfiniteTransition().animateFloat(0, 1, infiniteRepeatable(tween(durationMillis, LinearEasing))):
 * the value runs from 0 to 1 over each period on the frame clock, then starts again.
 */
@androidx.compose.runtime.Composable
fun rememberInfiniteProgress(durationMillis: Int): G_2 {
    val value = androidx.compose.runtime.remember { androidx.compose.runtime.mutableFloatStateOf(0f) }
    androidx.compose.runtime.LaunchedEffect(durationMillis) {
        val start = androidx.compose.runtime.withFrameNanos { it }
        while (true) {
            androidx.compose.runtime.withFrameNanos { now -> value.floatValue = ((now - start) / 1_000_000f % durationMillis) / durationMillis }
        }
    }
    return androidx.compose.runtime.remember(value) { G_2(value) }
}
