// Stand-in for Compose UI's BackwardsCompatNode under a made-up name: the node of an element that
// provides and reads modifier locals. value is the element's state (a ModifierStateHolder provides
// ModifierLocalKeys.KEY), keys the locals it read. Attaching registers the provider with the owner's
// ModifierLocalManager, which has the readers below read again; reads go through ModifierLocalNode.
package app.ui.layout;

import app.focus.FocusableView;
import app.ui.draw.DrawingHelpers;
import app.ui.scope.ModifierLocalKeys;
import app.ui.scope.ModifierStateHolder;
import modifierlocal.DefaultModifierLocalNode;
import modifierlocal.ModifierLocalNode;
import modifierlocal.ModifierLocalProviderNode;
import modifierlocal.ModifierLocalScope;

import java.util.HashSet;

public class ModifierLocalProvider extends app.ui.node.BubbleField implements ModifierLocalNode {
    public Object value;
    public final HashSet<Object> keys = new HashSet<>();
    private ModifierLocalProviderNode provided;

    public ModifierLocalProvider(Object value) {
        this.value = value;
    }

    private modifierlocal.ModifierLocalManager manager() {
        return ((FocusableView) getLayoutNode().getOwner()).modifierLocalManager;
    }

    @Override
    public void onAttach() {
        super.onAttach();
        if (value instanceof ModifierStateHolder) {
            provided = new ModifierLocalProviderNode();
            provided.modifierState = (ModifierStateHolder) value;
            manager().insertedProvider(this, ModifierLocalKeys.KEY);
        }
        update();
    }

    @Override
    public void onDetach() {
        // On detach, Compose also gives a consumer a read scope that returns only defaults; this
        // stub leaves the state holder's last read values in place.
        if (provided != null) {
            manager().removedProvider(this, ModifierLocalKeys.KEY);
            provided = null;
        }
        super.onDetach();
    }

    @Override
    public DrawingHelpers fallback() {
        return provided != null ? provided : DefaultModifierLocalNode.DEFAULT;
    }

    @Override
    public Object read(ModifierLocalScope key) {
        keys.add(key);
        return ModifierLocalNode.super.read(key);
    }

    // updateModifierLocalConsumer: reads the locals again.
    public void update() {
        keys.clear();
        if (value instanceof ModifierStateHolder) {
            ((ModifierStateHolder) value).update(this);
        }
    }
}
