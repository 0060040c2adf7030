/*
 * Adds page up, down, left and right accessibility actions to a node's info, each labelled from
 * the matching entry in the node's semantics config.
 */
package app.focus;

import accessibility.ActionWrapper;
import accessibility.NodeInfoWrapper;
import app.ui.draw.DrawingHelpers;
import semantics.ActionKeys;
import semantics.LabeledAction;
import semantics.PropertyBag;
import semantics.PropertyKey;
import semantics.SemanticsItem;

public abstract class PageScrollActions {
    public static final void addPageScrollActions(NodeInfoWrapper info, SemanticsItem node) {
        // Disabled nodes get none of these actions.
        if (UiChecks.isEnabled(node)) {
            PropertyKey pageUpKey = ActionKeys.pageUp;
            PropertyBag config = node.config;
            LabeledAction pageUp = (LabeledAction) DrawingHelpers.getOrNull(config, pageUpKey);
            // Each key is checked on its own, so a node can expose any subset of the four
            // directions, always added in the order up, down, left, right.
            if (pageUp != null) {
                info.addAction(new ActionWrapper(android.R.id.accessibilityActionPageUp, pageUp.label));
            }
            LabeledAction pageDown = (LabeledAction) DrawingHelpers.getOrNull(config, ActionKeys.pageDown);
            if (pageDown != null) {
                info.addAction(new ActionWrapper(android.R.id.accessibilityActionPageDown, pageDown.label));
            }
            LabeledAction pageLeft = (LabeledAction) DrawingHelpers.getOrNull(config, ActionKeys.pageLeft);
            if (pageLeft != null) {
                info.addAction(new ActionWrapper(android.R.id.accessibilityActionPageLeft, pageLeft.label));
            }
            LabeledAction pageRight = (LabeledAction) DrawingHelpers.getOrNull(config, ActionKeys.pageRight);
            if (pageRight != null) {
                info.addAction(new ActionWrapper(android.R.id.accessibilityActionPageRight, pageRight.label));
            }
        }
    }
}
