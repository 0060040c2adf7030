// Placeholder (area C) of a file owned by another area, until it compiles there; see scaffold/README.md.
// BoxWithConstraints (c.e_2.e): a box whose content is composed with the constraints of the box's
// last measure.
package c

import androidx.compose.foundation.layout.Layout
import androidx.compose.foundation.layout.boxPolicy
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember

@Composable
fun boxWithConstraintsPlaceholder(modifier: L.l_2, alignment: L.d_2?, propagateMinConstraints: Boolean, content: E1.f_2) {
    val constraints = remember { mutableLongStateOf(-1L) }
    val density = remember { mutableFloatStateOf(1f) }
    val policy = remember(alignment, propagateMinConstraints) {
        val box = boxPolicy(alignment ?: L.a_2.h, propagateMinConstraints)
        ui.F_2 { scope, measurables, incoming ->
            density.floatValue = scope.density
            constraints.longValue = incoming
            box.f(scope, measurables, incoming)
        }
    }
    Layout(modifier, policy) {
        val measured = constraints.longValue
        if (measured != -1L) {
            content.g(p.r_2(measured, androidx.compose.ui.unit.Density(density.floatValue)), z.p_2.of(currentComposer), 0)
        }
    }
}
