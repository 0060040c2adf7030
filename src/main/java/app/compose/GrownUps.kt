/*
 * Builds the grown-ups hold card. The whole padded row takes the press through ActionLaunchJob,
 * which gets a coroutine context from the composition scope, the ring value, the callback and a
 * holder state. A small canvas draws from the same ring.
 */
package app.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pointerInput
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.draw.Canvas
import androidx.compose.ui.draw.RoundedCornerShape
import androidx.compose.ui.draw.background
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.semantics
import androidx.compose.ui.platform.testTag
import app.atom.draw.DialLambda
import app.effects.lab.ComposeLambda
import app.install.ActionLaunchJob
import p0.E_2
import w.Text

/** The hold card: the key's arc fills over the two-second hold and drains when let go early. */
@Composable
fun GrownUpsCardContent(onClick: E1.a_2, modifier: L.l_2) {
    val scope = rememberCoroutineScope()
    // The ring starts at 0, an empty arc, and both the gesture and the key canvas share it.
    val ring = remember { l.d_2(0f) }
    @Suppress("UNCHECKED_CAST")
    val holder = remember { z.d_2.L(null, z.S_2.m) } as z.X_2<O1.V_2?>
    // clip comes before background so the fill is rounded, and padding comes after pointerInput so
    // presses on the padding count too.
    Row(
        modifier.clip(RoundedCornerShape(18f)).background(S.o_2.c(0xFF2A2A55L)).testTag("Grown-ups").semantics(DialLambda(23))
            .pointerInput(onClick) { ActionLaunchJob(T1.d_2(scope.coroutineContext), ring, onClick, holder)(this) }.padding(12f),
        Arrangement.spacedBy(8f), L.a_2.r,
    ) {
        // The key, with the arc of the ring filling around it.
        Canvas(L.i_2.b.size(28f), remember { ComposeLambda(7, ring) })
        Text("Grown-ups: hold", style = E_2(fontSize = 14f, fontWeight = 700))
    }
}
