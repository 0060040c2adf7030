// Stand-in for androidx.compose.ui.node.NodeChain under a made-up name: the first and last of a layout
// node's chained Modifier.Nodes; the last is always the layout node's TailNode.
package app.ui.layout;

import app.ui.node.BubbleField;

public final class NodeChain {
    public BubbleField head;
    public TailNode tail;
}
