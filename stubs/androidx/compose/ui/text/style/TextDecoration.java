// Stand-in for androidx.compose.ui.text.style.TextDecoration; the app's text
// has none.
package androidx.compose.ui.text.style;

/**
 * Empty here, unlike Compose's TextDecoration, which holds a mask with None, Underline and
 * LineThrough.
 */
public final class TextDecoration {
}
