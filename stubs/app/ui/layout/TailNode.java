// Stand-in for Compose UI's TailModifierNode under a made-up name: the end of each layout node's chain,
// attached while its layout node is.
package app.ui.layout;

public final class TailNode extends app.ui.node.BubbleField {
}
