// Stand-in for foundation's InsetsPaddingModifier state under a made-up name: the insets the ancestors
// consumed (read as a modifier local when the locals change) and, in state, the insets consumed here
// and above, which it provides to the nodes below. It pads by its own insets less what is consumed.
package app.ui.scope;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class ModifierStateHolder {
    public final MutableState<Object> state = SnapshotStateKt.mutableStateOf(ModifierValue.NONE, SnapshotStateKt.referentialEqualityPolicy());
    public final MutableState<Object> consumedAbove = SnapshotStateKt.mutableStateOf(ModifierValue.NONE, SnapshotStateKt.referentialEqualityPolicy());

    // onModifierLocalsUpdated
    public void update(app.ui.layout.ModifierLocalProvider node) {
        ModifierValue above = (ModifierValue) node.read(ModifierLocalKeys.KEY);
        h0.Owner owner = node.getLayoutNode().getOwner();
        consumedAbove.setValue(above);
        state.setValue(ModifierValue.union(above, ModifierValue.of(owner::insets)));
    }

    // The padding: the owner's insets less those consumed above, never below zero.
    public int[] padding(h0.Owner owner) {
        int[] own = owner == null ? new int[4] : owner.insets();
        int[] above = ((ModifierValue) consumedAbove.getValue()).sides();
        return new int[] {Math.max(0, own[0] - above[0]), Math.max(0, own[1] - above[1]), Math.max(0, own[2] - above[2]),
                Math.max(0, own[3] - above[3])};
    }
}
