/*
 * Adds the set-progress accessibility action, labelled from the node's semantics config, to an
 * enabled node that has a setProgress entry; in every other case the info is left unchanged.
 */
package app.focus;

import accessibility.ActionWrapper;
import accessibility.NodeInfoWrapper;
import app.ui.draw.DrawingHelpers;
import semantics.ActionKeys;
import semantics.LabeledAction;
import semantics.SemanticsItem;

public abstract class SetProgressActions {
    public static final void addSetProgressAction(NodeInfoWrapper info, SemanticsItem node) {
        LabeledAction action;
        if (UiChecks.isEnabled(node) && (action = (LabeledAction) DrawingHelpers.getOrNull(node.config, ActionKeys.setProgress)) != null) {
            info.addAction(new ActionWrapper(android.R.id.accessibilityActionSetProgress, action.label));
        }
    }
}
