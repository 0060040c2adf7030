// Stand-ins for foundation's detectDragGestures under the minified names of its inlined form: x_2 the
// gesture (run for each gesture by awaitEachGesture), v_2 its default callbacks (l await the touch
// slop, k drag end, j drag cancel), w_2 the drag-cancel adapter. k.e_2 adapts onDragStart.
package n

import app.world.ScopedDensityContext
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlin.math.hypot

object v_2 {
    /** shouldAwaitTouchSlop: always */
    @JvmField
    val l = E1.a_2 { true }

    /** onDragEnd(change) default: nothing */
    @JvmField
    val k = E1.c_2 { Unit }

    /** onDragCancel default: nothing */
    @JvmField
    val j = E1.a_2 { Unit }
}

/** onDragCancel as the gesture calls it. */
class w_2(private val onDragCancel: E1.a_2, private val kind: Int) : E1.a_2 {
    override fun a(): Any? = onDragCancel.a()
}

/**
 * One drag: a press, a move past the touch slop (unless shouldAwaitTouchSlop says not to wait), then
 * onDrag for each move until the pointer lifts (onDragEnd) or its change is consumed elsewhere
 * (onDragCancel). overSlop keeps how far past the slop the drag started.
 */
class x_2(
    private val shouldAwaitTouchSlop: E1.a_2,
    private val overSlop: kotlin.jvm.internal.Ref.LongRef,
    private val orientationLock: Any?,
    private val onDragStart: E1.f_2,
    private val onDrag: E1.e_2,
    private val onDragEnd: E1.c_2,
    private val onDragCancel: E1.a_2,
    completion: v1.d_2?,
) : suspend (ScopedDensityContext) -> Unit {
    override suspend fun invoke(scope: ScopedDensityContext) {
        // The down is awaited on the Initial pass, while detectDragGestures awaits it on the Main
        // pass.
        val down = T0_2.awaitFirstDown(scope, false, PointerEventPass.Initial)
        overSlop.element = 0L
        var drag: androidx.compose.ui.input.pointer.PointerInputChange? = down
        if (shouldAwaitTouchSlop.a() == true) {
            drag = null
            val slop = scope.viewport().touchSlop
            while (drag == null) {
                val change = scope.awaitEvent().changes.firstOrNull { it.id == down.id } ?: return
                if (!change.pressed) return
                if (change.isConsumed) {
                    onDragCancel.a()
                    return
                }
                val dx = R.c_2.d(change.position) - R.c_2.d(down.position)
                val dy = R.c_2.e(change.position) - R.c_2.e(down.position)
                val distance = hypot(dx, dy)
                if (distance > slop) {
                    overSlop.element = R.c_2.pack(dx - dx / distance * slop, dy - dy / distance * slop)
                    change.consume()
                    drag = change
                }
            }
        }
        onDragStart.g(down, drag, R.c_2(overSlop.element))
        onDrag.i(drag, R.c_2(overSlop.element))
        while (true) {
            // Only the first pointer is followed. When it is missing from an event the drag is
            // cancelled, while Compose's drag moves on to another pressed pointer.
            val change = scope.awaitEvent().changes.firstOrNull { it.id == down.id }
            if (change == null || change.isConsumed) {
                onDragCancel.a()
                return
            }
            if (!change.pressed) {
                onDragEnd.k(change)
                return
            }
            val amount = change.positionChange()
            if (amount != 0L) {
                onDrag.i(change, R.c_2(amount))
                change.consume()
            }
        }
    }
}
