// Stand-in for androidx.compose.ui.node.Owner under a made-up name, as the modifier-local manager
// knows it; FocusableView (AndroidComposeView) is the one implementation.
package app.ui.layout;

public interface LayoutOwner {
}
