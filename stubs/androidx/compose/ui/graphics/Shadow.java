// Stand-in for androidx.compose.ui.graphics.Shadow: the text shadow of a span
// style; the app's text never sets one.
package androidx.compose.ui.graphics;

/**
 * Empty here, unlike Compose's Shadow, which carries a color, an offset and a blur radius.
 */
public final class Shadow {
}
