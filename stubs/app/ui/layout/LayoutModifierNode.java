// Stand-in for androidx.compose.ui.node.DelegatableNode under a made-up name: a node in a layout node's
// chain.
package app.ui.layout;

public interface LayoutModifierNode {
}
