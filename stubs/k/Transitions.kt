// Stand-ins for androidx.compose.animation's AnimatedContent transitions under their minified names:
// G_2 the fadeIn/fadeOut/scaleIn builders, L_2 EnterTransition, M_2 ExitTransition, V_2
// TransitionData, S_2 Scale, A_2 ContentTransform, q_2 AnimatedContentTransitionScope. They carry the
// specs as data; the AnimatedContent stand-in reads them.
package k

import l.o0_2

class Fade(@JvmField val alpha: Float, @JvmField val spec: o0_2)

class S_2(@JvmField val scale: Float, @JvmField val origin: Long, @JvmField val spec: o0_2)

class V_2(@JvmField val fade: Fade?, @JvmField val slide: Any?, @JvmField val scale: S_2?, @JvmField val hold: Boolean,
          @JvmField val effects: Any?, mask: Int) {
    fun plus(other: V_2) = V_2(fade ?: other.fade, slide ?: other.slide, scale ?: other.scale, hold || other.hold, effects ?: other.effects, 0)
}

class L_2(@JvmField val data: V_2) {
    /** plus */
    fun a(other: L_2) = L_2(data.plus(other.data))
}

class M_2(@JvmField val data: V_2) {
    /** plus */
    fun a(other: M_2) = M_2(data.plus(other.data))
}

class A_2(@JvmField val enter: L_2, @JvmField val exit: M_2)

interface q_2 {
    /** initialState */
    fun c(): Any?
}

object G_2 {
    /**
     * With no spec given this is a 300 ms tween, unlike Compose, whose fadeIn, fadeOut and scaleIn
     * default to a spring.
     */
    private fun spec(spec: o0_2?, mask: Int) = if (mask and 1 != 0 || spec == null) l.e_2.l(300, 0, null, 6) else spec

    /** fadeIn(spec, initialAlpha = 0) */
    @JvmStatic
    fun a(spec: o0_2?, mask: Int) = L_2(V_2(Fade(0f, spec(spec, mask)), null, null, false, null, 0))

    /** fadeOut(spec, targetAlpha = 0) */
    @JvmStatic
    fun b(spec: o0_2?, mask: Int) = M_2(V_2(Fade(0f, spec(spec, mask)), null, null, false, null, 0))

    /** scaleIn(spec, initialScale, transformOrigin = center) */
    @JvmStatic
    fun c(spec: o0_2?, initialScale: Float, mask: Int) =
        L_2(V_2(null, null, S_2(if (mask and 2 != 0) 0f else initialScale, androidx.compose.ui.graphics.TransformOrigin.b, spec(spec, mask)), false, null, 0))
}


/** AnimatedVisibilityScope: the receiver of AnimatedVisibility's content. */
interface x_2 : anim.VisibilityScope

object VisibilityScopeInstance : x_2

/** AnimatedVisibility: the content fades in (300 ms) while visible and fades out before it leaves. */
@androidx.compose.runtime.Composable
fun AnimatedVisibility(visible: Boolean, modifier: L.l_2, content: @androidx.compose.runtime.Composable x_2.() -> Unit) {
    // Only alpha changes here. Compose's AnimatedVisibility by default also expands the content in
    // as it enters and shrinks it out as it leaves.
    val alpha = androidx.compose.runtime.remember { l.d_2(if (visible) 1f else 0f) }
    androidx.compose.runtime.LaunchedEffect(visible) { l.d_2.b(alpha, if (visible) 1f else 0f, l.e_2.l(300, 0, null, 6), 0) }
    if (visible || alpha.value > 0f) {
        androidx.compose.foundation.layout.Box(with(androidx.compose.ui.draw.GraphicsLayerElement(alpha = alpha.value)) { modifier.e(this) }) {
            VisibilityScopeInstance.content()
        }
    }
}

/** detectDragGestures' onDragStart(down, slopTriggerChange, overSlop) for the plain onDragStart(offset). */
class e_2(private val kind: Int, private val onDragStart: E1.c_2) : E1.f_2 {
    override fun g(down: Any?, slopTriggerChange: Any?, overSlop: Any?): Any? = onDragStart.k(R.c_2((down as androidx.compose.ui.input.pointer.PointerInputChange).position))
}

/** AnimatedContentScope: the receiver of AnimatedContent's content. */
interface m_2

private object ContentScopeInstance : m_2

/** The AnimatedContentTransitionScope transitionSpec is called with: c() is the state being left. */
private class ContentTransitionScope(val initial: Any?) : q_2 {
    override fun c(): Any? = initial
}

/** One state on screen, with the transition data it enters or leaves with; progress runs 0 to 1 while it enters. */
private class ShownState(val state: Any?, val progress: l.d_2, var data: V_2?)

private fun V_2?.longest(): o0_2 =
    listOfNotNull(this?.fade?.spec, this?.scale?.spec).maxByOrNull { it.durationMillis + it.delayMillis } ?: l.e_2.l(0, 0, null, 6)

/**
 * AnimatedContent: shows the content of targetState; on a change, transitionSpec's ContentTransform
 * (A_2) fades and scales the old content out and the new content in, both shown until the change is
 * over.
 */
@androidx.compose.runtime.Composable
fun <S> AnimatedContent(targetState: S, modifier: L.l_2, transitionSpec: E1.c_2, content: @androidx.compose.runtime.Composable m_2.(S) -> Unit) {
    val shown = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateListOf(ShownState(targetState, l.d_2(1f), null)) }
    androidx.compose.runtime.LaunchedEffect(targetState) {
        val leaving = shown.last()
        if (leaving.state == targetState) return@LaunchedEffect
        val transform = transitionSpec.k(ContentTransitionScope(leaving.state)) as A_2
        val entering = ShownState(targetState, l.d_2(0f), transform.enter.data)
        leaving.data = transform.exit.data
        shown.add(entering)
        try {
            // One clock for both: the longer of the exit and enter specs.
            val spec = listOf(leaving.data.longest(), entering.data.longest()).maxBy { it.durationMillis + it.delayMillis }
            entering.progress.animateTo(1f, spec)
        } finally {
            // If the target changes mid-change, the effect is cancelled and only the newest shown
            // state is kept, so the old content disappears at once. Compose keeps every leaving
            // content on screen until its own exit finishes.
            shown.retainAll(listOf(shown.last()))
        }
    }
    androidx.compose.foundation.layout.Box(modifier) {
        for (item in shown) {
            androidx.compose.runtime.key(item) {
                // The leaving state runs its progress backwards from the entering one's.
                val p = if (item === shown.last()) item.progress.value else 1f - shown.last().progress.value
                val fade = item.data?.fade
                val scale = item.data?.scale
                val size = if (scale == null) 1f else scale.scale + (1f - scale.scale) * p
                val alpha = if (fade == null) 1f else fade.alpha + (1f - fade.alpha) * p
                androidx.compose.foundation.layout.Box(L.i_2.b.e(androidx.compose.ui.draw.GraphicsLayerElement(scaleX = size, scaleY = size, alpha = alpha))) {
                    @Suppress("UNCHECKED_CAST")
                    ContentScopeInstance.content(item.state as S)
                }
            }
        }
    }
}
