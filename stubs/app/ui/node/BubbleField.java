// Stand-in for Modifier.Node's chain part under a made-up name: the node (owner), whether it is
// attached, its neighbours in its layout node's chain (parent toward the head, child toward the tail)
// and the kinds of itself (kindSet) and of it and everything after it (aggregateChildKindSet). Bit
// 0x20 is the modifier-local kind. The UI stand-in's LayoutNode links these (LayoutNodeRef.relink).
package app.ui.node;

public abstract class BubbleField extends L.k_2 {
    public BubbleField owner = this;
    public boolean attached;
    public BubbleField parent;
    public BubbleField child;
    public int kindSet;
    public int aggregateChildKindSet;

    protected BubbleField() {
        if (this instanceof modifierlocal.ModifierLocalNode) {
            kindSet = 0x20;
        }
    }

    @Override
    public void onAttach() {
        // Compose marks a node attached before it calls onAttach; here overrides must call super
        // to set the flag.
        attached = true;
    }

    @Override
    public void onDetach() {
        attached = false;
    }
}
