// Stand-ins for material3's Button (its row through ui.ContentLambda mode 4, its text style through
// mode 5), Switch, HorizontalDivider, progress indicators and ModalBottomSheet, drawn plainly with the
// theme's colours. The Java statics K0_2, D_2, ProgressIndicatorKt, ModalBottomSheetKt and SwitchKt hand on to these.
package w

import L.l_2
import android.graphics.Paint
import android.graphics.RectF
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.draw.Canvas
import androidx.compose.ui.draw.RoundedCornerShape
import androidx.compose.ui.draw.background
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.semantics
import androidx.compose.ui.platform.testTag
import n.draggable
import p0.E_2

/** The state of a modal sheet; the stand-in sheet opens fully expanded (its drag state is the sheet's own). */
class SheetState(@JvmField val skipPartiallyExpanded: Boolean)

/** kind: 0 filled, 1 outlined, 2 text. The content row and its text style come from ui.ContentLambda. */
@Composable
fun LabButton(onClick: E1.a_2, modifier: l_2, enabled: Boolean, kind: Int, content: H.c_2) {
    val scheme = o_2.a.current
    val typography = Q0_2.a.current
    val alpha = if (enabled) 1f else 0.38f
    val background = if (kind == 0) S.t_2.b(alpha, scheme.primary) else 0L
    val textColor = S.t_2.b(alpha, if (kind == 0) scheme.onPrimary else scheme.primary)
    var chain = modifier.clip(RoundedCornerShape(percent = 50))
    if (kind == 0) chain = chain.background(background, RoundedCornerShape(percent = 50))
    /**
     * The outlined kind gets a faint fill and no border, whereas material3's OutlinedButton has a
     * transparent container with an outline.
     */
    if (kind == 1) chain = chain.background(S.t_2.b(0.3f * alpha, scheme.s), RoundedCornerShape(percent = 50))
    Box(chain.clickable(enabled) { onClick.a() }, propagateMinConstraints = true) {
        ProvideTextStyle(E_2(color = textColor)) {
            val composer = z.p_2.of(currentComposer)
            val row = H.h_2.b(-1437010120, ui.ContentLambda(p.H_2(24f, 8f, 24f, 8f), 4, content), composer)
            H.h_2.b(1913040212, ui.ContentLambda(typography, 5, row), composer).i(composer, 0)
        }
    }
}

@Composable
fun LabSwitch(checked: Boolean, modifier: l_2) {
    val scheme = o_2.a.current
    // Only draws: there is no onCheckedChange and a tap does nothing, unlike material3's Switch.
    Canvas(modifier.size(52f, 32f).semantics(E1.c_2 { (it as n0.h_2).properties["Checked"] = checked; Unit }), E1.c_2 { scope ->
        val d = scope as U.d_2
        val w = R.f_2.d(d.size)
        val h = R.f_2.b(d.size)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = S.o_2.argb(if (checked) scheme.primary else S.t_2.b(0.35f, scheme.s))
        d.canvas.drawRoundRect(RectF(0f, 0f, w, h), h / 2, h / 2, paint)
        paint.color = S.o_2.argb(if (checked) scheme.onPrimary else scheme.s)
        val r = if (checked) h * 0.38f else h * 0.25f
        d.canvas.drawCircle(if (checked) w - h / 2 else h / 2, h / 2, r, paint)
        Unit
    })
}

@Composable
fun LabDivider(modifier: l_2) {
    Box(modifier.fillMaxWidth().height(1f).background(S.t_2.b(0.4f, o_2.a.current.s)))
}

/** A spinner: three quarters of a ring. */
@Composable
fun LabCircularProgress(modifier: l_2, strokeDp: Float) {
    val color = o_2.a.current.primary
    Canvas(modifier, E1.c_2 { scope ->
        val d = scope as U.d_2
        val stroke = strokeDp * d.density
        val side = R.f_2.c(d.size)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = stroke; this.color = S.o_2.argb(color) }
        // A fixed arc that never rotates, unlike material3's indeterminate
        // CircularProgressIndicator.
        d.canvas.drawArc(RectF(stroke / 2, stroke / 2, side - stroke / 2, side - stroke / 2), -90f, 270f, false, paint)
        Unit
    })
}

