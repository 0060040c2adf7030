/*
 * Interface for layout nodes that read modifier-local values. read climbs from this node's parent
 * through the rest of its layout node's chain. It then climbs each chain reached through next(),
 * starting from that chain's tail. The first node whose fallback supports the key supplies the
 * value; otherwise the key's producer does. fallback defaults to the shared DEFAULT, which
 * supports nothing.
 */
package modifierlocal;

import app.ui.draw.DrawingHelpers;
import app.ui.layout.DelegatingNode;
import app.ui.layout.LayoutModifierNode;
import app.ui.layout.LayoutNodeRef;
import app.ui.layout.NodeChain;
import app.ui.layout.NodeChainUtils;
import app.ui.layout.TailNode;
import app.ui.node.BubbleField;
import app.util.collect.MutableVector;

public interface ModifierLocalNode extends ModifierLocalReader, LayoutModifierNode {
    /**
     * Returns the value of the nearest ancestor node that supports key, or the value produced
     * by the key when no ancestor does.
     */
    @Override
    default Object read(ModifierLocalScope key) {
        final BubbleField owner = ((BubbleField) this).owner;
        final boolean attached = owner.attached;
        if (!attached) {
            // Reading from a detached node throws through throwIllegalArgument.
            DrawingHelpers.throwIllegalArgument("ModifierLocal accessed from an unattached node");
            throw null;
        }
        if (!attached) {
            throw new IllegalStateException("visitAncestors called on an unattached node".toString());
        }
        // The climb begins at the parent, so a node never reads a value from its own fallback.
        BubbleField start = owner.parent;

        LayoutNodeRef layoutNode = NodeChainUtils.layoutNodeOf(this);
        while (layoutNode != null) {
            // If the head's aggregate set lacks bit 0x20, no node in that chain can supply a
            // local, so the whole chain is skipped.
            if ((((BubbleField) layoutNode.wrapper.head).aggregateChildKindSet & 0x20) != 0) {
                while (start != null) {
                    if ((start.kindSet & 0x20) != 0) {
                        BubbleField node = start;
                        MutableVector set = null;
                        while (node != null) {
                            if (node instanceof ModifierLocalNode) {
                                ModifierLocalNode modifierLocal = (ModifierLocalNode) node;
                                if (modifierLocal.fallback().isSupported(key)) {
                                    return modifierLocal.fallback().resolveValue(key);
                                }
                            } else if ((node.kindSet & 0x20) != 0 && node instanceof DelegatingNode) {
                                int count = 0;
                                for (BubbleField child = ((DelegatingNode) node).delegate; child != null;
                                     child = child.child) {
                                    if ((child.kindSet & 0x20) == 0) {
                                        continue;
                                    }
                                    count++;
                                    if (count == 1) {
                                        node = child;
                                    } else {
                                        if (set == null) {
                                            set = new MutableVector(new BubbleField[16]);
                                        }
                                        if (node != null) {
                                            set.add(node);
                                            node = null;
                                        }
                                        set.add(child);
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            node = NodeChainUtils.popNode(set);
                        }
                    }
                    start = start.parent;
                }
            }
            // When next() returns null the outer loop ends. A layout node without a chain leaves
            // start null, so its inner climb does nothing.
            layoutNode = layoutNode.next();
            if (layoutNode != null) {
                NodeChain chain = layoutNode.wrapper;
                if (chain != null) {
                    start = (TailNode) chain.tail;
                    continue;
                }
            }
            start = null;
        }
        // No ancestor supports the key, so the value comes from the key's own producer.
        return key.scope.produce();
    }

    default DrawingHelpers fallback() {
        return DefaultModifierLocalNode.DEFAULT;
    }
}
