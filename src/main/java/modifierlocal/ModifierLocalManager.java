/*
 * Batches invalidation of modifier-local values. insertedProvider and removedProvider queue a
 * provider (or its layout node) with its key and call scheduleInvalidate, which registers one
 * callback with the owner until the next flush. triggerUpdates then walks the subtree under each
 * queued spot. It collects providers whose value is a ModifierStateHolder listed under the same
 * key, empties the queues and calls update on each collected provider once.
 */
package modifierlocal;

import app.focus.FocusableView;
import app.ui.draw.DrawingHelpers;
import app.ui.layout.DelegatingNode;
import app.ui.layout.LayoutNodeRef;
import app.ui.layout.LayoutOwner;
import app.ui.layout.ModifierLocalProvider;
import app.ui.layout.NodeChainUtils;
import app.ui.node.BubbleField;
import app.ui.scope.ModifierStateHolder;
import app.util.collect.MutableVector;
import app.util.observe.ScheduleCallback;

import java.util.HashSet;

public final class ModifierLocalManager
{
    /**
     * True from scheduleInvalidate until triggerUpdates starts; it stops a second callback from
     * being registered in between.
     */
    public boolean invalidated;
    public final LayoutOwner owner;
    public final MutableVector nodes;
    /**
     * readers[i] is the key recorded for nodes[i]; the two vectors are added to and cleared
     * together.
     */
    public final MutableVector readers;
    public final MutableVector readersPendingInvalidation;
    /**
     * pendingKeys[i] is the key for readersPendingInvalidation[i], kept aligned the same way.
     */
    public final MutableVector pendingKeys;

    public ModifierLocalManager(LayoutOwner owner) {
        this.owner = owner;
        nodes = new MutableVector(new ModifierLocalProvider[16]);
        readers = new MutableVector(new ModifierLocalScope[16]);
        readersPendingInvalidation = new MutableVector(new LayoutNodeRef[16]);
        pendingKeys = new MutableVector(new ModifierLocalScope[16]);
    }

