package modifierlocal;

import app.compose.ComposeProducer;

/**
 * Key for a modifier local value. Its producer supplies the value returned when no ancestor
 * provides one.
 */
public final class ModifierLocalScope
{
    /**
     * Called by read whenever no ancestor node supports this key.
     */
    public final ComposeProducer scope;

    public ModifierLocalScope(final ComposeProducer scope) {
        this.scope = scope;
    }
}
