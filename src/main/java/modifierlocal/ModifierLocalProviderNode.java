/*
 * Fallback that supports exactly ModifierLocalKeys.KEY and resolves it to the current value held
 * in modifierState's state. modifierState must be set before resolveValue runs.
 */
package modifierlocal;

import app.ui.draw.DrawingHelpers;
import app.ui.scope.ModifierLocalKeys;
import app.ui.scope.ModifierStateHolder;
import app.ui.scope.ModifierValue;

public final class ModifierLocalProviderNode extends DrawingHelpers {
    public ModifierStateHolder modifierState;

    @Override
    public final Object resolveValue(ModifierLocalScope key) {
        // Mirrors isSupported: any other key throws "Check failed."
        if (key != ModifierLocalKeys.KEY) {
            DrawingHelpers.throwIllegalState("Check failed.");
            throw null;
        }
        return (ModifierValue) modifierState.state.getValue();
    }

    @Override
    public final boolean isSupported(ModifierLocalScope key) {
        return key == ModifierLocalKeys.KEY;
    }

}
