// Stand-ins for androidx.compose.animation.core's animation specs under their minified names: o0_2 a
// tween spec, e_2.l tween$default.
package l

class o0_2(@JvmField val durationMillis: Int, @JvmField val delayMillis: Int, @JvmField val easing: Any?)

object e_2 {
    /** tween$default(duration, delay, easing, mask): bit 1 = 300 ms, 2 = no delay, 4 = FastOutSlowIn. */
    @JvmStatic
    fun l(duration: Int, delay: Int, easing: Any?, mask: Int) =
        o0_2(if (mask and 1 != 0) 300 else duration, if (mask and 2 != 0) 0 else delay, if (mask and 4 != 0) null else easing)
}
