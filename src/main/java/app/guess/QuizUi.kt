package app.guess

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.draw.Canvas
import androidx.compose.ui.draw.CircleShape
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import p0.E_2
import w.Text

/** A round button: the ring (RingPainter) with its icon, and the label under it. */
@Composable
fun RoundButton(label: String, onClick: E1.a_2, modifier: L.l_2, size: Float, color: Long, selected: Boolean, icon: E1.c_2) {
    Column(modifier, horizontalAlignment = L.a_2.t) {
        Canvas(L.i_2.b.size(size).clip(CircleShape).testTag(label).clickable(label = label) { onClick.a() }, RingPainter(selected, color, icon))
        Spacer(L.i_2.b.height(4f))
        Text(label, style = E_2(fontSize = 13f, fontWeight = 700, textAlign = 1))
    }
}
