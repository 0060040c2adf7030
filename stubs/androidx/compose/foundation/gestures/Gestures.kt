// Stand-ins for foundation's gesture helpers under their real names, handing on to the minified
// ones: awaitEachGesture (app.compose.c_2.m) and awaitFirstDown (n.T0_2).
package androidx.compose.foundation.gestures

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.HandlerScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun PointerInputScope.awaitEachGesture(block: suspend AwaitPointerEventScope.() -> Unit) =
    app.compose.c_2.m(this) { HandlerScope(this).block() }

suspend fun AwaitPointerEventScope.awaitFirstDown(requireUnconsumed: Boolean = true, pass: PointerEventPass = PointerEventPass.Main): PointerInputChange =
    n.T0_2.awaitFirstDown((this as HandlerScope).handler, requireUnconsumed, pass)
