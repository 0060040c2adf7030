/*
 * Fallback that supports no key. ModifierLocalNode.read calls resolveValue only after isSupported
 * returns true, so a node using this fallback is passed over during lookups and the throwing
 * resolveValue is not reached from there.
 */
package modifierlocal;

import app.ui.draw.DrawingHelpers;

public final class DefaultModifierLocalNode extends DrawingHelpers {
    public static final DefaultModifierLocalNode DEFAULT = new DefaultModifierLocalNode();

    @Override
    public final Object resolveValue(ModifierLocalScope key) {
        throw new IllegalStateException("".toString());
    }

    @Override
    public final boolean isSupported(ModifierLocalScope key) {
        return false;
    }
}
