// Stand-in for androidx.compose.ui.graphics.Shadow under its minified name: the text shadow of a span
// style; the app's text never sets one.
package S;

public final class K_2 {
}
