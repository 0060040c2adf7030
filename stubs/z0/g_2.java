// Stand-in for androidx.compose.ui.text.style.TextDecoration under its minified name; the app's text
// has none.
package z0;

public final class g_2 {
}
