// Stand-in for androidx.compose.ui.graphics.drawscope.DrawStyle under its minified name: Fill (no
// stroke) or a Stroke (g_2).
package U;

public abstract class c_2 {
}
