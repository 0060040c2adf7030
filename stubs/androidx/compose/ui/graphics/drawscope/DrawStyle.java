// Stand-in for androidx.compose.ui.graphics.drawscope.DrawStyle: Fill (no
// stroke) or a Stroke (g_2).
package androidx.compose.ui.graphics.drawscope;

public abstract class DrawStyle {
}
