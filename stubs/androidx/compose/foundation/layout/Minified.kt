// The minified names of foundation's layout functions and BoxWithConstraints: a_2.a BoxScopeInstance
// (a align), b_2 PaddingKt (b padding(all), e padding$default), c_2 SizeKt (c the fillMaxSize element, d
// size). BoxWithConstraints composes its content with the constraints of its last measure.
package androidx.compose.foundation.layout

import L.d_2
import L.l_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.Snapshot
import ui.F_2

class a_2 {
    /** align */
    fun a(modifier: l_2, alignment: d_2): l_2 = with(BoxScopeInstance) { modifier.align(alignment) }

    companion object {
        @JvmField
        val a = a_2()
    }
}

object b_2 {
    /** padding(all) */
    @JvmStatic
    fun b(modifier: l_2, all: Float): l_2 = modifier.padding(all)

    /** padding$default(modifier, top, end, bottom, mask): bits 2, 4 and 8 leave top, end and bottom at 0; start is 0. */
    @JvmStatic
    fun e(modifier: l_2, top: Float, end: Float, bottom: Float, mask: Int): l_2 =
        modifier.padding(0f, if (mask and 2 != 0) 0f else top, if (mask and 4 != 0) 0f else end, if (mask and 8 != 0) 0f else bottom)
}

object c_2 {
    /** fillMaxSize() */
    @JvmField
    val c = FillElement(true, true, 1f)

    /** size */
    @JvmStatic
    fun d(modifier: l_2, size: Float): l_2 = modifier.size(size)
}

/** BoxWithConstraints: a Box whose content (given p.r_2, the constraints scope) is composed once it is measured. */
@Composable
fun BoxWithConstraints(modifier: l_2, contentAlignment: d_2, propagateMinConstraints: Boolean, content: E1.f_2) {
    val constraints = remember { mutableLongStateOf(NOT_MEASURED) }
    val policy = remember(contentAlignment, propagateMinConstraints) {
        val box = boxPolicy(contentAlignment, propagateMinConstraints)
        F_2 { scope, measurables, incoming ->
            Snapshot.withoutReadObservation { if (constraints.longValue != incoming) constraints.longValue = incoming }
            box.f(scope, measurables, incoming)
        }
    }
    val composer = z.p_2.of(androidx.compose.runtime.currentComposer)
    Layout(modifier, policy) {
        val measured = constraints.longValue
        if (measured != NOT_MEASURED) content.g(p.r_2(measured), composer, 0)
    }
}

private const val NOT_MEASURED = -1L
