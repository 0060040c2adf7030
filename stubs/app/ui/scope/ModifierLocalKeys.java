// Stand-in for foundation's ModifierLocalConsumedWindowInsets under a made-up name: the modifier local
// of the window insets that ancestors have already padded by (none by default).
package app.ui.scope;

public final class ModifierLocalKeys {
    public static final modifierlocal.ModifierLocalScope KEY = new modifierlocal.ModifierLocalScope(() -> ModifierValue.NONE);

    private ModifierLocalKeys() {
    }
}