/** A bar filled to progress() (0..1), or a moving segment when progress is null. */
@Composable
fun LabLinearProgress(progress: E1.a_2?, modifier: l_2) {
    val scheme = o_2.a.current
    val value = progress?.a() as Float?
    val marked = if (value != null) modifier.semantics(E1.c_2 { (it as n0.h_2).properties["Progress"] = value; Unit }) else modifier
    Canvas(marked.height(4f), E1.c_2 { scope ->
        val d = scope as U.d_2
        val w = R.f_2.d(d.size)
        val h = R.f_2.b(d.size)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = S.o_2.argb(S.t_2.b(0.25f, scheme.primary))
        d.canvas.drawRoundRect(RectF(0f, 0f, w, h), h / 2, h / 2, paint)
        paint.color = S.o_2.argb(scheme.primary)
        // The segment moves only when something else redraws the canvas, since nothing here
        // schedules frames; material3's indeterminate LinearProgressIndicator animates by itself.
        val start = if (value == null) (android.os.SystemClock.uptimeMillis() % 1500) / 1500f * w * 0.7f else 0f
        val end = if (value == null) start + w * 0.3f else w * value.coerceIn(0f, 1f)
        d.canvas.drawRoundRect(RectF(start, 0f, end, h), h / 2, h / 2, paint)
        Unit
    })
}

/**
 * A modal bottom sheet: a scrim over the screen that dismisses on a tap, and the sheet at the
 * bottom with a drag handle above the content (a column). Back dismisses it, and so does a drag
 * that lets it settle at its closed anchor (the anchored-draggable state x.p_2: true open, false
 * closed).
 */
@Composable
fun LabBottomSheet(onDismiss: E1.a_2, modifier: l_2, content: E1.f_2) {
    val scheme = o_2.a.current
    val state = remember { x.p_2(true) }
    val activity = androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b.current as? b.l_2
    // Back and the scrim tap call onDismiss at once, without the hide animation that material3's
    // ModalBottomSheet runs before onDismissRequest.
    DisposableEffect(activity, onDismiss) {
        activity?.onBackPressedCallbacks?.add(onDismiss)
        onDispose { activity?.onBackPressedCallbacks?.remove(onDismiss) }
    }
    Box(L.i_2.b.fillMaxSize()) {
        Box(L.i_2.b.fillMaxSize().background(S.o_2.c(0x99000000L)).testTag("Scrim").clickable(label = "Close sheet") { onDismiss.a() })
        Sheet(modifier, scheme, state, onDismiss, content)
    }
}

@Composable
private fun BoxScope.Sheet(modifier: l_2, scheme: m_2, state: x.p_2, onDismiss: E1.a_2, content: E1.f_2) {
    val shape = RoundedCornerShape(28f)
    val dragged = modifier.align(L.a_2.BottomCenter).e(TopGapElement(48f)).fillMaxWidth().e(SheetOffsetElement(state))
        .draggable(vertical = true, onDragStopped = { velocity ->
            state.settle(velocity)
            if (state.currentValue == false) onDismiss.a()
        }) { state.dispatchRawDelta(it) }
    Column(
        dragged.clip(shape).background(scheme.surface, shape).testTag("Sheet"),
        horizontalAlignment = L.a_2.t,
    ) {
        Box(L.i_2.b.padding(vertical = 12f).width(32f).height(4f).background(S.t_2.b(0.6f, scheme.s), RoundedCornerShape(percent = 50)))
        Column(L.i_2.b.fillMaxWidth()) {
            content.g(ColumnScopeInstance, currentComposer, 6)
        }
    }
}

/** Keeps a gap of dp above the sheet (the node stays only as tall as the sheet, so the gap is scrim). */
data class TopGapElement(val gap: Float) : L.SimpleElement(), L.LayoutElement {
    override fun measure(inner: (Long) -> ui.Placeable, constraints: Long, node: h0.LayoutNode): L.Placed {
        val p = inner(A0.a_2.offset(constraints, 0, Math.round(gap * node.density)))
        return L.Placed(p.width, p.height, 0, 0, p)
    }
}

/**
 * Sets the state's anchors from the sheet's height (open 0, closed the height) and moves the sheet
 * down by the state's offset.
 */
class SheetOffsetElement(val state: x.p_2) : L.SimpleElement(), L.LayoutElement {
    override fun measure(inner: (Long) -> ui.Placeable, constraints: Long, node: h0.LayoutNode): L.Placed {
        val p = inner(constraints)
        // Only open and closed anchors, with no partially expanded stop, unlike material3's sheet
        // when skipPartiallyExpanded is false.
        state.updateAnchors(mapOf(true to 0f, false to p.height.toFloat()))
        return L.Placed(p.width, p.height, 0, Math.round(state.offset), p)
    }

    override fun equals(other: Any?) = other is SheetOffsetElement && other.state === state
    override fun hashCode() = state.hashCode()
}
