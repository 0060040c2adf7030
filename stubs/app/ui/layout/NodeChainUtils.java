// Stand-ins for Compose UI's chain helpers under a made-up name: addLayoutNodeChildren (the heads of a
// node's child layout nodes), MutableVector.pop (null when there is nothing) and requireLayoutNode.
package app.ui.layout;

import app.ui.node.BubbleField;
import app.util.collect.MutableVector;

public final class NodeChainUtils {
    private NodeChainUtils() {
    }

    public static void collectChildren(MutableVector stack, BubbleField node) {
        h0.LayoutNode layoutNode = node.getLayoutNode();
        // Compose's requireLayoutNode throws for a node that has no layout node; this stub adds
        // nothing and returns.
        if (layoutNode == null) {
            return;
        }
        java.util.List<h0.LayoutNode> children = layoutNode.getChildren();
        for (int i = children.size() - 1; i >= 0; i--) {
            stack.add(children.get(i).getRef().wrapper.head);
        }
    }

    public static BubbleField popNode(MutableVector vector) {
        return vector == null || !vector.isNotEmpty() ? null : (BubbleField) vector.removeAt(vector.size - 1);
    }

    public static LayoutNodeRef layoutNodeOf(modifierlocal.ModifierLocalNode node) {
        return ((BubbleField) node).getLayoutNode().getRef();
    }
}