    /**
     * Walks the nodes below node and adds to invalidated every provider whose value is a
     * ModifierStateHolder and whose keys contain modifierLocalScope. A branch is not followed
     * further once a node supports the key.
     */
    public static void visitSubtreeIf(final BubbleField node, final ModifierLocalScope modifierLocalScope,
                                      final HashSet invalidated) {
        // The walk starts from node.owner rather than node, and a detached owner throws.
        final BubbleField owner = node.owner;
        if (!owner.attached) {
            DrawingHelpers.throwIllegalState("visitSubtreeIf called on an unattached node");
            throw null;
        }

        // Depth-first search with an explicit stack. If owner has no child link, its children are
        // gathered through collectChildren instead.
        final MutableVector stack = new MutableVector(new BubbleField[16]);
        final BubbleField child = owner.child;
        if (child == null) {
            NodeChainUtils.collectChildren(stack, owner);
        } else {
            stack.add(child);
        }

        visitChildren:
        while (stack.isNotEmpty()) {
            final BubbleField subtreeRoot = (BubbleField) stack.removeAt(stack.size - 1);
            // 0b100000 is the same 0x20 kind bit. The aggregate set says whether any node in this
            // chain carries it, so chains without it skip the inner scan but still have their
            // children pushed.
            if ((subtreeRoot.aggregateChildKindSet & 0b100000) != 0) {
                for (BubbleField pendingNode = subtreeRoot; pendingNode != null; pendingNode = pendingNode.child) {
                    if ((pendingNode.kindSet & 0x20) != 0) {
                        BubbleField nextNode = pendingNode;
                        MutableVector delayed = null;
                        while (nextNode != null) {
                            if (nextNode instanceof ModifierLocalNode) {
                                final ModifierLocalNode node2 = (ModifierLocalNode) nextNode;
                                if (node2 instanceof ModifierLocalProvider) {
                                    ModifierLocalProvider nodeCopy = (ModifierLocalProvider) node2;
                                    if (nodeCopy.value instanceof ModifierStateHolder
                                            && nodeCopy.keys.contains(modifierLocalScope)) {
                                        invalidated.add(node2);
                                    }
                                }
                                // If this node's fallback supports the key, descendants would read
                                // from it, so the labelled continue skips pushing this subtree's
                                // children.
                                if (node2.fallback().isSupported(modifierLocalScope)) {
                                    continue visitChildren;
                                }
                            } else if ((nextNode.kindSet & 0x20) != 0 && nextNode instanceof DelegatingNode) {
                                int count = 0;
                                for (BubbleField child2 = ((DelegatingNode) nextNode).delegate;
                                     child2 != null; child2 = child2.child) {
                                    if ((child2.kindSet & 0x20) == 0) {
                                        continue;
                                    }
                                    count++;
                                    if (count == 1) {
                                        nextNode = child2;
                                    } else {
                                        if (delayed == null) {
                                            delayed = new MutableVector(new BubbleField[16]);
                                        }
                                        if (nextNode != null) {
                                            delayed.add(nextNode);
                                            nextNode = null;
                                        }
                                        delayed.add(child2);
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // The scan of this chain ends when popNode returns null.
                            nextNode = NodeChainUtils.popNode(delayed);
                        }
                    }
                }
            }

            NodeChainUtils.collectChildren(stack, subtreeRoot);
        }
    }

    /**
     * Registers an invalidation callback with the owner, once while invalidated is set.
     */
    public final void scheduleInvalidate()
    {
        // Repeated calls before the flush do nothing, so any number of inserts and removals share
        // one scheduled callback.
        if (invalidated) return;

        invalidated = true;

        final ScheduleCallback invalidate = new ScheduleCallback(7, this);

        final MutableVector listeners = ((FocusableView) owner).invalidateListeners;
        if (!listeners.contains(invalidate)) listeners.add(invalidate);
    }

    /**
     * Run once after the owner applies changes (ScheduleCallback mode 7): the readers below each
     * removed and each inserted provider read their locals again.
     */
    public final void triggerUpdates() {
        // Cleared first, so an update run below can schedule a new flush instead of being dropped.
        invalidated = false;
        final HashSet toUpdate = new HashSet();
        for (int i = 0; i < readersPendingInvalidation.size; i++) {
            // A removed provider is no longer in the tree, so the search starts from the head of
            // the layout node recorded for it; a detached head is skipped.
            final BubbleField head = ((LayoutNodeRef) readersPendingInvalidation.get(i)).wrapper.head;
            if (head.attached) {
                visitSubtreeIf(head, (ModifierLocalScope) pendingKeys.get(i), toUpdate);
            }
        }
        // The queues are emptied before any update runs, so entries added during the updates
        // survive for the next flush.
        readersPendingInvalidation.clear();
        pendingKeys.clear();
        for (int i = 0; i < nodes.size; i++) {
            final BubbleField node = (BubbleField) nodes.get(i);
            if (node.attached) {
                visitSubtreeIf(node, (ModifierLocalScope) readers.get(i), toUpdate);
            }
        }
        nodes.clear();
        readers.clear();
        // The HashSet collapses duplicates, so a provider reached from several queued spots is
        // updated only once.
        for (Object node : toUpdate) {
            ((ModifierLocalProvider) node).update();
        }
    }

    /**
     * Queues the inserted provider itself, since its subtree is still attached.
     */
    public final void insertedProvider(ModifierLocalProvider node, ModifierLocalScope key) {
        nodes.add(node);
        readers.add(key);
        scheduleInvalidate();
    }

    /**
     * Queues the provider's layout node rather than the provider, because the walk must start from
     * a node that is still attached.
     */
    public final void removedProvider(ModifierLocalProvider node, ModifierLocalScope key) {
        readersPendingInvalidation.add(NodeChainUtils.layoutNodeOf(node));
        pendingKeys.add(key);
        scheduleInvalidate();
    }
}
