// Stand-in for the chain side of Compose UI's LayoutNode under a made-up name, kept by the UI
// stand-in's h0.LayoutNode: wrapper is its chain (head to the TailNode), next() the parent's.
package app.ui.layout;

import app.ui.node.BubbleField;

import java.util.ArrayList;
import java.util.List;

public final class LayoutNodeRef {
    public final h0.LayoutNode node;
    public final NodeChain wrapper = new NodeChain();

    public LayoutNodeRef(h0.LayoutNode node) {
        this.node = node;
        wrapper.tail = new TailNode();
        wrapper.head = wrapper.tail;
    }

    public LayoutNodeRef next() {
        h0.LayoutNode parent = node.getParent();
        return parent == null ? null : parent.getRef();
    }

    // Links the chain's nodes in order, ending at the tail, and works out their aggregate kinds.
    public void relink(List<L.k_2> nodes) {
        List<BubbleField> chain = new ArrayList<>();
        for (L.k_2 node : nodes) {
            if (node instanceof BubbleField) {
                chain.add((BubbleField) node);
            }
        }
        chain.add(wrapper.tail);
        int aggregate = 0;
        for (int i = chain.size() - 1; i >= 0; i--) {
            BubbleField node = chain.get(i);
            node.parent = i > 0 ? chain.get(i - 1) : null;
            node.child = i < chain.size() - 1 ? chain.get(i + 1) : null;
            aggregate |= node.kindSet;
            node.aggregateChildKindSet = aggregate;
        }
        wrapper.head = chain.get(0);
    }
}
